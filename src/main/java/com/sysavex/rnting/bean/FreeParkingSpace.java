/*
 * Holds the free parking space reply as a top-level code and message with one nested DataBean.
 * Every field is plain text behind a getter and setter, so nothing is converted or checked here
 * and the caller does any parsing.
 */
package com.sysavex.rnting.bean;

/**
 * Reply to the free parking space query: a nearby park to recommend when the chosen one is
 * nearly full. latitude and longitude are text and are parsed before use.
 */
public class FreeParkingSpace {

    /**
     * Status code kept as text, so callers compare it as a string rather than as a number.
     */
    private String code;
    private String message;
    /**
     * A single object, not a list; it stays null until setData is called, so callers check it
     * before reading the suggested park.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String msgTitle;
        private String msgContent;
        private String parkCode;
        private String parkName;
        /**
         * Count of free berths as text; callers parse it before comparing, for example "3" becomes
         * 3.
         */
        private String idleberths;
        /**
         * Distance kept as ready-made text rather than a number, so it is used as given.
         */
        private String distanceMsg;
        /**
         * Double.parseDouble throws NumberFormatException on an empty or non-numeric value, so
         * callers guard before parsing this and longitude.
         */
        private String latitude;
        private String longitude;

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getIdleberths() {
            return idleberths;
        }

        public void setIdleberths(String idleberths) {
            this.idleberths = idleberths;
        }

        public String getDistanceMsg() {
            return distanceMsg;
        }

        public void setDistanceMsg(String distanceMsg) {
            this.distanceMsg = distanceMsg;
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
