/*
 * Binds SubscribeOkActivity's text views and buttons, and routes clicks on the title, order button
 * and navigate button to onViewClicked. The three clickable views are kept in fields so that
 * unbind can remove their listeners. unbind also clears the activity's view fields and may run
 * only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class SubscribeOkActivity_ViewBinding implements Unbinder {
  private SubscribeOkActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the activity's own field is cleared
   * separately.
   */
  private View titleView;
  private View orderView;
  private View naviView;

  @UiThread
  public SubscribeOkActivity_ViewBinding(final SubscribeOkActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first because the view serves twice: it is cast into the typed field and
    // also given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    // The debouncing listener drops further clicks until the main thread has run again, so one tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvTimeStartMy = Utils.findRequiredViewAsType(source, R.id.tv_time_start_my, "field 'mTvTimeStartMy'", TextView.class);
    target.mTvTimeEndMy = Utils.findRequiredViewAsType(source, R.id.tv_time_end_my, "field 'mTvTimeEndMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder' and method 'onViewClicked'");
    target.mBtnOrder = Utils.castView(view, R.id.btn_order, "field 'mBtnOrder'", Button.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_navi, "field 'mBtnNavi' and method 'onViewClicked'");
    target.mBtnNavi = Utils.castView(view, R.id.btn_navi, "field 'mBtnNavi'", Button.class);
    naviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeOkActivity target = this.target;
    // Target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvAdd = null;
    target.mTvCarNum = null;
    target.mTvTimeStartMy = null;
    target.mTvTimeEndMy = null;
    target.mBtnOrder = null;
    target.mBtnNavi = null;

    // Removing the listeners stops these views from holding the activity through their click
    // callbacks.
    titleView.setOnClickListener(null);
    titleView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    naviView.setOnClickListener(null);
    naviView = null;
  }
}
