/*
 * Binds SettingActivity's switch and routes clicks on its four rows to its onClick method through
 * debouncing listeners. The rows are not stored in the activity, only here, so unbind can remove
 * each listener. unbind clears the switch field and works once only; a second call throws
 * IllegalStateException.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewLittleCash;

  private View viewLittleAcct;

  private View viewLittleAcctorder;

  private View viewResetPayPwd;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.sw_message_push = Utils.findRequiredViewAsType(source, R.id.sw_message_push, "field 'sw_message_push'", Switch.class);
    // The text "method 'onClick'" names what needed this view in the exception thrown when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_little_cash, "method 'onClick'");
    viewLittleCash = view;
    // Each row gets its own debouncing listener, which ignores a click that follows another too
    // closely, so one tap opens one screen; every listener calls the same onClick, which tells the
    // rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_little_acct, "method 'onClick'");
    viewLittleAcct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_little_acctorder, "method 'onClick'");
    viewLittleAcctorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset_pay_pwd, "method 'onClick'");
    viewResetPayPwd = view;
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
    SettingActivity target = this.target;
    // The null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_message_push = null;

    // Removing listeners stops the rows from keeping the activity reachable after unbinding.
    viewLittleCash.setOnClickListener(null);
    viewLittleCash = null;
    viewLittleAcct.setOnClickListener(null);
    viewLittleAcct = null;
    viewLittleAcctorder.setOnClickListener(null);
    viewLittleAcctorder = null;
    viewResetPayPwd.setOnClickListener(null);
    viewResetPayPwd = null;
  }
}
