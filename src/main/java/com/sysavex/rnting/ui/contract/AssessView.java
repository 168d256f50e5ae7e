package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * View of the rating screen.
 */
public interface AssessView extends BaseMarker {

    /**
     * This is the only callback; the rating screen gets back message text only.
     */
    void showMessage(String msg);
}
