package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.SharePresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class ShareActivityInjector implements MembersInjector<ShareActivity> {
  public static void injectMembers(ShareActivity instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
