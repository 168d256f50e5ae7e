/*
 * Two callbacks: one for a new Location and one for a location error message.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.Location;

public interface LocationListenerView extends BaseMarker{

       void onLocationChange(Location location);

       void locationError(String msg);
}
