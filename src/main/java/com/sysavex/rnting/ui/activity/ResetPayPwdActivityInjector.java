/*
 * Stores the given WalletPresenter in a ResetPayPwdActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.WalletPresenter;

public final class ResetPayPwdActivityInjector {
  public static void injectMembers(ResetPayPwdActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
