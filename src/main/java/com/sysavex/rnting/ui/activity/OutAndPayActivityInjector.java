/*
 * Stores the given PayPresenter in an OutAndPayActivity's payPresenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.PayPresenter;

public final class OutAndPayActivityInjector {
  public static void injectMembers(OutAndPayActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
