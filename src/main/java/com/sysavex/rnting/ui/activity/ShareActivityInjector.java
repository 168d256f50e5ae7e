/*
 * Stores the given SharePresenter in a ShareActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.SharePresenter;

public final class ShareActivityInjector {
  public static void injectMembers(ShareActivity instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
