/*
 * Stores the given PettyPayPresenter in a SettingActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.PettyPayPresenter;

public final class SettingActivityInjector {
  public static void injectMembers(SettingActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
