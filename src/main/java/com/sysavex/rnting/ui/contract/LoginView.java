package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract for the SMS code login page.
 */
public interface LoginView extends BaseMarker {

    void onLoginSuccess(String msg);

    /**
     * This is kept apart from showLoginError so code-sending messages and login failures can be
     * shown differently.
     */
    void showCodeMessage(String msg);

    void showLoginError(String msg);

    void showError(String msg);
}
