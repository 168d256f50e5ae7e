package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.ParkingPaymentPresenter;

/**
 * Direct field write into OutAndPayActivityForShare; the presenter field must stay non-private.
 */
public final class OutAndPayActivityForShareInjector implements a_2<OutAndPayActivityForShare> {
  public static void injectMembers(OutAndPayActivityForShare instance,
      ParkingPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
