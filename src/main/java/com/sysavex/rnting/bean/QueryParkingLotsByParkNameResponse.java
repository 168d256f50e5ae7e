package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the parking lot search by name: a code and the matching lots, which are turned into
 * PoiBeans for the search list. Coordinates arrive as text, as in ParkInfoResponse.
 */
public class QueryParkingLotsByParkNameResponse {

    private String code;
    /**
     * The list may be null as well as empty, so check both before building the search list.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
         * Coordinates are decimal text, such as "31.5" and "120.2". Both need parsing to double,
         * and a null or blank value throws there, so check each lot first.
         */
        private String latitude;//纬度
        private String longitude;//经度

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
    }
}
