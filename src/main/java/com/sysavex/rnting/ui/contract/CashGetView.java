package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccountBalanceResponse;

/**
 * Screen contract of the withdrawal screens. They give some callbacks different names (showLoading
 * or showProgress, showMessage or showError); the presenter calls both and each screen overrides
 * the ones it uses. After the pay password, the Alipay form sends its request (submitWithdraw) and
 * the WeChat form asks WeChat first (startWechatAuth).
 */
public interface CashGetView extends BaseMarker {

    void showBalance(AccountBalanceResponse.DataBean bean);

    void onDataEmpty();

    /**
     * Every callback from here on has an empty default. An unoverridden callback does nothing, so
     * a screen overriding only showProgress never sees showLoading.
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showProgress() {
    }

    default void hideProgress() {
    }

    default void showMessage(String msg) {
    }

    default void showError(String message) {
    }

    default void onNetworkError() {
    }

    default void submitWithdraw() {
    }

    default void startWechatAuth() {
    }

    default void onWithdrawSuccess() {
    }
}
