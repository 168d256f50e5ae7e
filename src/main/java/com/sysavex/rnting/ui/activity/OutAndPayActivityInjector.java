package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.PayPresenter;

/**
 * Direct field write; payPresenter must not become private.
 */
public final class OutAndPayActivityInjector implements a_2<OutAndPayActivity> {
  public static void injectMembers(OutAndPayActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
