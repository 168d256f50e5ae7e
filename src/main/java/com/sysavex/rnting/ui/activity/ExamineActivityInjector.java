package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.CarInfoPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class ExamineActivityInjector implements a_2<ExamineActivity> {
  public static void injectMembers(ExamineActivity instance, CarInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
