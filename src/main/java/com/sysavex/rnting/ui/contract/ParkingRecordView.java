package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.List;

/**
 * Screen contract for paged parking records, with a car list for filtering.
 */
public interface ParkingRecordView extends BaseMarker{
    /**
     * The index is a plain int, and this contract puts no range on it.
     */
    void removeItem(int index);

    /**
     * The records and the car list arrive through separate calls, in no order fixed here.
     */
    void showRecords(List<ParkingRecordResponse.DataEntity> records);

    void showCarList(List<CarQueryResponse.DataBean> carList);

    void showFailure(String msg);

    void showLoading();

    void hideLoading();

    void closePage();

    void showEmpty();

    void reloadData();
}
