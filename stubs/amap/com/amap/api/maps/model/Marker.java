// Stand-in for com.amap.api.maps.model.Marker (com.amap.api:3dmap 6.5.0): a marker added to the stand-in AMap,
// holding the MarkerOptions it was made from.
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private Object object;
    private boolean removed;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
