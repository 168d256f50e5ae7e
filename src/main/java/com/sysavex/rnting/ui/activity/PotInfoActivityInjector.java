package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.ParkingSpacePresenter;

/**
 * Direct field write into PotInfoActivity; presenter must stay non-private.
 */
public final class PotInfoActivityInjector implements a_2<PotInfoActivity> {
  public static void injectMembers(PotInfoActivity instance, ParkingSpacePresenter presenter) {
    instance.presenter = presenter;
  }
}
