/*
 * Callbacks for a user info screen: the UserInfoNowResponse entry, a failure message, and loading,
 * empty and complete states.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.UserInfoNowResponse;

public interface UserInfoView extends BaseMarker {

    void showUserInfo(UserInfoNowResponse.DataBean userInfo);

    void showFailure(String msg);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showComplete();
}
