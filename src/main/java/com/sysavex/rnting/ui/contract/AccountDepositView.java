/*
 * Declares the callbacks a deposit screen implements so that other code can hand it balance,
 * charge, WeChat pay, detail-list and petty-pay data, plus loading, alert, warning, failure, empty
 * and done states. As an interface it sets no call order, and each implementer decides what its
 * callbacks do.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.WeChatPayResponse;

import java.util.List;

/**
 * Screen contract for deposits; each response type has its own show method.
 */
public interface AccountDepositView extends BaseMarker {
    void showBalance(AccountBalanceResponse.DataBean response);

    void showBalanceCharge(BalanceChargeResponse.DataBean response);

    void showWeChatPay(WeChatPayResponse.DataBean response);

    void showDetails(List<AccountDetailResponse.DataBean> list);

    void showFailure(String msg);

    void showAlert(String msg);

    void showLoading();

    void showWarning(String msg);

    /**
     * Takes the same AccountBalanceResponse.DataBean type as showBalance, so the two differ only
     * in which method the caller picks.
     */
    void showBalanceRefresh(AccountBalanceResponse.DataBean response);

    void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> dataBeen);

    void hideLoading();

    void toLogin();

    void showEmpty();

    void showComplete();

    void showDone();
}
