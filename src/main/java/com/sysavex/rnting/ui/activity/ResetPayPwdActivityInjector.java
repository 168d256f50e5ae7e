package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.WalletPresenter;

/**
 * Direct field write into ResetPayPwdActivity; presenter must stay non-private.
 */
public final class ResetPayPwdActivityInjector implements a_2<ResetPayPwdActivity> {
  public static void injectMembers(ResetPayPwdActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
