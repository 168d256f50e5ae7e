/*
 * Binds AuthenticationActivity's password view and forgot-password button to the inflated layout.
 * No click handlers are bound here, so unbind only clears the two fields and refuses to run twice.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, if pv_pwd is missing or is not a PayPsdInputView.
    target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
    target.btn_forget_pwd = Utils.findRequiredViewAsType(source, R.id.btn_forget_pwd, "field 'btn_forget_pwd'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_pwd = null;
    target.btn_forget_pwd = null;
  }
}
