package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.WalletPresenter;

/**
 * Direct field write into ResetPayPwdActivity; presenter must stay non-private.
 */
public final class ResetPayPwdActivityInjector implements MembersInjector<ResetPayPwdActivity> {
  public static void injectMembers(ResetPayPwdActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
