package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract for the password screen, with photo upload, alert, loading and submit hooks.
 */
public interface PasswordView extends BaseMarker{
    void onPhotoUploaded(String msg);
    void showAlert(String msg);
    void showLoading();
    void hideLoading();
    void onSubmitSuccess();
}
