/*
 * Connects LittleCashWithoutPwdActivity to its layout: the constructor finds four required views
 * inside source, stores them in the activity's fields and sends clicks on the reset row to the
 * activity's onClick. unbind undoes all of it, and a second call to unbind throws because target
 * has already been nulled.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class LittleCashWithoutPwdActivity_ViewBinding implements Unbinder {
  private LittleCashWithoutPwdActivity target;

  /**
   * Kept here so unbind can detach the click listener without going through the activity's field,
   * which it nulls first.
   */
  private View resetPayPwdView;

  @UiThread
  public LittleCashWithoutPwdActivity_ViewBinding(final LittleCashWithoutPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is absent, so a layout
    // without this view fails here at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.rl_reset_pay_pwd, "field 'rl_reset_pay_pwd' and method 'onClick'");
    target.rl_reset_pay_pwd = Utils.castView(view, R.id.rl_reset_pay_pwd, "field 'rl_reset_pay_pwd'", RelativeLayout.class);
    resetPayPwdView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sw_little_cash = Utils.findRequiredViewAsType(source, R.id.sw_little_cash, "field 'sw_little_cash'", Switch.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.tv_pay_info = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tv_pay_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleCashWithoutPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_reset_pay_pwd = null;
    target.sw_little_cash = null;
    target.tv_pay_price = null;
    target.tv_pay_info = null;

    resetPayPwdView.setOnClickListener(null);
    resetPayPwdView = null;
  }
}
