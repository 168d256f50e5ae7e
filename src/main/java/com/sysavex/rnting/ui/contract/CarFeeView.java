/*
 * Callbacks for a fee screen: it receives balance, fee and WeChat pay data, is handed an Alipay
 * order string through startAliPay, and shows pay outcome states from cancel through refresh.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarFee;
import com.sysavex.rnting.bean.WeChatPay;

/**
 * Fee screen contract.
 */
public interface CarFeeView extends BaseMarker{
    void showBalance(AccountBalanceResponse.DataBean response);

    /**
     * Unlike CarFeePayView, showCarFee here takes only the fee DataBean, and the bill entry
     * arrives only through showCarFeeDetail.
     */
    void showCarFee(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee);
    void showCarFeeDetail(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee, BillQueryResponse.DataEntity bill);
    void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean response);

    void startAliPay(String orderInfo);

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
