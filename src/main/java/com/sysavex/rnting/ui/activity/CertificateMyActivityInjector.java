package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.CertificatePresenter;

/**
 * Direct field write into CertificateMyActivity; presenter must stay non-private.
 */
public final class CertificateMyActivityInjector implements a_2<CertificateMyActivity> {
  public static void injectMembers(CertificateMyActivity instance, CertificatePresenter presenter) {
    instance.presenter = presenter;
  }
}
