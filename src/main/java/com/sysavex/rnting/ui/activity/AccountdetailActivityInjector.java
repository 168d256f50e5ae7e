/*
 * Sets an AccountdetailActivity's adapter and presenter fields from the arguments. The two static
 * methods share no state, so either may run first. Each one overwrites the field without any
 * check.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.AccountDetailAdapter2;
import com.sysavex.rnting.presenter.WalletPresenter;

public final class AccountdetailActivityInjector {
  public static void injectAdapter(AccountdetailActivity instance, AccountDetailAdapter2 adapter) {
    instance.adapter = adapter;
  }

  public static void injectMembers(AccountdetailActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
