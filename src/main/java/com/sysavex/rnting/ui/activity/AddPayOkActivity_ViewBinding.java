/*
 * Binds AddPayOkActivity's fields and its onViewClicked handler to the inflated layout. btn_commit
 * and activity_setting get listeners that forward to onViewClicked, and their references are kept
 * so unbind can detach them. img_type and tv_title2 are only looked up and type-checked. unbind
 * clears all of it and refuses to run twice.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class AddPayOkActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private AddPayOkActivity target;

  private View btnCommitView;
  private View activitySettingView;

  @UiThread
  public AddPayOkActivity_ViewBinding(final AddPayOkActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming the field and method, if the layout lacks btn_commit or it is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    // Debounced, so a quick double tap on the commit button calls finish only once.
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
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTextTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddPayOkActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view
    // references already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCommit = null;
    target.mActivitySetting = null;
    target.mImgType = null;
    target.mTextTitle = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    activitySettingView.setOnClickListener(null);
    activitySettingView = null;
  }
}
