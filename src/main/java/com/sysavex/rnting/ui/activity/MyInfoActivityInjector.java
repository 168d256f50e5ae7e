/*
 * Stores the given PersonInfoPresenter in a MyInfoActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.PersonInfoPresenter;

public final class MyInfoActivityInjector {
  public static void injectMembers(MyInfoActivity instance, PersonInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
