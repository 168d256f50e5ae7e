package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.ShareInfoResponse;

/**
 * Screen contract for share details, with a loading state and an expired session.
 */
public interface ShareInfoView extends BaseMarker{
    void showShareInfo(ShareInfoResponse.DataBean shareInfo);
    void showFailure(String msg);
    void onSessionExpired();
    void showLoading();

    void hideLoading();
}
