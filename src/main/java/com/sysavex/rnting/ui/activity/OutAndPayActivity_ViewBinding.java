/*
 * Binds the widgets of a pay layout into an OutAndPayActivity's fields by resource id and routes
 * clicks on the WeChat, Alipay and balance rows, the pay button and the close image to the
 * activity's onClick. Every lookup happens eagerly in the constructor, so a layout lacking any of
 * these ids, or holding a different view class under one, fails at once with an exception. unbind,
 * which may run only once, nulls the activity's fields and then removes the five listeners through
 * references kept here.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class OutAndPayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which turns any further unbind call into an exception.
   */
  private OutAndPayActivity target;

  /**
   * Kept only so unbind can remove click listeners after the activity's matching fields are
   * already null.
   */
  private View viewWeChatPay;

  private View viewAliPay;

  private View viewPayBtn;

  private View viewBalancePay;

  private View viewCloseBtn;

  /**
   * Main-thread only; source is the view tree searched for each required id.
   */
  @UiThread
  public OutAndPayActivity_ViewBinding(final OutAndPayActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast and its listener setup.
    View view;
    target.tv_fee_fount = Utils.findRequiredViewAsType(source, R.id.tv_fee_fount, "field 'tv_fee_fount'", TextView.class);
    target.tv_money_discout = Utils.findRequiredViewAsType(source, R.id.tv_money_discout, "field 'tv_money_discout'", TextView.class);
    target.tv_money_discout_new = Utils.findRequiredViewAsType(source, R.id.tv_money_discout_new, "field 'tv_money_discout_new'", TextView.class);
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_stay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tv_stay'", TextView.class);
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
    target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tv_in_time'", TextView.class);
    // Looked up untyped, then cast to RelativeLayout, so the same instance serves as field, saved
    // reference and listener host.
    view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "field 'rl_weChat_pay' and method 'onClick'");
    target.rl_weChat_pay = Utils.castView(view, R.id.rl_weChat_pay, "field 'rl_weChat_pay'", RelativeLayout.class);
    viewWeChatPay = view;
    // Debounced, so a second tap before the main thread processes the re-enable is dropped; every
    // listener here forwards to the one onClick, which has to branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay' and method 'onClick'");
    target.rl_aliPay_pay = Utils.castView(view, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay'", RelativeLayout.class);
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_weChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'iv_weChat'", ImageView.class);
    target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    // The pay button follows the same three steps, with a cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    viewPayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_park_info = Utils.findRequiredViewAsType(source, R.id.ll_park_info, "field 'll_park_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_balance_pay, "field 'rl_balance_pay' and method 'onClick'");
    target.rl_balance_pay = Utils.castView(view, R.id.rl_balance_pay, "field 'rl_balance_pay'", RelativeLayout.class);
    viewBalancePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_balance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'iv_balance'", ImageView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.balanceimg = Utils.findRequiredViewAsType(source, R.id.balanceimg, "field 'balanceimg'", ImageView.class);
    // A wrong class under pv_pwd makes this cast throw rather than yield a mistyped field.
    target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
    target.checklay = Utils.findRequiredViewAsType(source, R.id.checklay, "field 'checklay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'onClick'");
    target.close_btn = Utils.castView(view, R.id.close_btn, "field 'close_btn'", ImageView.class);
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names diverge from ids from here on, for example tv_title is stored in mTvTitle.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mLlParkName = Utils.findRequiredViewAsType(source, R.id.ll_park_name, "field 'mLlParkName'", LinearLayout.class);
    target.mLlInTime = Utils.findRequiredViewAsType(source, R.id.ll_in_time, "field 'mLlInTime'", LinearLayout.class);
    target.mLlStayTime = Utils.findRequiredViewAsType(source, R.id.ll_stay_time, "field 'mLlStayTime'", LinearLayout.class);
    target.mLlDiscout = Utils.findRequiredViewAsType(source, R.id.ll_discout, "field 'mLlDiscout'", LinearLayout.class);
    target.mLlOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'mLlOrderMoney'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDiscout = Utils.findRequiredViewAsType(source, R.id.tv_discout, "field 'mTvDiscout'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    // No cast, so any view class with this id is accepted.
    target.line_coupon = Utils.findRequiredView(source, R.id.line_coupon, "field 'line_coupon'");
  }

  /**
   * CallSuper obliges overriding subclasses to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutAndPayActivity target = this.target;
    // Detects a repeated call, since the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's hold on each bound view so the view tree can be collected apart from
    // the activity.
    target.tv_fee_fount = null;
    target.tv_money_discout = null;
    target.tv_money_discout_new = null;
    target.tv_car_num = null;
    target.tv_fee = null;
    target.tv_stay = null;
    target.tv_park_name = null;
    target.tv_in_time = null;
    target.rl_weChat_pay = null;
    target.rl_aliPay_pay = null;
    target.iv_weChat = null;
    target.iv_ali_pay = null;
    target.btn_pay = null;
    target.ll_park_info = null;
    target.rl_balance_pay = null;
    target.iv_balance = null;
    target.tv_balance = null;
    target.tv_account = null;
    target.balanceimg = null;
    target.pv_pwd = null;
    target.checklay = null;
    target.close_btn = null;
    target.mTvTitle = null;
    target.mTvTitle2 = null;
    target.mLlParkName = null;
    target.mLlInTime = null;
    target.mLlStayTime = null;
    target.mLlDiscout = null;
    target.mLlOrderMoney = null;
    target.mTvContent = null;
    target.mTvDiscout = null;
    target.mLlCoupon = null;
    target.line_coupon = null;

    // Listeners capture target, so each is detached to keep the views from holding the activity,
    // then the saved view is dropped.
    viewWeChatPay.setOnClickListener(null);
    viewWeChatPay = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewPayBtn.setOnClickListener(null);
    viewPayBtn = null;
    viewBalancePay.setOnClickListener(null);
    viewBalancePay = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
  }
}
