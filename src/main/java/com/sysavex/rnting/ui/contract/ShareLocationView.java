/*
 * Lets the rent screen show its loading, empty, network-error, timeout and error states. It also
 * receives the results of its lookups: the pre-in times, the estimated fee, any unpaid order and
 * the pre-rent result. ShareRentView extends it with further callbacks.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.PreInTimesBean;
import com.sysavex.rnting.bean.QueryEstimateParkFeeBean;
import com.sysavex.rnting.bean.SharedCheckUnpayOrderBean;
import com.sysavex.rnting.bean.SharedPreRentResponse;

import java.util.ArrayList;

/**
 * Screen contract for renting a shared berth.
 */
public interface ShareLocationView extends BaseMarker {
    void showError(String info);

    void hideLoading();

    void showLoading();

    void showEmptyState();

    void showNetworkError();

    void showTimeout();

    void showMessage(String msg);

    void showPreInTimes(ArrayList<PreInTimesBean.DataEntity> dataList);

    void showParkFee(QueryEstimateParkFeeBean.DataEntity data);

    void showUnpaidOrder(SharedCheckUnpayOrderBean.DataEntity data);

    void showPreRentResult(SharedPreRentResponse.DataEntity data);
}
