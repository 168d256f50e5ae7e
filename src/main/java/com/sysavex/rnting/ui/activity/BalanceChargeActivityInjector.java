/*
 * Gives a BalanceChargeActivity its WalletPresenter and its NumberAdapter through two separate
 * static setters. They share no state, so call order does not matter, and each overwrites its
 * field.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.NumberAdapter;
import com.sysavex.rnting.presenter.WalletPresenter;

public final class BalanceChargeActivityInjector {
  public static void injectMembers(BalanceChargeActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(BalanceChargeActivity instance, NumberAdapter adapter) {
    instance.adapter = adapter;
  }
}
