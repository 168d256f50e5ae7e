/*
 * Wires a TestApiActivity through three independent static setters: a WalletPresenter into
 * apiPresenter, a FeedbackPresenter into suggestPresenter and a PayPresenter into payPresenter.
 * They share no state, and each replaces its field's current value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.FeedbackPresenter;
import com.sysavex.rnting.presenter.PayPresenter;
import com.sysavex.rnting.presenter.WalletPresenter;

public final class TestApiActivityInjector {
  public static void injectMembers(TestApiActivity instance, WalletPresenter presenter) {
    instance.apiPresenter = presenter;
  }

  public static void injectSecondDependency(TestApiActivity instance,
      FeedbackPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }

  public static void injectThirdDependency(TestApiActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
