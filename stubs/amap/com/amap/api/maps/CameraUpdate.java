// Stand-in for com.amap.api.maps.CameraUpdate (com.amap.api:3dmap 6.5.0): the target and zoom a move asks for.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
