package com.sysavex.rnting.bean;

/**
 * The app's own location fix, filled from an AMap result. lat and lng are boxed, so a new Location
 * holds null coordinates until they are set.
 */
public class Location {

    private String address;
    private String city;
    private String province;
    /**
     * lat and lng are boxed Doubles, so a bean from the empty constructor holds null here.
     * Unboxing null into a double throws NullPointerException.
     */
    private Double lat;//纬度
    private Double lng;//经度

    public Location() {
    }

    /**
     * This constructor takes primitives, so both coordinates are always set when it is used.
     */
    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
