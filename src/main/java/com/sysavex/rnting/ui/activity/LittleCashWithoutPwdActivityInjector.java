package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.PettyPayPresenter;

/**
 * Direct field write into LittleCashWithoutPwdActivity; the presenter field must stay non-private.
 */
public final class LittleCashWithoutPwdActivityInjector implements MembersInjector<LittleCashWithoutPwdActivity> {
  public static void injectMembers(LittleCashWithoutPwdActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
