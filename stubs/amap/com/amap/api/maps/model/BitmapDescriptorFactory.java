// Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory (com.amap.api:3dmap 6.5.0).
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {

    /**
     * Records only the id; the real factory decodes a bitmap.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0, view);
    }
}
