package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.SharePresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class ShareActivityInjector implements a_2<ShareActivity> {
  public static void injectMembers(ShareActivity instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
