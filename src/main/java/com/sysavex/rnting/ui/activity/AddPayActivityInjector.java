package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.CarPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class AddPayActivityInjector implements a_2<AddPayActivity> {
  public static void injectMembers(AddPayActivity instance, CarPresenter presenter) {
    instance.presenter = presenter;
  }
}
