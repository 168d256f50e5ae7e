/*
 * Stores the given CertificatePresenter in a CertificateMyActivity's presenter field, replacing
 * any earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.CertificatePresenter;

public final class CertificateMyActivityInjector {
  public static void injectMembers(CertificateMyActivity instance, CertificatePresenter presenter) {
    instance.presenter = presenter;
  }
}
