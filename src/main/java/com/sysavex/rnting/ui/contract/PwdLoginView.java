package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract for the password login page.
 */
public interface PwdLoginView extends BaseMarker {

    void onSuccess(String msg);

    /**
     * Success and error each carry a message.
     */
    void onError(String msg);
}
