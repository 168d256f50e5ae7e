/*
 * Looks up each widget of a pay screen layout by resource id and stores it in the matching field
 * of an OutAndPayActivityForShare. It also wires five clickable views, the WeChat, Alipay and
 * balance rows, the pay button and the close image, to the activity's single onClick method. The
 * constructor does every lookup eagerly, so a missing id or a view of the wrong class fails at
 * bind time, not on first use. unbind reverses the work: it clears every injected field on the
 * activity, then detaches the five click listeners through references this object kept. The
 * constructor must run first, and unbind may run only once.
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

public class OutAndPayActivityForShare_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private OutAndPayActivityForShare target;

  /**
   * These five fields keep the clickable views so unbind can still reach them to remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View viewWeChatPay;

  private View viewAliPay;

  private View viewBalancePay;

  private View viewCloseBtn;

  private View viewPayBtn;

  /**
   * Must run on the main thread; source is the root searched for every id below, and any id that
   * is absent or holds a different view class throws, so the layout must contain all of them.
   */
  @UiThread
  public OutAndPayActivityForShare_ViewBinding(final OutAndPayActivityForShare target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.tv_fee_fount = Utils.findRequiredViewAsType(source, R.id.tv_fee_fount, "field 'tv_fee_fount'", TextView.class);
    target.tv_money_discout = Utils.findRequiredViewAsType(source, R.id.tv_money_discout, "field 'tv_money_discout'", TextView.class);
    target.tv_money_discout_new = Utils.findRequiredViewAsType(source, R.id.tv_money_discout_new, "field 'tv_money_discout_new'", TextView.class);
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_stay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tv_stay'", TextView.class);
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
    target.tv_berth_no = Utils.findRequiredViewAsType(source, R.id.tv_berth_no, "field 'tv_berth_no'", TextView.class);
    target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tv_in_time'", TextView.class);
    target.tv_out_time = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tv_out_time'", TextView.class);
    target.tv_rent_fee = Utils.findRequiredViewAsType(source, R.id.tv_rent_fee, "field 'tv_rent_fee'", TextView.class);
    target.tv_out_fee = Utils.findRequiredViewAsType(source, R.id.tv_out_fee, "field 'tv_out_fee'", TextView.class);
    // Clickable views are fetched untyped, then cast, so one instance can be stored on the
    // activity, kept here and given a listener; the description string names both field and method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "field 'rl_weChat_pay' and method 'onClick'");
    target.rl_weChat_pay = Utils.castView(view, R.id.rl_weChat_pay, "field 'rl_weChat_pay'", RelativeLayout.class);
    viewWeChatPay = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has been posted back to the main thread, so a rapid double tap reaches onClick once; all
    // five listeners call the same target.onClick, which must tell the views apart by v's id.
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
    // Same pattern for the pay button, cast to Button, so a layout declaring another class under
    // btn_pay throws here.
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
    // The cast to PayPsdInputView fails with an exception if the layout declares a different class
    // under pv_pwd.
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
    // From here the field names no longer match the ids, for example id tv_title goes to mTvTitle
    // and ll_discout to mLlDiscout.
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
    // Bound as a plain View with no cast, so any widget class under this id is accepted.
    target.line_coupon = Utils.findRequiredView(source, R.id.line_coupon, "field 'line_coupon'");
    target.mTvInTimePre = Utils.findRequiredViewAsType(source, R.id.tv_in_time_pre, "field 'mTvInTimePre'", TextView.class);
    target.mTvOutTimePre = Utils.findRequiredViewAsType(source, R.id.tv_out_time_pre, "field 'mTvOutTimePre'", TextView.class);
    target.mTvRentFeePre = Utils.findRequiredViewAsType(source, R.id.tv_rent_fee_pre, "field 'mTvRentFeePre'", TextView.class);
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutAndPayActivityForShare target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so if a later step throws, the binding still counts as
    // released and a retry throws too.
    this.target = null;

    // Nulling every injected field drops the activity's references into the view tree, so the
    // views can be collected even if the activity object outlives them.
    target.tv_fee_fount = null;
    target.tv_money_discout = null;
    target.tv_money_discout_new = null;
    target.tv_car_num = null;
    target.tv_fee = null;
    target.tv_stay = null;
    target.tv_park_name = null;
    target.tv_berth_no = null;
    target.tv_in_time = null;
    target.tv_out_time = null;
    target.tv_rent_fee = null;
    target.tv_out_fee = null;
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
    target.mTvInTimePre = null;
    target.mTvOutTimePre = null;
    target.mTvRentFeePre = null;

    // Each anonymous listener captures target, so a listener left in place would keep the activity
    // reachable from its view; the listener is removed first, then the saved reference is
    // released.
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
