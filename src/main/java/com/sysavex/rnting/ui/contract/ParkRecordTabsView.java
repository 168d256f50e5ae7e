/*
 * Callbacks a presenter uses to drive the record tabs host: loading, the record list, status
 * changes, messages, closing the page, refreshing the tab fragments, the car list and the end of
 * loading.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * Screen contract of ParkRecordActivity2, the host of the two record tabs.
 */
public interface ParkRecordTabsView extends BaseMarker {
    void showLoading();

    void hideLoading();

    void showRecords(List<ParkingRecordResponse.DataEntity> records);

    void onStatusChanged(int status);

    void onMessage(String message);

    void closePage();

    void refreshFragments();

    void showCarList(List<CarQueryResponse.DataBean> cars);

    void onLoadFinished();
}
