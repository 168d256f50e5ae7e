/*
 * Stores the given CarPresenter in an AddPayActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.CarPresenter;

public final class AddPayActivityInjector {
  public static void injectMembers(AddPayActivity instance, CarPresenter presenter) {
    instance.presenter = presenter;
  }
}
