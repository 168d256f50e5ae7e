package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.PettyPayPresenter;

/**
 * Direct field write into LittleCashWithoutPwdActivity; the presenter field must stay non-private.
 */
public final class LittleCashWithoutPwdActivityInjector implements a_2<LittleCashWithoutPwdActivity> {
  public static void injectMembers(LittleCashWithoutPwdActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
