package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.SignPresenter;

/**
 * Direct field write; presenter must stay non-private.
 */
public final class SignInActivityInjector implements a_2<SignInActivity> {
  public static void injectMembers(SignInActivity instance, SignPresenter presenter) {
    instance.presenter = presenter;
  }
}
