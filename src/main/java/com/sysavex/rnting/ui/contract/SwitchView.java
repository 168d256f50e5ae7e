/*
 * Its one callback passes a boolean enabled flag to the screen.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

public interface SwitchView extends BaseMarker {
    void setEnabled(boolean isEnabled);
}
