/*
 * Binds the phone EditText and the get-code Button of QuickLoginActivity, and sends clicks on that
 * button to the activity's OnClick through a debouncing listener, which drops rapid repeat taps.
 * unbind nulls both fields and removes that listener.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class QuickLoginActivity_ViewBinding implements Unbinder {
  private QuickLoginActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's own button field is
   * cleared.
   */
  private View viewBtnGetcode;

  @UiThread
  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // findRequiredView followed by castView gives both the plain view for the listener and the
    // typed Button field. A missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'OnClick'");
    target.btn_getcode = Utils.castView(view, R.id.btn_getcode, "field 'btn_getcode'", Button.class);
    viewBtnGetcode = view;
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
    QuickLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.btn_getcode = null;

    viewBtnGetcode.setOnClickListener(null);
    viewBtnGetcode = null;
  }
}
