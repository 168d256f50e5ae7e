package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * View of the two-page record screen.
 */
public interface StoprecordView extends BaseMarker {

    /**
     * This is a separate type from StopRecordView, whose name differs only in letter case.
     */
    void showError(String info);

    void showMessage(String msg);
}
