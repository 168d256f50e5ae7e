// Stand-in for com.amap.api.maps.CameraUpdateFactory (com.amap.api:3dmap 6.5.0).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
