/*
 * Stores the given UpdateApkPresenter in an AboutUsActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.UpdateApkPresenter;

public final class AboutUsActivityInjector {
  public static void injectMembers(AboutUsActivity instance, UpdateApkPresenter presenter) {
    instance.presenter = presenter;
  }
}
