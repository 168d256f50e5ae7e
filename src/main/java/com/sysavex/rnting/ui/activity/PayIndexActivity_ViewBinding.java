/*
 * Extends the NormalActivity binding: super binds the base class's views first, then this
 * constructor binds the pager, the two panels and the dot row, and sends btn_near_pot clicks to
 * onClick. unbind clears these fields and the listener, then calls super.unbind so the base
 * bindings are released last.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class PayIndexActivity_ViewBinding extends NormalActivity_ViewBinding {
  private PayIndexActivity target;

  /**
   * btn_near_pot has no field in the activity; the view is kept only so unbind can remove its
   * listener.
   */
  private View viewNearPot;

  @UiThread
  public PayIndexActivity_ViewBinding(final PayIndexActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPayPager = Utils.findRequiredViewAsType(source, R.id.mPayPager, "field 'mPayPager'", ViewPager.class);
    target.tv_no_order = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tv_no_order'", LinearLayout.class);
    target.fl_pay = Utils.findRequiredViewAsType(source, R.id.fl_pay, "field 'fl_pay'", FrameLayout.class);
    target.ll_dot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'll_dot'", LinearLayout.class);
    // This lookup is for the click handler alone, so only the view is fetched and nothing is
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_near_pot, "method 'onClick'");
    viewNearPot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayPager = null;
    target.tv_no_order = null;
    target.fl_pay = null;
    target.ll_dot = null;

    viewNearPot.setOnClickListener(null);
    viewNearPot = null;

    // The base bindings are cleared after this class's own, in the reverse of the order in which
    // they were made.
    super.unbind();
  }
}
