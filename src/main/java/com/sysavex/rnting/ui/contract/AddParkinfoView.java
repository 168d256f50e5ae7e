package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Screen contract for offering a berth to share.
 */
public interface AddParkinfoView extends BaseMarker {
    void showMessage(String msg);

    /**
     * No message is passed, so the screen picks what to show after a submit.
     */
    void onSubmitSuccess();
}
