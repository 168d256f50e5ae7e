package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.ProfilePresenter;

/**
 * Direct field write into CommonSettingActivity; presenter must stay non-private.
 */
public final class CommonSettingActivityInjector implements a_2<CommonSettingActivity> {
  public static void injectMembers(CommonSettingActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
