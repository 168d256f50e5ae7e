/*
 * Stores the given ViolationPresenter in a ViolationsListActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.ViolationPresenter;

public final class ViolationsListActivityInjector {
  public static void injectMembers(ViolationsListActivity instance, ViolationPresenter presenter) {
    instance.presenter = presenter;
  }
}
