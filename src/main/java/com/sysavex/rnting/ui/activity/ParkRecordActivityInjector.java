/*
 * Stores the given ParkRecordPresenter in a ParkRecordActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.ParkRecordPresenter;

public final class ParkRecordActivityInjector {
  public static void injectMembers(ParkRecordActivity instance, ParkRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
