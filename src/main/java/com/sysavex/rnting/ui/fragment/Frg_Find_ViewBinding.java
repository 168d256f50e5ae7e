/*
 * Binds a Frg_Find to its inflated view. The constructor looks up both indicator images and both
 * tab labels by id and stores them into the fragment's fields. It also sends taps on the two tabs
 * to Frg_Find.onClick. unbind clears those fields and listeners again. A missing id or a view of
 * the wrong type makes the Utils lookups throw during construction.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_Find_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind. A null value marks the bindings as already cleared.
   */
  private Frg_Find target;

  /**
   * The tab views are kept only so unbind can remove their click listeners.
   */
  private View tabAccountView;

  private View tabCodeView;

  @UiThread
  public Frg_Find_ViewBinding(final Frg_Find target, View source) {
    this.target = target;

    View view;
    target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_account, "field 'tab_account' and method 'onClick'");
    target.tab_account = Utils.castView(view, R.id.tab_account, "field 'tab_account'", TextView.class);
    tabAccountView = view;
    // DebouncingOnClickListener ignores further taps until its re-enable runs on the main thread.
    // This stops a fast double tap from running two fragment transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_code, "field 'tab_code' and method 'onClick'");
    target.tab_code = Utils.castView(view, R.id.tab_code, "field 'tab_code'", TextView.class);
    tabCodeView = view;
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
    Frg_Find target = this.target;
    // target is copied to a local before the field is nulled. That way the fields can still be
    // cleared, and a second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_account = null;
    target.iv_code = null;
    target.tab_account = null;
    target.tab_code = null;

    // Removing the listeners drops their reference to target. Otherwise the views would keep the
    // fragment reachable.
    tabAccountView.setOnClickListener(null);
    tabAccountView = null;
    tabCodeView.setOnClickListener(null);
    tabCodeView = null;
  }
}
