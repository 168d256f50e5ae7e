/*
 * Binds SetPayPwdCodeGetFragment to its layout with ButterKnife. The constructor fills three view
 * fields and sends clicks on btn_getcode and btn_next to the fragment's onClick. unbind undoes
 * both, and only once per binding.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class SetPayPwdCodeGetFragment_ViewBinding implements Unbinder {
  private SetPayPwdCodeGetFragment target;

  private View viewBtnGetcode;

  private View viewBtnNext;

  /**
   * Runs on the main thread; if source lacks a required view, the lookup throws with the quoted
   * description in its message.
   */
  @UiThread
  public SetPayPwdCodeGetFragment_ViewBinding(final SetPayPwdCodeGetFragment target, View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'onClick'");
    target.btn_getcode = Utils.castView(view, R.id.btn_getcode, "field 'btn_getcode'", Button.class);
    viewBtnGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_next gets only a listener, no field. Since both buttons share onClick, the fragment must
    // tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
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
    SetPayPwdCodeGetFragment target = this.target;
    // Nulling target first makes a second unbind throw; the listeners are then removed so the
    // views no longer reference the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.et_code = null;
    target.btn_getcode = null;

    viewBtnGetcode.setOnClickListener(null);
    viewBtnGetcode = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
