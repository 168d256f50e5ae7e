package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.LoginPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class QuickLoginActivityInjector implements a_2<QuickLoginActivity> {
  public static void injectMembers(QuickLoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
