package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.WalletPresenter;

/**
 * Direct field write into AuthenticationActivity; presenter must stay non-private.
 */
public final class AuthenticationActivityInjector implements a_2<AuthenticationActivity> {
  public static void injectMembers(AuthenticationActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
