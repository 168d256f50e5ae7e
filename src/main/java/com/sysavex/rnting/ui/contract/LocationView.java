/*
 * Declares the same three methods as LocationMapView: show a Location, draw AMap marker and circle
 * options, and show a failure message.
 */
package com.sysavex.rnting.ui.contract;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.Location;

public interface LocationView extends BaseMarker{

    void showLocation(Location location);

    void showMarker(MarkerOptions markerOptions, CircleOptions circleOptions);

    void showFailure(String msg);
}
