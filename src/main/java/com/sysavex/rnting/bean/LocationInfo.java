/*
 * Plain holder for one place in a list, with text fields and primitive coordinates.
 */
package com.sysavex.rnting.bean;

/**
 * One place in a list: title, address and coordinates.
 */
public class LocationInfo {

    private String title;
    private String address;
    /**
     * Primitive doubles, so unset coordinates read as 0.0 rather than null, unlike the boxed
     * fields of Location.
     */
    private double latitude;
    private double lonTitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLonTitude() {
        return lonTitude;
    }

    public void setLonTitude(double lonTitude) {
        this.lonTitude = lonTitude;
    }
}
