/*
 * Connects BalanceActivity's bound view fields and its single onClick handler to the views of an
 * inflated layout, and later undoes that link. The constructor looks up each id under source and
 * stores the typed view in the activity's field. For each clickable id it installs a debouncing
 * listener that forwards to the activity's onClick. Views that carry a listener are also kept in
 * private fields so unbind can remove it; unbind then nulls every bound field and may run only
 * once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private BalanceActivity target;

  /**
   * This field and the five below are kept only so unbind can clear each view's click listener;
   * views bound without a listener need no such field.
   */
  private View accountInstructionView;

  private View balanceMyView;

  private View titleView;

  private View contentView;

  private View content2View;

  private View imgContentView;

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and its message names the field
    // and method that needed it. A layout missing this view therefore fails at bind time rather
    // than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_account_instruction, "field 'iv_account_instruction' and method 'onClick'");
    // castView checks the found view against ImageView before assigning, so a layout using another
    // widget type for this id fails here.
    target.iv_account_instruction = Utils.castView(view, R.id.iv_account_instruction, "field 'iv_account_instruction'", ImageView.class);
    accountInstructionView = view;
    // The debouncing wrapper drops a tap that arrives while a previous one is still being handled,
    // then forwards to the activity's single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields with no click handler are looked up and cast in one call and need no retained
    // reference.
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_detials, "field 'rv'", RecyclerView.class);
    target.mLlDetials = Utils.findRequiredViewAsType(source, R.id.ll_detials, "field 'mLlDetials'", LinearLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
    target.mTvBalanceMy = Utils.findRequiredViewAsType(source, R.id.tv_balance_my, "field 'mTvBalanceMy'", TextView.class);
    // This view is both a field and a click target, so it goes through the same steps as the
    // instruction icon: lookup, cast into the field, retain for unbind, then set the listener.
    view = Utils.findRequiredView(source, R.id.ll_balance_my, "field 'mLlBalanceMy' and method 'onClick'");
    target.mLlBalanceMy = Utils.castView(view, R.id.ll_balance_my, "field 'mLlBalanceMy'", LinearLayout.class);
    balanceMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title, the two content views and the image are click targets only; with no activity
    // field, they get only the retained reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "method 'onClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content2, "method 'onClick'");
    content2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_content, "method 'onClick'");
    imgContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree.
    target.iv_account_instruction = null;
    target.mTvTop = null;
    target.mTvBalance = null;
    target.mTvOpen = null;
    target.mLlAdd = null;
    target.rv = null;
    target.mLlDetials = null;
    target.mSv = null;
    target.mTvBalanceMy = null;
    target.mLlBalanceMy = null;

    // Each anonymous listener captures the activity, so clearing them stops the views from keeping
    // it reachable; the retained references are then dropped too.
    accountInstructionView.setOnClickListener(null);
    accountInstructionView = null;
    balanceMyView.setOnClickListener(null);
    balanceMyView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    content2View.setOnClickListener(null);
    content2View = null;
    imgContentView.setOnClickListener(null);
    imgContentView = null;
  }
}
