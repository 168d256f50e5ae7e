/*
 * Holds a response envelope of app id, salt, sign type, sign, code and message around a DataEntity
 * for one order. The order carries fees, stay time, lot and berth identifiers, in and out times,
 * plate number, an int state code and a longitude/latitude pair. Only getters and setters exist,
 * and no value is checked or converted. Unset references stay null, and the state and coordinates
 * start at 0 and 0.0.
 */
package com.sysavex.rnting.bean;

public class SharedCheckUnpayOrderBean {

    private String app_id;
    private String salt;
    private String sign_type;
    private String sign;
    private String code;
    private String message;
    /**
     * Null until setData runs, so readers of the payload must guard against a reply that has none.
     */
    private DataEntity data;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String staytime;
        /**
         * The four fee fields, like staytime, are strings, so any arithmetic, such as testing
         * whether unPayFee is zero, needs parsing by the caller.
         */
        private String parkFee;
        private String overtimeActFee;
        private String unPayFee;
        private String psOrderId;
        private String plName;
        private String plNo;
        private String psRentCustId;
        private String psBerthNo;
        /**
         * The psPre… times and the other time fields are separate strings, and nothing in this
         * class relates or compares them.
         */
        private String psPreInTime;
        private String psPreOutTime;
        private String psInTime;
        private String psOutTime;
        private String psRentCarNumber;
        private String preActFee;
        private String psBerthAddress;
        /**
         * A primitive int, so a missing state reads as 0 and cannot be told apart from a real 0.
         * No meaning is assigned to the values here.
         */
        private int shareOrderState;
        /**
         * Both coordinates are declared in one statement and default to 0.0, so an unset pair
         * reads as the point 0,0 rather than as absent.
         */
        private double lonId,latId;

        public double getLonId() {
            return lonId;
        }

        public void setLonId(double lonId) {
            this.lonId = lonId;
        }

        public double getLatId() {
            return latId;
        }

        public void setLatId(double latId) {
            this.latId = latId;
        }

        public String getStaytime() {
            return staytime;
        }

        public void setStaytime(String staytime) {
            this.staytime = staytime;
        }

        /**
         * The fee accessors are out of field order: the getters for parkFee, overtimeActFee and
         * unPayFee sit here, their setters come after setPreActFee, and getPreActFee is near the
         * end of the class.
         */
        public String getParkFee() {
            return parkFee;
        }

        public String getOvertimeActFee() {
            return overtimeActFee;
        }

        public String getUnPayFee() {
            return unPayFee;
        }

        public void setPreActFee(String preActFee) {
            this.preActFee = preActFee;
        }

        public void setParkFee(String parkFee) {
            this.parkFee = parkFee;
        }

        public void setOvertimeActFee(String overtimeActFee) {
            this.overtimeActFee = overtimeActFee;
        }

        public void setUnPayFee(String unPayFee) {
            this.unPayFee = unPayFee;
        }

        public String getPsBerthAddress() {
            return psBerthAddress;
        }

        public void setPsBerthAddress(String psBerthAddress) {
            this.psBerthAddress = psBerthAddress;
        }

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public String getPsOrderId() {
            return psOrderId;
        }

        public void setPsOrderId(String psOrderId) {
            this.psOrderId = psOrderId;
        }

        public String getPlNo() {
            return plNo;
        }

        public void setPlNo(String plNo) {
            this.plNo = plNo;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public void setPsBerthNo(String psBerthNo) {
            this.psBerthNo = psBerthNo;
        }

        public String getPsPreInTime() {
            return psPreInTime;
        }

        public void setPsPreInTime(String psPreInTime) {
            this.psPreInTime = psPreInTime;
        }

        public String getPsPreOutTime() {
            return psPreOutTime;
        }

        public void setPsPreOutTime(String psPreOutTime) {
            this.psPreOutTime = psPreOutTime;
        }

        public String getPsInTime() {
            return psInTime;
        }

        public void setPsInTime(String psInTime) {
            this.psInTime = psInTime;
        }

        public String getPsOutTime() {
            return psOutTime;
        }

        public void setPsOutTime(String psOutTime) {
            this.psOutTime = psOutTime;
        }

        public String getPsRentCustId() {
            return psRentCustId;
        }

        public void setPsRentCustId(String psRentCustId) {
            this.psRentCustId = psRentCustId;
        }

        public String getPsRentCarNumber() {
            return psRentCarNumber;
        }

        public void setPsRentCarNumber(String psRentCarNumber) {
            this.psRentCarNumber = psRentCarNumber;
        }

        public String getPreActFee() {
            return preActFee;
        }

        public int getShareOrderState() {
            return shareOrderState;
        }

        public void setShareOrderState(int shareOrderState) {
            this.shareOrderState = shareOrderState;
        }
    }
}
