/*
 * Stores the given ViewBindPresenter in a CardNewActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.ViewBindPresenter;

public final class CardNewActivityInjector {
  public static void injectMembers(CardNewActivity instance, ViewBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
