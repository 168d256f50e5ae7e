/*
 * Stores the given CityPresenter in a ViolationsActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.CityPresenter;

public final class ViolationsActivityInjector {
  public static void injectMembers(ViolationsActivity instance, CityPresenter presenter) {
    instance.presenter = presenter;
  }
}
