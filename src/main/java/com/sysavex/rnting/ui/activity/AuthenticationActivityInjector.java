/*
 * Stores the given WalletPresenter in an AuthenticationActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.WalletPresenter;

public final class AuthenticationActivityInjector {
  public static void injectMembers(AuthenticationActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
