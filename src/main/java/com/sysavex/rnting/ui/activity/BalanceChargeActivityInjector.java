package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.adapter.NumberAdapter;
import com.sysavex.rnting.presenter.WalletPresenter;

/**
 * Presenter and adapter are set by separate methods. Both fields must stay package-visible.
 */
public final class BalanceChargeActivityInjector implements a_2<BalanceChargeActivity> {
  public static void injectMembers(BalanceChargeActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(BalanceChargeActivity instance, NumberAdapter adapter) {
    instance.adapter = adapter;
  }
}
