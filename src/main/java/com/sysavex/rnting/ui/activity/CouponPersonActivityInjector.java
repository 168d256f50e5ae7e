/*
 * Stores the given AlipayOrderPresenter in a CouponPersonActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.AlipayOrderPresenter;

public final class CouponPersonActivityInjector {
  public static void injectMembers(CouponPersonActivity instance, AlipayOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
