/*
 * Binds the activity's view fields and click handlers to the inflated layout, and releases them
 * again. The constructor looks up each id under source with ButterKnife's Utils, which throws when
 * a view is missing or of the wrong type, and stores it in the activity's field. It then routes
 * five clickable views through a DebouncingOnClickListener to the activity's single onClick. Those
 * views are kept in fields so unbind can remove their listeners. unbind nulls every field and may
 * run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

/**
 * 拼so充值界面的视图绑定
 */

public class PledgeChargeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; null means the bindings are already released.
     */
    private PledgeChargeActivity target;

    /**
     * Views that carry a listener, kept so unbind can detach exactly these.
     */
    private View closeBtnView;
    private View weChatPayView;
    private View balancePayView;
    private View aliPayView;
    private View chargeBtnView;

    /**
     * The string arguments are descriptions used in the exception message when a lookup fails.
     */
    @UiThread
    public PledgeChargeActivity_ViewBinding(PledgeChargeActivity target, View source) {
        this.target = target;


        target.iv_weChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'iv_weChat'", ImageView.class);
        target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time,"field 'mTvTime'", TextView.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num,"field 'mTvCarNum'", TextView.class);
        target.mTvPsAdd = Utils.findRequiredViewAsType(source, R.id.tv_ps_add,"field 'mTvPsAdd'", TextView.class);
        target.mTvPlAdd = Utils.findRequiredViewAsType(source, R.id.tv_pl_add,"field 'mTvPlAdd'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance,"field 'mTvBalance'", TextView.class);
        // The close button is both a field and a click target, so it is found once as a plain View
        // and then cast for the field.
        closeBtnView = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onClick'");
        target.mCloseBtn = Utils.castView(closeBtnView, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
        // The debouncing listener ignores further clicks until its re-enable runnable has run on
        // the main thread, so a quick double tap reaches onClick only once.
        closeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPvPwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd,"field 'mPvPwd'", PayPsdInputView.class);
        target.mChecklay = Utils.findRequiredViewAsType(source, R.id.checklay,"field 'mChecklay'", LinearLayout.class);
        target.mActivityBalanceCharge = Utils.findRequiredViewAsType(source, R.id.activity_balance_charge,"field 'mActivityBalanceCharge'", LinearLayout.class);

        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account,"field 'tv_account'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money,"field 'tv_money'", TextView.class);
        target.iv_balance = Utils.findRequiredViewAsType(source, R.id.iv_balance,"field 'iv_balance'", ImageView.class);
        target.balanceimg = Utils.findRequiredViewAsType(source, R.id.balanceimg, "field 'balanceimg'", ImageView.class);
        balancePayView = Utils.findRequiredView(source, R.id.rl_balance_pay,"field 'rl_balance_pay' and method 'onClick'");
        target.rl_balance_pay = Utils.castView(balancePayView, R.id.rl_balance_pay,"field 'rl_balance_pay'", RelativeLayout.class);
        balancePayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The WeChat, Alipay and charge views have no field in the activity and are bound only for
        // their click handlers.
        weChatPayView = Utils.findRequiredView(source, R.id.rl_weChat_pay,"method 'onClick'");
        weChatPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        aliPayView = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "method 'onClick'");
        aliPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        chargeBtnView = Utils.findRequiredView(source, R.id.btn_charge, "method 'onClick'");
        chargeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is read into a local first so the activity's fields can still be cleared after
        // target is set to null.
        PledgeChargeActivity activity = this.target;
        // A second unbind call throws instead of silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            activity.iv_weChat = null;
            activity.iv_ali_pay = null;
            activity.mTvTime = null;
            activity.mTvCarNum = null;
            activity.mTvPsAdd = null;
            activity.mTvPlAdd = null;
            activity.mTvBalance = null;
            activity.mCloseBtn = null;
            activity.mPvPwd = null;
            activity.mChecklay = null;
            activity.mActivityBalanceCharge = null;

            activity.tv_account = null;
            activity.tv_money = null;
            activity.iv_balance = null;
            activity.balanceimg = null;
            activity.rl_balance_pay = null;

            // Detaching the listeners stops these views from keeping a reference to the activity
            // through the click handlers.
            closeBtnView.setOnClickListener(null);
            closeBtnView = null;
            balancePayView.setOnClickListener(null);
            balancePayView = null;
            weChatPayView.setOnClickListener(null);
            weChatPayView = null;
            aliPayView.setOnClickListener(null);
            aliPayView = null;
            chargeBtnView.setOnClickListener(null);
            chargeBtnView = null;
        }

    }
}
