package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.PettyPayPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
  public static void injectMembers(SettingActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
