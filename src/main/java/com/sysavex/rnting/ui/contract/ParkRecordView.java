/*
 * A record tab receives its records, its loading state and messages through these calls. It can
 * also be told to drop one row by position, to reload, or to close.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * Screen contract of one record tab (Frg_ParkRecordOne, Frg_ParkRecordTwo).
 */
public interface ParkRecordView extends BaseMarker {
    void showLoading();

    void hideLoading();

    void showRecords(List<ParkingRecordResponse.DataEntity> records);

    void closePage();

    void onRequestComplete();

    void removeItem(int position);

    void reloadData();

    void showMessage(String text);
}
