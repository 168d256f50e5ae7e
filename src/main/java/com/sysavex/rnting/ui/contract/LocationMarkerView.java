/*
 * Has the same marker and location callbacks as LocationMapView, but messages arrive through
 * showToast instead of showFailure.
 */
package com.sysavex.rnting.ui.contract;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.Location;

public interface LocationMarkerView extends BaseMarker{

    void showMarker(MarkerOptions markerOptions, CircleOptions circleOptions);

    void showLocation(Location location);

    void showToast(String msg);
}
