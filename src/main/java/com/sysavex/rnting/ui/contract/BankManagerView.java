package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.List;

/**
 * Contract for loading the user's cars to pick one from.
 */
public interface BankManagerView extends BaseMarker {
    /**
     * This uses the same car type that CarSelectDialog takes for its list.
     */
    void showCarList(List<CarQueryResponse.DataBean> carList);
    void showMessage(String message);
}
