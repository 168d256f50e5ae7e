package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract for the account and password login screen, with its third-party login messages.
 */
public interface LoginView2 extends BaseMarker {

    void showMessage(String s);

    void showLoginError(String s);

    /**
     * This takes a String even though the parameter is named n.
     */
    void onLoginSuccess(String n);

    void showAccountError(String s);

    void showPasswordError(String s);

    /**
     * There is one message callback per third-party login: QQ, WeChat and Weibo.
     */
    void showQqLoginMessage(String s);

    void showWechatLoginMessage(String s);

    void showWeiboLoginMessage(String s);

    void showLoading();

    void hideLoading();

    /**
     * Each field has its own clear call, so one field can be cleared while the other is kept.
     */
    void clearUsername();

    void clearPassword();
}
