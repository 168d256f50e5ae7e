package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Screen contract for checking a phone number by SMS code.
 */
public interface CheckPhoneView extends BaseMarker {
    void onCodeSent();

    /**
     * Only a boolean comes back, with no message or user data.
     */
    void onLoginSuccess(boolean result);

    void showMessage(String msg);

    void showLoading();

    void hideLoading();
}
