/*
 * Stores the given IntegralPresenter in an IntegralActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.IntegralPresenter;

public final class IntegralActivityInjector {
  public static void injectMembers(IntegralActivity instance, IntegralPresenter presenter) {
    instance.presenter = presenter;
  }
}
