/*
 * Stores the given CertificatePresenter2 in an IntegralShopActivity's presenter field, replacing
 * any earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.CertificatePresenter2;

public final class IntegralShopActivityInjector {
  public static void injectMembers(IntegralShopActivity instance, CertificatePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
