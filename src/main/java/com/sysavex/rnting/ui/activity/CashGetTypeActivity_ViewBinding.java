/*
 * Binds CashGetTypeActivity's fields and click handlers to its layout for ButterKnife. For each of
 * the five clickable ids, the constructor finds the required view, keeps it in a private field and
 * attaches a debounced listener that forwards to onViewClicked. Ids that also back an activity
 * field are cast and assigned. unbind clears the four activity fields and all five listeners, and
 * throws if it is called a second time.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class CashGetTypeActivity_ViewBinding implements Unbinder {
  private CashGetTypeActivity target;

  /**
   * The private view fields cover every clicked id, including tv_right and ll_bank, which have no
   * activity field, so unbind can remove each listener.
   */
  private View viewTitle;

  private View viewRight;

  private View viewAli;

  private View viewWx;

  private View viewBank;

  @UiThread
  public CashGetTypeActivity_ViewBinding(final CashGetTypeActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the activity field and the listener always
    // refer to the same object; the description string names both uses in any error message.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    // castView throws if the view found under tv_title is not a TextView.
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view is not clickable, so it is only assigned and gets no listener.
    target.mTvBalanceMy = Utils.findRequiredViewAsType(source, R.id.tv_balance_my, "field 'mTvBalanceMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'mLlWx' and method 'onViewClicked'");
    target.mLlWx = Utils.castView(view, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'mLlAli' and method 'onViewClicked'");
    target.mLlAli = Utils.castView(view, R.id.ll_ali, "field 'mLlAli'", LinearLayout.class);
    viewAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_right and ll_bank have click handling but no field, so findRequiredView is used without a
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
    viewBank = view;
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
    CashGetTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of touching already-cleared views.
    this.target = null;

    target.mTvTitle = null;
    target.mTvBalanceMy = null;
    target.mLlWx = null;
    target.mLlAli = null;

    // Each listener is removed before its reference is dropped; skipping this would leave the
    // views holding listeners that capture the activity.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewAli.setOnClickListener(null);
    viewAli = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBank.setOnClickListener(null);
    viewBank = null;
  }
}
