package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A searched place. It goes back to the caller as the Parcelable extra "poi". parkNo is set only
 * when the place is a parking lot; null means a plain place.
 */
public class PoiBean implements Parcelable {

    private String poi;//名称
    private String poiaddress;//地址
    private String parkNo;//停车场编号
    /**
     * lat and lng are primitive, so a bean whose coordinates were never set holds 0.0, 0.0.
     */
    private double lat;//纬度
    private double lng;//经度

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getPoiaddress() {
        return poiaddress;
    }

    public void setPoiaddress(String poiaddress) {
        this.poiaddress = poiaddress;
    }

    public String getParkNo() {
        return parkNo;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public PoiBean() {
    }

    protected PoiBean(Parcel in) {
        // Read in the order writeToParcel writes.
        this.poi = in.readString();
        this.poiaddress = in.readString();
        this.parkNo = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. A null parkNo is written and read
        // back as null, so a plain place still reads as a plain place after the trip.
        dest.writeString(this.poi);
        dest.writeString(this.poiaddress);
        dest.writeString(this.parkNo);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    /**
     * Android finds this Creator by the name CREATOR, so it must stay public, static and final for
     * the "poi" extra to be read back.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel source) {
            return new PoiBean(source);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };
}
