/*
 * Stores the given CarInfoPresenter in an ExamineActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.CarInfoPresenter;

public final class ExamineActivityInjector {
  public static void injectMembers(ExamineActivity instance, CarInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
