/*
 * Connects a Frg_pwdLogin to its inflated layout: the constructor looks up the two EditText fields
 * and the login button by id, and sends clicks on the login button and on tv_find to
 * target.onClick. unbind undoes all of it and may run only once per binding.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_pwdLogin_ViewBinding implements Unbinder {
  private Frg_pwdLogin target;

  private View viewBtnLogin;

  private View viewTvFind;

  @UiThread
  public Frg_pwdLogin_ViewBinding(final Frg_pwdLogin target, View source) {
    this.target = target;

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    viewBtnLogin = view;
    // The debouncing listener lets one click through and ignores the rest until the main thread
    // has run again, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onClick'");
    // tv_find has no field on the target; this reference is kept only so unbind can remove its
    // listener.
    viewTvFind = view;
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
    Frg_pwdLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above; removing the listeners
    // below drops the anonymous classes' captured reference to the fragment.
    this.target = null;

    target.et_username = null;
    target.et_pwd = null;
    target.btn_login = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvFind.setOnClickListener(null);
    viewTvFind = null;
  }
}
