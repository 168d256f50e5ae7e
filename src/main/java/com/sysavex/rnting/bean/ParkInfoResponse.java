/*
 * Models the nearby parking lot reply as a code, a message and a list of DataBean lots. Each lot
 * carries its identity, location, berth counts, opening times, picture path, a list of charge
 * rules and a list of shared berths. In this file only the nested ShareBean implements Parcelable,
 * so berths can be written to and read from a Parcel while the lot itself cannot. Numeric values
 * arrive as text and the caller parses them.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply to the nearby parking lot query: a code, a message and a list of lots. Coordinates and
 * berth counts arrive as text.
 */
public class ParkInfoResponse {

    /**
     * Status code as text; compare it as a string.
     */
    private String code;
    private String message;
    /**
     * Stays null until set, so callers check it before iterating the lots.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String pklNo;//停车场编号
        private String name;//停车场名称
        private String address;//停车场地址
        /**
         * Text, not a number; Double.parseDouble throws NumberFormatException on an empty value,
         * so guard before parsing this and longitude.
         */
        private String latitude;//纬度
        private String longitude;//经度
        private String type;
        /**
         * Berth counts as text; parse both before comparing, for example "50" total and "3" idle
         * give 47 taken.
         */
        private String totalberths;//总车位
        private String idleberths;//空余车位
        /**
         * Kept as text like the other counts.
         */
        private String unRentSize;
        /**
         * Text count, parsed by the caller when needed.
         */
        private String sharedSize;   // 可预约数
        /**
         * Opening and closing times as text; nothing here checks their format or that start comes
         * before end.
         */
        private String plBusiTimeStart;//开始时间
        private String plBusiTimeEnd;//结束时间
        private String plPicturePath;//图片地址
        private List<ChargeDetailModel> chargeDetail;// 收费规则集合
        /**
         * List of ShareBean; because ShareBean is Parcelable, each berth in it can be written to a
         * Parcel.
         */
        private List<ShareBean> sharedList;// 分享停车集合

        public String getPklNo() {
            return pklNo;
        }

        public void setPklNo(String pklNo) {
            this.pklNo = pklNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTotalberths() {
            return totalberths;
        }

        public void setTotalberths(String totalberths) {
            this.totalberths = totalberths;
        }

        public String getIdleberths() {
            return idleberths;
        }

        public void setIdleberths(String idleberths) {
            this.idleberths = idleberths;
        }

        public String getUnRentSize() {
            return unRentSize;
        }

        public void setUnRentSize(String unRentSize) {
            this.unRentSize = unRentSize;
        }

        public String getSharedSize() {
            return sharedSize;
        }

        public void setSharedSize(String sharedSize) {
            this.sharedSize = sharedSize;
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

        public String getPlPicturePath() {
            return plPicturePath;
        }

        public void setPlPicturePath(String plPicturePath) {
            this.plPicturePath = plPicturePath;
        }

        public List<ChargeDetailModel> getChargeDetail() {
            return chargeDetail;
        }

        public void setChargeDetail(List<ChargeDetailModel> chargeDetail) {
            this.chargeDetail = chargeDetail;
        }

        public List<ShareBean> getSharedList() {
            return sharedList;
        }

        public void setSharedList(List<ShareBean> sharedList) {
            this.sharedList = sharedList;
        }

        /**
         * One shared berth. Parcelable because PotInfo carries the list through a Parcel.
         */
        public static class ShareBean implements Parcelable {
            private String psBerthNo;//泊位编号
            /**
             * Comparing with "0".equals(value) treats a missing value as not free instead of
             * throwing.
             */
            private String psIsOccupy;//"0" 空闲

            public String getPsBerthNo() {
                return psBerthNo;
            }

            public void setPsBerthNo(String psBerthNo) {
                this.psBerthNo = psBerthNo;
            }

            public String getPsIsOccupy() {
                return psIsOccupy;
            }

            public void setPsIsOccupy(String psIsOccupy) {
                this.psIsOccupy = psIsOccupy;
            }

            public ShareBean() {
            }

            /**
             * Called by CREATOR.createFromParcel to rebuild a berth.
             */
            protected ShareBean(Parcel in) {
                // Read in the order writeToParcel writes.
                this.psBerthNo = in.readString();
                // A Parcel holds values by position only, so swapping these two reads would put
                // the berth number into the occupancy flag.
                this.psIsOccupy = in.readString();
            }

            @Override
            public int describeContents() {
                // No file descriptors are written, so no special content flags are reported.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order must match the reading constructor: berth number first, then
                // occupancy.
                dest.writeString(this.psBerthNo);
                dest.writeString(this.psIsOccupy);
            }

            /**
             * Android looks up this public static field named CREATOR to rebuild ShareBean objects
             * and arrays from a Parcel, so renaming it breaks unparcelling.
             */
            public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
                @Override
                public ShareBean createFromParcel(Parcel source) {
                    return new ShareBean(source);
                }

                @Override
                public ShareBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, which the framework then
                    // fills.
                    return new ShareBean[size];
                }
            };
        }
    }
}
