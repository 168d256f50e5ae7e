/*
 * Binds QuickLoginNextActivity's four view fields from the given root and routes clicks on the
 * resend and login buttons to its OnClick method. The constructor keeps both clickable views so
 * unbind can remove their listeners; unbind clears the activity fields and works once only, a
 * second call throws IllegalStateException.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PassWordEditText;

public class QuickLoginNextActivity_ViewBinding implements Unbinder {
  private QuickLoginNextActivity target;

  private View viewBtnGetcode;

  private View viewBtnLogin;

  @UiThread
  public QuickLoginNextActivity_ViewBinding(final QuickLoginNextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'OnClick'");
    target.btn_getcode = Utils.castView(view, R.id.btn_getcode, "field 'btn_getcode'", TextView.class);
    viewBtnGetcode = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", PassWordEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'OnClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickLoginNextActivity target = this.target;
    // The null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.btn_getcode = null;
    target.et_code = null;
    target.btn_login = null;

    // Listeners are removed so the buttons no longer hold references back to the activity.
    viewBtnGetcode.setOnClickListener(null);
    viewBtnGetcode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
