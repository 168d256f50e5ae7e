package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarFee;
import com.sysavex.rnting.bean.WeChatPay;

/**
 * Screen contract for paying a parking fee; it has two showBalance overloads.
 */
public interface CarFeePayView extends BaseMarker{
    /**
     * Overloads are resolved by static type, so a call with a null literal must be cast to pick
     * one.
     */
    void showBalance(AccountBalanceResponse.DataBean response);
    /**
     * Takes the fee and the matching bill together so both can be shown as one entry.
     */
    void showCarFee(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee, BillQueryResponse.DataEntity bill);
    /**
     * Same name as the balance overload, but this one takes the WeChat pay order data.
     */
    void showBalance(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean response);

    /**
     * Takes the same pair of arguments as showCarFee, as a separate detail entry point.
     */
    void showCarFeeDetail(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee, BillQueryResponse.DataEntity bill);

    void showToast(String msg);

    void showAlert(String msg);

    void initTheme();

    void hideLoading();

    void showEmpty();

    /**
     * The pay outcome callbacks are separate methods, so each new outcome needs a new method here.
     */
    void showPayResult();

    void showPayCancel();

    void showPayWait();

    void showPayError();

    void showPayDone();

    void showPayRefresh();
}
