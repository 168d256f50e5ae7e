package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.LoginPresenter;

/**
 * Direct field write into QuickLoginNextActivity; presenter must stay non-private.
 */
public final class QuickLoginNextActivityInjector implements a_2<QuickLoginNextActivity> {
  public static void injectMembers(QuickLoginNextActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
