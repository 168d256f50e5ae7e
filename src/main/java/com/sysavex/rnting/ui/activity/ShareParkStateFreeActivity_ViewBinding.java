/*
 * Connects ShareParkStateFreeActivity's layout views to its fields and sends clicks on eight views
 * to its single onViewClicked, telling them apart by view id. The constructor looks up each view
 * in the source view; a required lookup throws if the id is missing or the view has the wrong
 * type, and the description strings name the field or method in that error. Each clickable view is
 * kept so that unbind can clear its listener, and unbind can run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * One instance per bound activity; it holds the activity until unbind.
 */
public class ShareParkStateFreeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which makes a second unbind detectable.
   */
  private ShareParkStateFreeActivity target;

  /**
   * These fields hold the clickable views only so unbind can clear their listeners; they are named
   * by resource id value.
   */
  private View view2131820742;

  private View view2131821134;

  private View view2131821132;

  private View view2131821136;

  private View view2131820772;

  private View view2131821133;

  private View view2131821121;

  private View view2131821120;

  /**
   * Clicks go through DebouncingOnClickListener, so a second tap arriving before the first is
   * handled is dropped rather than calling onViewClicked twice.
   */
  @UiThread
  public ShareParkStateFreeActivity_ViewBinding(final ShareParkStateFreeActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found once, cast to the field type, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131820742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'mTvParkName'", TextView.class);
    target.mTvParkAdd = Utils.findRequiredViewAsType(source, R.id.tv_park_add, "field 'mTvParkAdd'", TextView.class);
    target.mTvParkAddDetial = Utils.findRequiredViewAsType(source, R.id.tv_park_add_detial, "field 'mTvParkAddDetial'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_num, "field 'mLlCarNum' and method 'onViewClicked'");
    target.mLlCarNum = Utils.castView(view, R.id.ll_car_num, "field 'mLlCarNum'", LinearLayout.class);
    view2131821134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTimeEndMy = Utils.findRequiredViewAsType(source, R.id.tv_time_end_my, "field 'mTvTimeEndMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_end_my, "field 'mLlTimeEndMy' and method 'onViewClicked'");
    target.mLlTimeEndMy = Utils.castView(view, R.id.ll_time_end_my, "field 'mLlTimeEndMy'", LinearLayout.class);
    view2131821136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity later assigns its own listener to btn_commit; a view keeps only the last
    // listener set, so this one may not be the one in effect.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131820772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTimeStartMy = Utils.findRequiredViewAsType(source, R.id.tv_time_start_my, "field 'mTvTimeStartMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time_start_my, "field 'mLlTimeStartMy' and method 'onViewClicked'");
    target.mLlTimeStartMy = Utils.castView(view, R.id.ll_time_start_my, "field 'mLlTimeStartMy'", LinearLayout.class);
    view2131821133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'mTvMoney2'", TextView.class);
    // tv_tips, img_navi and ll_park_detial have no fields in the activity; they are bound only for
    // click routing.
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onViewClicked'");
    view2131821121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_navi, "method 'onViewClicked'");
    view2131821120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_park_detial, "method 'onViewClicked'");
    view2131821132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareParkStateFreeActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to views; any later use of them in the activity gets
    // null.
    target.mTvTitle = null;
    target.mTvParkName = null;
    target.mTvParkAdd = null;
    target.mTvParkAddDetial = null;
    target.mTvCarNum = null;
    target.mLlCarNum = null;
    target.mTvTimeEndMy = null;
    target.mLlTimeEndMy = null;
    target.mBtnCommit = null;
    target.mTvTimeStartMy = null;
    target.mLlTimeStartMy = null;
    target.mTvMoney = null;
    target.mTvMoney2 = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    view2131820742.setOnClickListener(null);
    view2131820742 = null;
    view2131821134.setOnClickListener(null);
    view2131821134 = null;
    view2131821136.setOnClickListener(null);
    view2131821136 = null;
    view2131820772.setOnClickListener(null);
    view2131820772 = null;
    view2131821133.setOnClickListener(null);
    view2131821133 = null;
    view2131821121.setOnClickListener(null);
    view2131821121 = null;
    view2131821120.setOnClickListener(null);
    view2131821120 = null;
    view2131821132.setOnClickListener(null);
    view2131821132 = null;
  }
}
