/*
 * The screen of a booked berth shows a loading state, error text, or the berth data from
 * SharedByBerthNoResponse.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.SharedByBerthNoResponse;

/**
 * Screen contract for a booked shared berth.
 */
public interface ShareParkView extends BaseMarker {
    void showLoading();

    void hideLoading();

    void showError(String info);

    void showBerthInfo(SharedByBerthNoResponse.DataEntity data);
}
