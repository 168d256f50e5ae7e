/*
 * Stores the given OrderPresenter in a TestActivity's testPresenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.OrderPresenter;

public final class TestActivityInjector {
  public static void injectMembers(TestActivity instance, OrderPresenter presenter) {
    instance.testPresenter = presenter;
  }
}
