package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.ViewBindPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class CardNewActivityInjector implements a_2<CardNewActivity> {
  public static void injectMembers(CardNewActivity instance, ViewBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
