package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.AlipayOrderPresenter;

/**
 * Direct field write into CouponPersonActivity; presenter must stay non-private.
 */
public final class CouponPersonActivityInjector implements a_2<CouponPersonActivity> {
  public static void injectMembers(CouponPersonActivity instance, AlipayOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
