/*
 * Callbacks for the parking-fee payment screen: the account balance, fee data paired with a bill
 * entry, WeChat pay data, an Alipay order string, and pay outcome states from cancel through
 * refresh.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarFee;
import com.sysavex.rnting.bean.WeChatPay;

/**
 * Screen contract for paying a parking fee.
 */
public interface CarFeePayView extends BaseMarker{
    void showBalance(AccountBalanceResponse.DataBean response);
    /**
     * showCarFee and showCarFeeDetail share one signature, a fee DataBean plus a BillQueryResponse
     * entry, so the caller's choice of method is all that separates them.
     */
    void showCarFee(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee, BillQueryResponse.DataEntity bill);
    void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean response);

    void showCarFeeDetail(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee, BillQueryResponse.DataEntity bill);

    /**
     * The order info arrives as a single string, not a typed bean.
     */
    void showAliPayOrder(String orderInfo);

    void showAlert(String msg);

    void initTheme();

    void showLoading();

    void hideLoading();

    void toLogin();

    void showPayCancel();

    void showPayWait();

    void showPayError();

    void showPayDone();

    void showPayRefresh();
}
