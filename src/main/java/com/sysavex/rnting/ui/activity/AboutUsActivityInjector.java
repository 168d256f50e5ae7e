package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.UpdateApkPresenter;

/**
 * Assigns the field directly, so AboutUsActivity.presenter must stay visible within the package.
 */
public final class AboutUsActivityInjector implements a_2<AboutUsActivity> {
  public static void injectMembers(AboutUsActivity instance, UpdateApkPresenter presenter) {
    instance.presenter = presenter;
  }
}
