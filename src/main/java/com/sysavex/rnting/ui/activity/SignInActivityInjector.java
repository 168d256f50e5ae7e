/*
 * Stores the given SignPresenter in a SignInActivity's presenter field, replacing any earlier
 * value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.SignPresenter;

public final class SignInActivityInjector {
  public static void injectMembers(SignInActivity instance, SignPresenter presenter) {
    instance.presenter = presenter;
  }
}
