package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.CityPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class ViolationsActivityInjector implements a_2<ViolationsActivity> {
  public static void injectMembers(ViolationsActivity instance, CityPresenter presenter) {
    instance.presenter = presenter;
  }
}
