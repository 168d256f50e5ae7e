/*
 * The form fills its province and city choices from Pro lists and its car choice from the car-info
 * response, with messages for anything else.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.GetCarInfoResponse;
import com.sysavex.rnting.bean.Pro;

import java.util.List;

/**
 * View of the older violation query form.
 */
public interface PeccancyView extends BaseMarker {

    void showProvinces(List<Pro> pros);

    void showCities(List<Pro> cities);

    void showCars(List<GetCarInfoResponse.RntAppCarownerUserCarInfoResponseBean.CarInfosBean> cars);

    void showMessage(String msg);
}
