/*
 * Test screen for firing presenter requests by hand: each of ten buttons sends one fixed-argument
 * call through WalletPresenter, FeedbackPresenter or PayPresenter. initUiAndListener injects all
 * three presenters, and onClick picks the call by the clicked view's id. setupActivityComponent is
 * empty, so no presenter gets attachView here, and the class declares no view interface.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.FeedbackPresenter;
import com.sysavex.rnting.presenter.PayPresenter;
import com.sysavex.rnting.presenter.WalletPresenter;

import javax.inject.Inject;

/**
 * Des:
 * 接口测试
 */
public class TestApiActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_test_api;
    }

    @Inject
    WalletPresenter apiPresenter; // 钱包接口

    @Inject
    FeedbackPresenter suggestPresenter; // 建议接口

    @Inject
    PayPresenter payPresenter;  // 支付接口

    /**
     * All ten ids are bound through TestApiActivity_ViewBinding, which throws at bind time if the
     * layout lacks any of them.
     */
    @OnClick({R.id.btn_account_detail,R.id.btn_reset_pwd,R.id.btn_save_suggest,R.id.btn_getPettyPayAmountAndDesc,
            R.id.btn_checkPettyPayPass, R.id.btn_open_or_close,R.id.btn_RechargeAliPayOderInfo,R.id.btn_weixinRechargeOrder,
            R.id.btn_accountPay, R.id.btn_account_balance})
    public void onClick (View view){
        // Every argument below is a fixed string literal, so each button always passes the same
        // values; changing a test value means editing the literal.
        switch (view.getId()){
            case R.id.btn_account_balance:  // 获取账户余额
                apiPresenter.loadBalance("1");
                break;
            case R.id.btn_account_detail:   // 获取账户明细
                apiPresenter.loadAccountDetail();
                break;
            case R.id.btn_reset_pwd:        // 密码设置
                apiPresenter.requestWithdraw("123456","123456");
                break;
            case R.id.btn_save_suggest:     // 提交建议
                suggestPresenter.submitFeedback("1","测试");
                break;
            case R.id.btn_getPettyPayAmountAndDesc:     // 小额支付金额及说明
                apiPresenter.loadPettyPayInfo();
                break;
            case R.id.btn_checkPettyPayPass:     // 校验小额支付密码
                // The code, not the id, decides the call: btn_checkPettyPayPass leads to
                // cancelOrder, and btn_open_or_close leads to submitOrder.
                apiPresenter.cancelOrder("123456");
                break;
            case R.id.btn_open_or_close:     // 开启或关闭
                apiPresenter.submitOrder("1","5");
                break;
            case R.id.btn_RechargeAliPayOderInfo:     // 支付宝充值
                apiPresenter.requestAliPayOrder("1","0","2000","2000","1","YOUR_ALIPAY_APP_ID");
                break;
            case R.id.btn_weixinRechargeOrder:     // 微信充值
                apiPresenter.requestWeChatPayOrder("1","0","6000","2000","2","YOUR_WECHAT_APP_ID");
                break;

            case R.id.btn_accountPay:     // 账户支付
                payPresenter.submitParkOrder("5","101356832256364515328","1000","4","");

                break;
        }
    }

    /**
     * Must run before any click: the three presenter fields stay null until this injection fills
     * them.
     */
    @Override
    public void initUiAndListener() {

        // 组件初始化
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {

    }
}
