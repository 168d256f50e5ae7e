package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.ProfilePresenter;

/**
 * Direct field write into CommonSettingActivity; presenter must stay non-private.
 */
public final class CommonSettingActivityInjector implements MembersInjector<CommonSettingActivity> {
  public static void injectMembers(CommonSettingActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
