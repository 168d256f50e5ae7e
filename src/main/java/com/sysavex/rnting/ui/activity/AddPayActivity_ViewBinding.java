/*
 * Connects AddPayActivity's annotated fields and click handler to the views of an inflated layout.
 * The constructor looks up each id under source, checks its type and stores it on the activity.
 * The four clickable views also get a listener that forwards to onViewClicked, and their
 * references are kept so unbind can detach it. unbind reverses all of this, and only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class AddPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddPayActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity's own fields are cleared
   * separately.
   */
  private View btnCommitView;
  private View activitySettingView;
  private View closeBtnView;
  private View viewRempView;

  @UiThread
  public AddPayActivity_ViewBinding(final AddPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and its message names the field and
    // method given here, so a layout without btn_commit fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting, "field 'mActivitySetting' and method 'onViewClicked'");
    target.mActivitySetting = Utils.castView(view, R.id.activity_setting, "field 'mActivitySetting'", LinearLayout.class);
    activitySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onViewClicked'");
    target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPvPwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'mPvPwd'", PayPsdInputView.class);
    target.mChecklay = Utils.findRequiredViewAsType(source, R.id.checklay, "field 'mChecklay'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_remp, "field 'mViewRemp' and method 'onViewClicked'");
    // mViewRemp is a plain View, so it is stored without the type check the other fields get.
    target.mViewRemp = view;
    viewRempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // AddPayActivity writes its title into this field during setup, so binding has to be complete
    // before that runs.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTextTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddPayActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCommit = null;
    target.mActivitySetting = null;
    target.mImgType = null;
    target.mTvType = null;
    target.mCloseBtn = null;
    target.mPvPwd = null;
    target.mChecklay = null;
    target.mViewRemp = null;
    target.mTextTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    activitySettingView.setOnClickListener(null);
    activitySettingView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    viewRempView.setOnClickListener(null);
    viewRempView = null;
  }
}
