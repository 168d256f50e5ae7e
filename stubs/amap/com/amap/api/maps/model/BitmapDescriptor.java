// Stand-in for com.amap.api.maps.model.BitmapDescriptor (com.amap.api:3dmap 6.5.0). The real one holds the
// rendered bitmap; this one keeps what the icon was made from, so a test can read it.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {

    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    /**
     * Test hook (not in the real class): the drawable id given to fromResource, 0 otherwise.
     */
    public int getResourceId() {
        return resourceId;
    }

    /**
     * Test hook (not in the real class): the view given to fromView, null otherwise.
     */
    public View getView() {
        return view;
    }
}
