/*
 * Stores the given LoginPresenter in a QuickLoginActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.LoginPresenter;

public final class QuickLoginActivityInjector {
  public static void injectMembers(QuickLoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
