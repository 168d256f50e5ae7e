// Stand-in for com.sdu.didi.openapi.DIOpenSDK (DiDi ride-hailing open SDK, a vendor jar no registry
// serves): no ride service is here, so nothing is booked and the calls only log.
package com.sdu.didi.openapi;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class DIOpenSDK {
    private static final String TAG = "DIOpenSDK";

    public enum MapLocationType {
        SOSO
    }

    public static void registerApp(Context context, String appId, String secret) {
        Log.i(TAG, "registerApp " + appId);
    }

    /**
     * The coordinate system of the locations passed to showDDPage.
     */
    public static void setMapSdkType(MapLocationType type) {
        Log.i(TAG, "setMapSdkType " + type);
    }

    /**
     * Would open the ride page with the given start point; here it only logs the parameters.
     */
    public static void showDDPage(Context context, Map<String, String> params) {
        Log.i(TAG, "showDDPage " + params);
    }
}
