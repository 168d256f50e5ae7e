package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.AccountPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class AcctActivityInjector implements a_2<AcctActivity> {
  public static void injectMembers(AcctActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
