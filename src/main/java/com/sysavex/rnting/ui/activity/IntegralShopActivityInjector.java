package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.CertificatePresenter2;

/**
 * Direct field write into IntegralShopActivity; presenter must stay non-private.
 */
public final class IntegralShopActivityInjector implements a_2<IntegralShopActivity> {
  public static void injectMembers(IntegralShopActivity instance, CertificatePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
