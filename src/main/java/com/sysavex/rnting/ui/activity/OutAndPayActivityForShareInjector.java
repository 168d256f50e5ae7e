/*
 * Stores the given ParkingPaymentPresenter in an OutAndPayActivityForShare's presenter field,
 * replacing whatever it held before.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.ParkingPaymentPresenter;

public final class OutAndPayActivityForShareInjector {
  public static void injectMembers(OutAndPayActivityForShare instance,
      ParkingPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
