package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.ParkRecordPresenter;

/**
 * Direct field write into ParkRecordActivity; presenter must stay non-private.
 */
public final class ParkRecordActivityInjector implements a_2<ParkRecordActivity> {
  public static void injectMembers(ParkRecordActivity instance, ParkRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
