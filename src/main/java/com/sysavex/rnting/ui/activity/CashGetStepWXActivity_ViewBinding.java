/*
 * Wires a CashGetStepWXActivity to its inflated layout under ButterKnife's Unbinder contract. The
 * constructor assigns five required TextViews into the activity's fields, then gives the title and
 * commit views debounced click listeners that both forward to the activity's onViewClicked. unbind
 * reverses this by clearing the fields and detaching the listeners, and it works only once per
 * binding because a second call finds target null and throws.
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

public class CashGetStepWXActivity_ViewBinding implements Unbinder {
  private CashGetStepWXActivity target;

  /**
   * Kept only so unbind can detach its listener; the title view is never stored on the activity.
   */
  private View viewTitle;

  private View viewCommit;

  @UiThread
  public CashGetStepWXActivity_ViewBinding(final CashGetStepWXActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is not a TextView, so a
    // layout mismatch fails at bind time rather than later.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'mTvPayName'", TextView.class);
    target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'mTvStep'", TextView.class);
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashGetStepWXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated unbind reaches the exception above instead of
    // nulling fields twice.
    this.target = null;

    target.mTvMoney = null;
    target.mTvPayName = null;
    target.mTvStep = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;

    // Detaching drops the listeners, whose anonymous classes capture target.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
