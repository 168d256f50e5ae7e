/*
 * Stores the given CarPresenter2 in a CarAddActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.CarPresenter2;

public final class CarAddActivityInjector {
  public static void injectMembers(CarAddActivity instance, CarPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
