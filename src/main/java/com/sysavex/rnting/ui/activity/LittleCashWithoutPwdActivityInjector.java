/*
 * Stores the given PettyPayPresenter in a LittleCashWithoutPwdActivity's presenter field,
 * replacing whatever it held before.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.PettyPayPresenter;

public final class LittleCashWithoutPwdActivityInjector {
  public static void injectMembers(LittleCashWithoutPwdActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
