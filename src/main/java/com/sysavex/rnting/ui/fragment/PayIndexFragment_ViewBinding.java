/*
 * Binds PayIndexFragment to its layout: the constructor fills the pager, the no-order view, the
 * pay frame and the dot row from the source view, and forwards debounced clicks on btn_near_pot to
 * target.onClick. unbind reverses this once and throws on a repeat call.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class PayIndexFragment_ViewBinding implements Unbinder {
  private PayIndexFragment target;

  private View viewBtnNearPot;

  @UiThread
  public PayIndexFragment_ViewBinding(final PayIndexFragment target, View source) {
    this.target = target;

    View view;
    target.mPayPager = Utils.findRequiredViewAsType(source, R.id.mPayPager, "field 'mPayPager'", ViewPager.class);
    target.tv_no_order = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tv_no_order'", LinearLayout.class);
    target.fl_pay = Utils.findRequiredViewAsType(source, R.id.fl_pay, "field 'fl_pay'", FrameLayout.class);
    target.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    // btn_near_pot has no field on the target; it is looked up only to attach the click handler,
    // and viewBtnNearPot keeps it so unbind can clear that handler.
    view = Utils.findRequiredView(source, R.id.btn_near_pot, "method 'onClick'");
    viewBtnNearPot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields lets the fragment outlive its view without holding on to it.
    this.target = null;

    target.mPayPager = null;
    target.tv_no_order = null;
    target.fl_pay = null;
    target.ll_dot = null;

    viewBtnNearPot.setOnClickListener(null);
    viewBtnNearPot = null;
  }
}
