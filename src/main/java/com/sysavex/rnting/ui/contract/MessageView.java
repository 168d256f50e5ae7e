package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract for the unread-message dot.
 */
public interface MessageView extends BaseMarker {

    /**
     * The dot gets a String, not a count or a flag.
     */
    void showMessageDot(String msg);
}
