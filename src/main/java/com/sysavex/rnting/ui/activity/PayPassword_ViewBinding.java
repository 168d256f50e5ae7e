/*
 * Sends clicks on rl_change and rl_find to PayPassword.onClick and clears both listeners on
 * unbind; it binds none of the activity's fields.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class PayPassword_ViewBinding implements Unbinder {
  private PayPassword target;

  /**
   * Kept only so unbind can remove the listener from this row.
   */
  private View viewChange;

  private View viewFind;

  @UiThread
  public PayPassword_ViewBinding(final PayPassword target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_change, "method 'onClick'");
    viewChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_find, "method 'onClick'");
    viewFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewChange.setOnClickListener(null);
    viewChange = null;
    viewFind.setOnClickListener(null);
    viewFind = null;
  }
}
