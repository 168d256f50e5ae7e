package com.sysavex.rnting.bean;

import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of turning a parking lot reply into map markers. Despite the name it is a plain holder,
 * not a Fragment. markers starts as an empty list, so a reply without lots gives size 0.
 */
public class PotDealedFragment {

    private List<MarkerOptions> markers = new ArrayList<>();

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    /**
     * Passing null here replaces the empty list, after which getMarkers returns null.
     */
    public void setMarkers(List<MarkerOptions> markers) {
        this.markers = markers;
    }
}
