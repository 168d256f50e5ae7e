/*
 * Connects a CashGetStepAliActivity to its layout. The five text fields are looked up and cast by
 * id. The title and the commit button, which have no fields, get debounced click listeners that
 * forward to onViewClicked. unbind clears the fields and listeners and can run only once.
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

public class CashGetStepAliActivity_ViewBinding implements Unbinder {
  private CashGetStepAliActivity target;

  /**
   * The title has no field in the activity, so this reference is the only way unbind can reach it
   * to detach its listener.
   */
  private View viewTitle;

  private View viewCommit;

  @UiThread
  public CashGetStepAliActivity_ViewBinding(final CashGetStepAliActivity target, View source) {
    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'mTvPayName'", TextView.class);
    target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'mTvStep'", TextView.class);
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    // Looked up only to attach the listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewCommit = view;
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
    CashGetStepAliActivity target = this.target;
    // Fails on a repeated call, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvPayName = null;
    target.mTvStep = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;

    // Detaching both listeners drops the references they hold back to the activity.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
