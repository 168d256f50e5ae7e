package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.ViolationPresenter;

/**
 * Direct field write into ViolationsListActivity; presenter must stay non-private.
 */
public final class ViolationsListActivityInjector implements a_2<ViolationsListActivity> {
  public static void injectMembers(ViolationsListActivity instance, ViolationPresenter presenter) {
    instance.presenter = presenter;
  }
}
