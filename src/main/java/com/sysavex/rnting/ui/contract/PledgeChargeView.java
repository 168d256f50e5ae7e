/*
 * The screen receives the fee and the account balance. It is told to start Alipay from a string or
 * WeChat Pay from a response bean. It then learns how payment ended (success, failure, error or
 * pledge timeout) or that a login is needed.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.PreActFeeForShareBerthBean;
import com.sysavex.rnting.bean.WeChatPayResponse;

/**
 * Screen contract for paying the pledge of a shared-berth order.
 */
public interface PledgeChargeView extends BaseMarker {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void toLogin();

    void showPreActFee(PreActFeeForShareBerthBean.DataEntity data);

    void showAccountBalance(AccountBalanceResponse.DataBean data);

    void startAliPay(String data);

    void startWeChatPay(WeChatPayResponse.DataBean data);

    void onPasswordVerified();

    void onPaySuccess();

    void onPayFailed();

    void onPayError();

    void onPledgeTimeout();

    void closePage();
}
