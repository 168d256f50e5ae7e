package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.ViewBindPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class GetTicketActivityInjector implements a_2<GetTicketActivity> {
  public static void injectMembers(GetTicketActivity instance, ViewBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
