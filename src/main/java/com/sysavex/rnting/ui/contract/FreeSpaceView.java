/*
 * Callbacks for a free-space screen: a FreeParkingSpace entry, a list of ParkInfoResponse berth
 * entries, a toast, and loading show and hide.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.ParkInfoResponse;

import java.util.List;

public interface FreeSpaceView extends BaseMarker{
    void showFreeSpace(FreeParkingSpace.DataBean data);
    void showParkInfo(List<ParkInfoResponse.DataBean> berths);
    void showToast(String msg);

    void showLoading();

    void hideLoading();
}
