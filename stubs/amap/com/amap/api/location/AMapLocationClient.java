// Stand-in for com.amap.api.location.AMapLocationClient (com.amap.api:location 4.1.0), which needs a device's
// GPS or network. Each startLocation() delivers one fix on the main looper, taken from setTestLocation(...)
// or else the system property rnting.location ("latitude,longitude" or "latitude,longitude,city");
// with neither set it reports error 13, as a device with no fix does.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private static String testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();

    public AMapLocationClient(Context context) {
    }

    /**
     * Test hook (not in the real client): the place the next fixes report, in the form of the
     * rnting.location property; null falls back to the property.
     */
    public static void setTestLocation(String location) {
        testLocation = location;
    }

    /**
     * One fix per start, whatever the option says.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * A listener is kept once however often it is set; null is ignored, as the real client logs and drops it.
     */
    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void startLocation() {
        final AMapLocation location = currentFix();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    /**
     * A fix not yet delivered is dropped.
     */
    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private static AMapLocation currentFix() {
        String text = testLocation != null ? testLocation : System.getProperty("rnting.location");
        AMapLocation location = new AMapLocation("lbs");
        if (text == null || text.trim().isEmpty()) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            location.setErrorInfo("定位失败：没有可用的定位信息");
            return location;
        }
        String[] parts = text.split(",");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        // Only the city is filled; address, province and city code stay empty, while the real
        // client fills them when asked for an address.
        if (parts.length > 2) {
            location.setCity(parts[2].trim());
        }
        return location;
    }
}
