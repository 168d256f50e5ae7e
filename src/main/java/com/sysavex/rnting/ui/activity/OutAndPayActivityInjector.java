package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.presenter.PayPresenter;

/**
 * Direct field write; payPresenter must not become private.
 */
public final class OutAndPayActivityInjector implements MembersInjector<OutAndPayActivity> {
  public static void injectMembers(OutAndPayActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
