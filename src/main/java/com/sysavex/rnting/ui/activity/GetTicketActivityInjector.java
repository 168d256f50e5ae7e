/*
 * Stores the given ViewBindPresenter in a GetTicketActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.ViewBindPresenter;

public final class GetTicketActivityInjector {
  public static void injectMembers(GetTicketActivity instance, ViewBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
