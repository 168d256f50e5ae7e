/*
 * Passes a FreeParkingSpace entry through locationMessage, plus loading show and hide.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.FreeParkingSpace;

public interface ProgressView extends BaseMarker{
    void locationMessage(FreeParkingSpace.DataBean data);
    void hideLoading();
    void showLoading();
}
