/*
 * Binds the views of a MyShareParkNewStateUseActivity layout to the activity's fields, routes
 * clicks on the title and commit views to its onViewClicked handler, and undoes all of it in
 * unbind. The constructor looks up each view by id inside source, and each lookup fails with its
 * description string if the view is missing or has the wrong type. The two clickable views are
 * stored so unbind can clear their listeners. unbind may run only once for each binding.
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

public class MyShareParkNewStateUseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is held until unbind, and null marks the bindings as cleared.
   */
  private MyShareParkNewStateUseActivity target;

  /**
   * The title view is kept after binding only so unbind can remove its click listener.
   */
  private View viewTitle;

  /**
   * The commit button is kept for the same reason as viewTitle.
   */
  private View viewCommit;

  /**
   * source must be the root that contains every id used below; a missing id stops the constructor
   * before any later field is set.
   */
  @UiThread
  public MyShareParkNewStateUseActivity_ViewBinding(final MyShareParkNewStateUseActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so its description names both.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's reset has
    // run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title and commit views share onViewClicked, so the activity must tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.mTvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'mTvMoneyAll'", TextView.class);
    target.mBtnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'mBtnGet'", Button.class);
    target.mTvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'mTvParkName'", TextView.class);
    target.mTvParkAdd = Utils.findRequiredViewAsType(source, R.id.tv_park_add, "field 'mTvParkAdd'", TextView.class);
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    target.mTvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mTvUseTime'", TextView.class);
    target.mTvParkAddDetial = Utils.findRequiredViewAsType(source, R.id.tv_park_add_detial, "field 'mTvParkAddDetial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    viewCommit = view;
    // The commit button's taps reach the same handler as the title's.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvParkTime = Utils.findRequiredViewAsType(source, R.id.tv_park_time, "field 'mTvParkTime'", TextView.class);
    target.mTvMoneyFee = Utils.findRequiredViewAsType(source, R.id.tv_money_fee, "field 'mTvMoneyFee'", TextView.class);
    target.mTvMoneyOutTime = Utils.findRequiredViewAsType(source, R.id.tv_money_out_time, "field 'mTvMoneyOutTime'", TextView.class);
    target.mLlMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
  }

  /**
   * unbind copies target to a local and checks it first, so a second call throws instead of
   * clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyShareParkNewStateUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the activity's fields, so the activity is not held
    // through this object after unbind.
    this.target = null;

    target.mTvTitle = null;
    target.mTvMoneyAll = null;
    target.mBtnGet = null;
    target.mTvParkName = null;
    target.mTvParkAdd = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
    target.mTvUseTime = null;
    target.mTvParkAddDetial = null;
    target.mBtnCommit = null;
    target.mTvParkTime = null;
    target.mTvMoneyFee = null;
    target.mTvMoneyOutTime = null;
    target.mLlMoney = null;

    // Removing the listeners drops the anonymous classes that still capture target, so the views
    // no longer reach the activity.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
