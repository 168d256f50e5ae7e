/*
 * Callbacks through which a presenter reports the user info load or its failure, logout, session
 * expiry and messages, and ends the loading display.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.UserInfoNowResponse;

/**
 * User part of the profile screen (Frg_MyInfo3): user info, logout and session expiry.
 */
public interface UserCenterView extends BaseMarker {
    void onLoadFailed();

    void hideLoading();

    void onUserInfoLoaded(UserInfoNowResponse.DataBean data);

    void onLogout();

    void onSessionExpired();

    void showMessage(String msg);
}
