package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.PettyPayPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class SettingActivityInjector implements a_2<SettingActivity> {
  public static void injectMembers(SettingActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
