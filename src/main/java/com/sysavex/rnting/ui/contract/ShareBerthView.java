package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AllowDownLockBean;
import com.sysavex.rnting.bean.SharedByBerthNoResponse;
import com.sysavex.rnting.bean.SharedOutBean;

/**
 * Screen contract for a booked shared berth in use: its state, cancelling, and the ground lock.
 */
public interface ShareBerthView extends BaseMarker {
    void showProgress();

    void hideProgress();

    void showMessage(String msg);

    /**
     * This gets the same DataEntity type as ShareParkView.showBerthInfo.
     */
    void showBerth(SharedByBerthNoResponse.DataEntity dataBean);

    void reloadBerthState();

    void navigateToPay(SharedOutBean.DataEntity data);

    void onCancelSuccess();

    void stopRefreshing();

    /**
     * This is separate from showMessage, for when the berth can no longer be used.
     */
    void onBerthUnavailable();

    /**
     * This carries the data for lowering the ground lock.
     */
    void onAllowDownLock(AllowDownLockBean.DataEntity data);
}
