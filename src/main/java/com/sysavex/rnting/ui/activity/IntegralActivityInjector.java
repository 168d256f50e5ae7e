package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.IntegralPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class IntegralActivityInjector implements a_2<IntegralActivity> {
  public static void injectMembers(IntegralActivity instance, IntegralPresenter presenter) {
    instance.presenter = presenter;
  }
}
