package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.WalletPresenter;

/**
 * Direct field write into AuthenticationActivity; presenter must stay non-private.
 */
public final class AuthenticationActivityInjector implements MembersInjector<AuthenticationActivity> {
  public static void injectMembers(AuthenticationActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
