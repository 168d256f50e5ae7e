/*
 * Binds eight views of IntegralShopActivity into the activity's fields: one ConvenientBanner, two
 * RecyclerViews and five text views. unbind sets each of those fields back to null. The
 * constructor needs the inflated layout as source and runs on the UI thread. unbind may be called
 * only once, and after it the activity must not use these fields.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.bigkoo.convenientbanner.ConvenientBanner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Binds the views of IntegralShopActivity; findRequiredViewAsType throws if an id is missing or of another type.
 */
public class IntegralShopActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a repeated unbind finds it null and throws.
   */
  private IntegralShopActivity target;

  @UiThread
  public IntegralShopActivity_ViewBinding(IntegralShopActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBanner'", ConvenientBanner.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mRvHot'", RecyclerView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'mTvPark'", TextView.class);
    target.mTvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'mTvCharge'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added above needs a matching
    // line.
    target.mTvTitle = null;
    target.mBanner = null;
    target.mTvIntegral = null;
    target.mRvHot = null;
    target.mTvCoupon = null;
    target.mTvPark = null;
    target.mTvCharge = null;
    target.mRv = null;
  }
}
