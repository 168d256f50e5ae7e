package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.ViewBindPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class GetTicketActivityInjector implements MembersInjector<GetTicketActivity> {
  public static void injectMembers(GetTicketActivity instance, ViewBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
