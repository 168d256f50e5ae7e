/*
 * Wires Frg_CodeLogin to its layout: the two text fields are looked up into the fragment's fields,
 * and both buttons send their clicks to the fragment's single onClick, which tells them apart by
 * view id. The button views are kept here so that unbind can remove their listeners along with
 * clearing the fields.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_CodeLogin_ViewBinding implements Unbinder {
  private Frg_CodeLogin target;

  private View btnGetCode;

  private View btnLogin;

  @UiThread
  public Frg_CodeLogin_ViewBinding(final Frg_CodeLogin target, View source) {
    this.target = target;

    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    btnGetCode = Utils.findRequiredView(source, R.id.btn_getcode, "method 'onClick'");
    // Butter Knife's debouncing listener drops a click that comes before the previous one has been
    // dispatched, so a quick double tap does not send two requests.
    btnGetCode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    btnLogin = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_CodeLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_pwd = null;

    // The listeners are removed before the references are dropped, so the buttons no longer call
    // back into the fragment.
    btnGetCode.setOnClickListener(null);
    btnGetCode = null;
    btnLogin.setOnClickListener(null);
    btnLogin = null;
  }
}
