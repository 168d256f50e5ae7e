package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * View of the reservation record page.
 */
public interface StopRecordView extends BaseMarker {

    /**
     * Both callbacks pass text; no data comes back.
     */
    void onSuccess(String message);

    void onError(String resultText);
}
