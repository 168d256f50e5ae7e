/*
 * Stores the given AccountPresenter in an AcctActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.AccountPresenter;

public final class AcctActivityInjector {
  public static void injectMembers(AcctActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
