package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.List;

/**
 * Contract for the user's car list, ending with hideLoading.
 */
public interface CarQueryView extends BaseMarker{
    void showCarList(List<CarQueryResponse.DataBean> carList);
    void showToast(String msg);
    void onCarAdded();
    void onCarDeleted();
    void toLogin();
    void showLoading();
    void hideLoading();
}
