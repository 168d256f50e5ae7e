/*
 * The income screen shows a loading state, two lists from separate response beans, and the results
 * of its bank-card and password steps. As a BaseMarker, it attaches like other views.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.ParkingShareLogLisBean;
import com.sysavex.rnting.bean.ShareBerthListAndPayTotalBean;

import java.util.List;

/**
 * Screen contract for the income of shared berths.
 */
public interface InComeView extends BaseMarker {
    void showLoading();

    void hideLoading();

    void showBerthList(List<ShareBerthListAndPayTotalBean.DataEntity> list);

    void showShareLogs(List<ParkingShareLogLisBean.DataEntity> list);

    void toAddBankCard();

    void onPasswordVerified();

    void showMessage(String msg);
}
