/*
 * Stores the given ParkingSpacePresenter in a PotInfoActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.ParkingSpacePresenter;

public final class PotInfoActivityInjector {
  public static void injectMembers(PotInfoActivity instance, ParkingSpacePresenter presenter) {
    instance.presenter = presenter;
  }
}
