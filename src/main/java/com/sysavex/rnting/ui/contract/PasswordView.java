package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract for the password screen, with failure, alert and refresh hooks.
 */
public interface PasswordView extends BaseMarker{
    void showFailure(String msg);
    void showAlert(String msg);
    void showRefresh();
    void showLoading();
    void hideLoading();
}
