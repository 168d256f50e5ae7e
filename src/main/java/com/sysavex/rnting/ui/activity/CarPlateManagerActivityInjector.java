/*
 * Stores the given CarPresenter2 in a CarPlateManagerActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.CarPresenter2;

public final class CarPlateManagerActivityInjector {
  public static void injectMembers(CarPlateManagerActivity instance, CarPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
