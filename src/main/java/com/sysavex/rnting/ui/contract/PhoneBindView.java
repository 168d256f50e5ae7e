package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract for the phone bind flow, including closing its dialog.
 */
public interface PhoneBindView extends BaseMarker{
    void showToast(String msg);
    void dismissDialog();
    void showRefresh();
    void showLoading();
    void hideLoading();
}
