package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.UserInfoNowResponse;

/**
 * Contract for the user center page: the signed-in user's summary, or the login prompt.
 */
public interface MyInfoView extends BaseMarker {

    void onEmptyState();

    void refreshUserInfo();

    /**
     * Expiry has its own callback, apart from showLoggedOut and showLogoutSuccess.
     */
    void onLoginExpired();

    /**
     * This receives the same DataBean type that UserCenterView.onUserInfoLoaded gets.
     */
    void showUserInfo(UserInfoNowResponse.DataBean dataBean);

    void showLoggedOut();

    void showMessage(String message);

    void showLogoutSuccess();
}
