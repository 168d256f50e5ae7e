/*
 * Callbacks for an integral screen: a history list passed with an int status, the integral text,
 * and loading show and hide.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.IntegralHistory;

import java.util.List;

public interface IntegralView extends BaseMarker {
    void showHistory(List<IntegralHistory.DataEntity.DataListEntity> historyList, int status);

    void showIntegral(String msg);

    void showLoading();

    void hideLoading();
}
