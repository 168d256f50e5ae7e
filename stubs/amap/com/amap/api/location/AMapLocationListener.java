// Stand-in for com.amap.api.location.AMapLocationListener (com.amap.api:location 4.1.0).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
