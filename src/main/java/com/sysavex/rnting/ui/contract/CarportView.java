/*
 * A single callback hands the screen one Pot.CarportArrayBean to display.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.Pot;

public interface CarportView extends BaseMarker {
    void showCarport(Pot.CarportArrayBean carport);
}
