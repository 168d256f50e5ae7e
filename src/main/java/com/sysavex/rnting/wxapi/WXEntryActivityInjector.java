/*
 * Assigns the given presenter directly to WXEntryActivity's package-private presenter field.
 */
package com.sysavex.rnting.wxapi;

import com.sysavex.rnting.presenter.SettingsPresenter;

public final class WXEntryActivityInjector {
  public static void injectPresenter(WXEntryActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
