/*
 * Holds the park info reply as a code and one DataEntity with the park code and its free space
 * count. Each field has a getter and a setter, and no message field is kept.
 */
package com.sysavex.rnting.bean;

/**
 * Reply to the park info query for one park code. freeParkingSpace is text holding an integer.
 */
public class QueryParkInfoBean {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String parkCode;//停车场编号
        /**
         * The count is stored as text, so a value such as "12" must go through Integer.parseInt,
         * which throws on null or non-digit text.
         */
        private String freeParkingSpace;//空余车位

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getFreeParkingSpace() {
            return freeParkingSpace;
        }

        public void setFreeParkingSpace(String freeParkingSpace) {
            this.freeParkingSpace = freeParkingSpace;
        }
    }
}
