package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.UpdateApkPresenter;

/**
 * Assigns the field directly, so AboutUsActivity.presenter must stay visible within the package.
 */
public final class AboutUsActivityInjector implements MembersInjector<AboutUsActivity> {
  public static void injectMembers(AboutUsActivity instance, UpdateApkPresenter presenter) {
    instance.presenter = presenter;
  }
}
