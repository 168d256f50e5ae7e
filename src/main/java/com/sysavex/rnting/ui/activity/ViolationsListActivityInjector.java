package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.ViolationPresenter;

/**
 * Direct field write into ViolationsListActivity; presenter must stay non-private.
 */
public final class ViolationsListActivityInjector implements MembersInjector<ViolationsListActivity> {
  public static void injectMembers(ViolationsListActivity instance, ViolationPresenter presenter) {
    instance.presenter = presenter;
  }
}
