/*
 * Stores the given LoginPresenter in a QuickLoginNextActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.LoginPresenter;

public final class QuickLoginNextActivityInjector {
  public static void injectMembers(QuickLoginNextActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
