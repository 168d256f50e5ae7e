package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.PersonInfoPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class MyInfoActivityInjector implements a_2<MyInfoActivity> {
  public static void injectMembers(MyInfoActivity instance, PersonInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
