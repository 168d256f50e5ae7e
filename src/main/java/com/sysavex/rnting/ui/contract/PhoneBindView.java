package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract for the phone bind flow: code sent, code verified, loading.
 */
public interface PhoneBindView extends BaseMarker{
    void showToast(String msg);
    void onCodeVerified();
    void onCodeSent();
    void showLoading();
    void hideLoading();
}
