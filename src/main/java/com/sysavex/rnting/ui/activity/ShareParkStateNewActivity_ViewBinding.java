/*
 * Wires the views of ShareParkStateNewActivity's layout into that activity's fields, and releases
 * them again in unbind. The constructor looks up each id inside source, so the layout must already
 * be inflated there. unbind resets every field the constructor assigned, and it may run only once
 * per binding.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ShareParkStateNewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as cleared.
   */
  private ShareParkStateNewActivity target;

  @UiThread
  public ShareParkStateNewActivity_ViewBinding(ShareParkStateNewActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description when the id is missing from source or
    // the view has another type, so a layout without one of these ids fails here rather than later
    // with a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    target.mTvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'mTvParkName'", TextView.class);
    target.mTvParkAdd = Utils.findRequiredViewAsType(source, R.id.tv_park_add, "field 'mTvParkAdd'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mTvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'mTvTimeType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mImgNavi = Utils.findRequiredViewAsType(source, R.id.img_navi, "field 'mImgNavi'", ImageView.class);
    target.mTvTimeCreate = Utils.findRequiredViewAsType(source, R.id.tv_time_create, "field 'mTvTimeCreate'", TextView.class);
    target.mTvTimeStartMy = Utils.findRequiredViewAsType(source, R.id.tv_time_start_my, "field 'mTvTimeStartMy'", TextView.class);
    target.mTvTimeStartMyLast = Utils.findRequiredViewAsType(source, R.id.tv_time_start_my_last, "field 'mTvTimeStartMyLast'", TextView.class);
    target.mTvMoneyPre = Utils.findRequiredViewAsType(source, R.id.tv_money_pre, "field 'mTvMoneyPre'", TextView.class);
    target.mTvTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_time_bottom, "field 'mTvTimeBottom'", TextView.class);
    target.mTvMoneyOutTime = Utils.findRequiredViewAsType(source, R.id.tv_money_out_time, "field 'mTvMoneyOutTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareParkStateNewActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the activity before resetting the view fields.
    this.target = null;

    // Nulling every field removes the activity's references to the view tree, so the activity no
    // longer keeps those views alive after unbinding.
    target.mTvTitle = null;
    target.mTvCancle = null;
    target.mTvParkName = null;
    target.mTvParkAdd = null;
    target.mTvCarNum = null;
    target.mTvMoney = null;
    target.mBtnCommit = null;
    target.mSwipeLayout = null;
    target.mTvTimeType = null;
    target.mTvTime = null;
    target.mImgNavi = null;
    target.mTvTimeCreate = null;
    target.mTvTimeStartMy = null;
    target.mTvTimeStartMyLast = null;
    target.mTvMoneyPre = null;
    target.mTvTimeBottom = null;
    target.mTvMoneyOutTime = null;
  }
}
