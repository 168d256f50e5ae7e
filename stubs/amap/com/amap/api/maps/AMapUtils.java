// Stand-in for com.amap.api.maps.AMapUtils (com.amap.api:3dmap 6.5.0).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {

    /**
     * Great-circle distance in metres (haversine on a sphere of radius 6371 km).
     */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }
}
