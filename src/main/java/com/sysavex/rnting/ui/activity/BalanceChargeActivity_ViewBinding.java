/*
 * Binds BalanceChargeActivity's view fields and click handler to an inflated layout, and unbinds
 * them. The constructor looks up and type-checks each id and assigns it to the activity's field.
 * It gives the two payment rows and the charge button a debouncing listener that calls the
 * activity's onClick, and keeps those three views so unbind can remove their listeners. unbind may
 * run once: it clears the target, nulls every bound field, then detaches and drops the three
 * listeners.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class BalanceChargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to reject a second call.
   */
  private BalanceChargeActivity target;

  /**
   * This field and the two below are retained for unbind only, since each of these views holds a
   * listener that captures the activity.
   */
  private View weChatPayView;

  private View aliPayView;

  private View chargeView;

  @UiThread
  public BalanceChargeActivity_ViewBinding(final BalanceChargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class, so a
    // layout mismatch shows up during binding.
    target.rv_price = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rv_price'", RecyclerView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    target.et_charge_price = Utils.findRequiredViewAsType(source, R.id.et_charge_price, "field 'et_charge_price'", EditText.class);
    // The payment rows are both fields and click targets: each is looked up once, cast into the
    // field, retained, then given the listener.
    view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "field 'rl_weChat_pay' and method 'onClick'");
    target.rl_weChat_pay = Utils.castView(view, R.id.rl_weChat_pay, "field 'rl_weChat_pay'", RelativeLayout.class);
    weChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay' and method 'onClick'");
    target.rl_aliPay_pay = Utils.castView(view, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay'", RelativeLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_weChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'iv_weChat'", ImageView.class);
    target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The charge button has no field on the activity, only the click listener and the retained
    // reference.
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onClick'");
    chargeView = view;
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
    BalanceChargeActivity target = this.target;
    // A repeat call finds target null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree.
    target.rv_price = null;
    target.tv_balance = null;
    target.tv_activity = null;
    target.et_charge_price = null;
    target.rl_weChat_pay = null;
    target.rl_aliPay_pay = null;
    target.iv_weChat = null;
    target.iv_ali_pay = null;
    target.mTvContent = null;
    target.mTvPhone = null;

    // Removing the listeners drops the views' references to the activity before the retained
    // fields are cleared.
    weChatPayView.setOnClickListener(null);
    weChatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
  }
}
