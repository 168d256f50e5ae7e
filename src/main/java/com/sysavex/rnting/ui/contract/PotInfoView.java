/*
 * Callbacks for a pot info screen: PotInfo, a FreeParkingSpace entry, a failure message, and
 * loading show and hide.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.PotInfo;

public interface PotInfoView extends BaseMarker{
    void showPotInfo(PotInfo potInfo);
    void showFreeSpace(FreeParkingSpace.DataBean dataBean);
    void showFailure(String msg);
    void showLoading();
    void hideLoading();
}
