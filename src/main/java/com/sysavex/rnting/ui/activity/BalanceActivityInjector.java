/*
 * Gives a BalanceActivity its WalletPresenter and its AccountDetailAdapter2 through two separate
 * static setters. They share no state, so call order does not matter, and each overwrites its
 * field.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.AccountDetailAdapter2;
import com.sysavex.rnting.presenter.WalletPresenter;

public final class BalanceActivityInjector {
  public static void injectMembers(BalanceActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(BalanceActivity instance, AccountDetailAdapter2 adapter) {
    instance.adapter = adapter;
  }
}
