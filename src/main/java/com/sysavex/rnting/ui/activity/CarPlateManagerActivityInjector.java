package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.CarPresenter2;

/**
 * Direct field write into CarPlateManagerActivity; presenter must stay non-private.
 */
public final class CarPlateManagerActivityInjector implements a_2<CarPlateManagerActivity> {
  public static void injectMembers(CarPlateManagerActivity instance, CarPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
