/*
 * Binds PreActFeeDialog's three text fields to views under a source view and routes clicks on both
 * buttons to its onViewClicked. The constructor does all the lookups, and unbind reverses them. It
 * can run only once per instance.
 */
package com.sysavex.rnting.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class PreActFeeDialog_ViewBinding implements Unbinder {
  private PreActFeeDialog target;

  private View viewBtnCancel;

  private View viewBtnCommit;

  @UiThread
  public PreActFeeDialog_ViewBinding(final PreActFeeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text names the field in that error.
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvPsAdd = Utils.findRequiredViewAsType(source, R.id.tv_ps_add, "field 'mTvPsAdd'", TextView.class);
    target.mTvPlAdd = Utils.findRequiredViewAsType(source, R.id.tv_pl_add, "field 'mTvPlAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    // Both buttons share one handler, so onViewClicked tells them apart by the clicked view's id.
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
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
    PreActFeeDialog target = this.target;
    // target is cleared before anything else, so a second unbind always throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNum = null;
    target.mTvPsAdd = null;
    target.mTvPlAdd = null;

    // Removing the listeners drops the views' references back to the dialog.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
