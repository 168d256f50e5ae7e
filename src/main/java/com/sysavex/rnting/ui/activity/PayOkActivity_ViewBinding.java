/*
 * Binds PayOkActivity's four receipt TextViews and sends taps on the title and the confirm button
 * to the single onViewClicked(View). The tapped view is passed along so the activity can switch on
 * its id. Unlike the other bindings, it implements Unbinder directly and has no parent binding.
 * unbind nulls the text fields and detaches both listeners; a second call throws because target is
 * cleared first.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class PayOkActivity_ViewBinding implements Unbinder {
  private PayOkActivity target;

  /**
   * titleView and commitView are held only so unbind can detach the listeners set on them, because
   * the activity has no fields for these two views.
   */
  private View titleView;

  private View commitView;

  @UiThread
  public PayOkActivity_ViewBinding(final PayOkActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    // Only a method is bound to this id, so the plain View is kept and no cast to a specific type
    // is needed.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is forwarded so onViewClicked can tell title from button by getId.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNum = null;
    target.mTvMoney = null;
    target.mTvTime = null;
    target.mTvPayType = null;

    titleView.setOnClickListener(null);
    titleView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
