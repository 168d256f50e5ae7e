/*
 * Sets a LittleCashPriceActivity's PettyPlateAdapter and PettyPayPresenter fields through two
 * separate static setters. They share no state, so either may run first, and each overwrites its
 * field.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.PettyPlateAdapter;
import com.sysavex.rnting.presenter.PettyPayPresenter;

public final class LittleCashPriceActivityInjector {
  public static void injectAdapter(LittleCashPriceActivity instance, PettyPlateAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMembers(LittleCashPriceActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
