/*
 * Holds text fields, boxed lat/lng coordinates and two typed lists for one lot, and implements
 * Parcelable so an instance can be flattened into a Parcel and rebuilt. writeToParcel and the
 * protected Parcel constructor walk the same 17 fields in the same order. CREATOR is the hook
 * Android calls to run that constructor when unparcelling.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PotInfo implements Parcelable {
    private String potName;//停车场名称

    private String distance;//停车场距离
    private String left;//空余车位
    private String price;//停车场价格
    /**
     * Boxed Double rather than double, so it can be null; writeValue and readValue carry that null
     * through a parcel instead of turning it into 0.
     */
    private Double lat;//停车场纬度
    private Double lng;//停车场经度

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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String total;//停车位总数
    private String address;//停车场地址
    private String potCode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ChargeDetailModel> getChargeDetailModels() {
        return chargeDetailModels;
    }

    public void setChargeDetailModels(List<ChargeDetailModel> chargeDetailModels) {
        this.chargeDetailModels = chargeDetailModels;
    }

    private String type;
    /**
     * Elements need ChargeDetailModel.CREATOR, since the list is written and read as a typed
     * Parcelable list.
     */
    private List<ChargeDetailModel> chargeDetailModels;// 收费规则集合
    private String plBusiTimeStart;//开始时间
    private String plBusiTimeEnd;//结束时间
    private String plPicturePath;//图片地址
    private String sharedSize;   // 可预约数
    private String unRentSize;
    List<ParkInfoResponse.DataBean.ShareBean> sharedList;// 分享停车集合

    public String getSharedSize() {
        return sharedSize;
    }

    public void setSharedSize(String sharedSize) {
        this.sharedSize = sharedSize;
    }

    public String getUnRentSize() {
        return unRentSize;
    }

    public void setUnRentSize(String unRentSize) {
        this.unRentSize = unRentSize;
    }

    public List<ParkInfoResponse.DataBean.ShareBean> getSharedList() {
        return sharedList;
    }

    public void setSharedList(List<ParkInfoResponse.DataBean.ShareBean> sharedList) {
        this.sharedList = sharedList;
    }

    public String getPlPicturePath() {
        return plPicturePath;
    }

    public void setPlPicturePath(String plPicturePath) {
        this.plPicturePath = plPicturePath;
    }

    public String getPlBusiTimeStart() {
        return plBusiTimeStart;
    }

    public void setPlBusiTimeStart(String plBusiTimeStart) {
        this.plBusiTimeStart = plBusiTimeStart;
    }

    public String getPlBusiTimeEnd() {
        return plBusiTimeEnd;
    }

    public void setPlBusiTimeEnd(String plBusiTimeEnd) {
        this.plBusiTimeEnd = plBusiTimeEnd;
    }

    public String getPotName() {
        return potName;
    }

    public void setPotName(String potName) {
        this.potName = potName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPotCode() {
        return potCode;
    }

    public void setPotCode(String potCode) {
        this.potCode = potCode;
    }

    /**
     * Leaves every field null so values arrive through setters; the protected Parcel constructor
     * is the other way to build an instance.
     */
    public PotInfo() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.plPicturePath);
        parcel.writeString(this.plBusiTimeStart);
        parcel.writeString(this.plBusiTimeEnd);
        parcel.writeString(this.potName);
        parcel.writeString(this.potCode);
        parcel.writeString(this.distance);
        parcel.writeString(this.left);
        parcel.writeString(this.price);
        // writeValue writes a type tag before the number, which lets a null Double round-trip as
        // null.
        parcel.writeValue(this.lat);
        parcel.writeValue(this.lng);
        parcel.writeString(this.total);
        parcel.writeString(this.address);
        parcel.writeString(this.type);
        // A null list is written as a length of -1, which createTypedArrayList reads back as null;
        // each element is written through its own writeToParcel.
        parcel.writeTypedList(this.chargeDetailModels);
        parcel.writeString(this.sharedSize);
        parcel.writeString(this.unRentSize);
        parcel.writeTypedList(this.sharedList);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; for example, the eighth read is price and
     * the ninth, a tagged value, is lat.
     */
    protected PotInfo(Parcel in) {
        this.plPicturePath = in.readString();
        this.plBusiTimeStart = in.readString();
        this.plBusiTimeEnd = in.readString();
        this.potName = in.readString();
        this.potCode = in.readString();
        this.distance = in.readString();
        this.left = in.readString();
        this.price = in.readString();
        // readValue returns null when null was written, so lat stays null rather than becoming 0.
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.lng = (Double) in.readValue(Double.class.getClassLoader());
        this.total = in.readString();
        this.address = in.readString();
        this.type = in.readString();
        this.chargeDetailModels = in.createTypedArrayList(ChargeDetailModel.CREATOR);
        this.sharedSize = in.readString();
        this.unRentSize = in.readString();
        this.sharedList = in.createTypedArrayList(ParkInfoResponse.DataBean.ShareBean.CREATOR);
    }

    /**
     * Must stay public static final and named CREATOR, since Android looks the field up by that
     * name when rebuilding a PotInfo.
     */
    public static final Parcelable.Creator<PotInfo> CREATOR = new Parcelable.Creator<PotInfo>() {
        @Override
        public PotInfo createFromParcel(Parcel source) {
            return new PotInfo(source);
        }

        @Override
        public PotInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new PotInfo[size];
        }
    };
}
