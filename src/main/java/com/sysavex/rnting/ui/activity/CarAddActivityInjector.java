package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.CarPresenter2;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class CarAddActivityInjector implements MembersInjector<CarAddActivity> {
  public static void injectMembers(CarAddActivity instance, CarPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
