/*
 * Stores the given ProfilePresenter in a CommonSettingActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.ProfilePresenter;

public final class CommonSettingActivityInjector {
  public static void injectMembers(CommonSettingActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
