/*
 * Holds a parking-record reply. The outer class carries status, message and signing fields, and
 * data is an ArrayList of DataEntity rows, one per record. Each row keeps the order identity,
 * place, plate, state, times and fees, all as Strings, with only plain getters and setters.
 * Callers must parse and check the values themselves, and no call order matters.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Fields match the keys in the sample below; the sample leaves app_id, salt, sign_type and sign
 * empty and pairs code 0 with a success message.
 */
public class ParkingRecordResponse {

    /**
     * app_id :
     * salt :
     * sign_type :
     * sign :
     * code : 0
     * message : 操作成功！
     * data : list of parking records
     */

    private String app_id;
    private String salt;
    private String sign_type;
    private String sign;
    private String code;
    private String message;
    /**
     * Typed as ArrayList rather than List, so setData accepts only an ArrayList. The field is null
     * until setData runs, and getData returns the live list, not a copy.
     */
    private ArrayList<DataEntity> data;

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

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    /**
     * One parking record. The last five keys in the sample (parkCode, orderId, parkState, lonId,
     * latId) are listed without example values.
     */
    public static class DataEntity {
        /**
         * url : <stxfwdebug>1+STMP$VER+STMP$GATE</stxfwdebug>
         * parkName :
         * carNumber :
         * orderState : 902
         * orderStateRemark : 用户主动结束订单
         * preParkInTime : 20180404112045
         * preParkOutTime : 20180404113045
         * parkInTime : 20180404112045
         * parkOutTime : 20180404112111
         * parkDuration : 0
         * totalFee : 0
         * rentFee : 0
         * timeOutFee : 0
         * discountFee : 0
         * payFee : 0
         * unPayFee : 0
         * discountType :
         * discountDesc :
         * orderSourceType : 4
         * psBerthNo : 41010300011
         * psBerthAddress : 1栋二层
         * psAddress :
         * parkCode
         * orderId
         * parkState
         * lonId
         * latId
         */
        private String parkCode;
        private String orderId;
        private String parkState;
        /**
         * lonId and latId are kept as text; code that needs coordinates must parse them, and a
         * blank value makes Double.parseDouble throw NumberFormatException.
         */
        private String lonId;
        private String latId;
        private String url;
        private String parkName;
        private String carNumber;
        /**
         * orderState is a code string (902 in the sample), with orderStateRemark holding readable
         * text beside it; nothing here maps one to the other.
         */
        private String orderState;
        private String orderStateRemark;
        /**
         * The four time fields hold 14-digit numeric strings in the sample and are never parsed
         * here, so callers compute any duration or ordering themselves.
         */
        private String preParkInTime;
        private String preParkOutTime;
        private String parkInTime;
        private String parkOutTime;
        /**
         * parkDuration and the six fee fields are all "0" in the sample and stay text. They must
         * be parsed before arithmetic, because joining two of them with + yields "00", not 0.
         */
        private String parkDuration;
        private String totalFee;
        private String rentFee;
        private String timeOutFee;
        private String discountFee;
        private String payFee;
        private String unPayFee;
        private String discountType;
        private String discountDesc;
        private String orderSourceType;
        /**
         * psBerthNo is kept as text. The 11-digit berth number in the sample, 41010300011, is
         * above the int maximum of 2147483647, so Integer.parseInt would throw on it.
         */
        private String psBerthNo;
        private String psBerthAddress;
        private String psAddress;

        public String getLonId() {
            return lonId;
        }

        public void setLonId(String lonId) {
            this.lonId = lonId;
        }

        public String getLatId() {
            return latId;
        }

        public void setLatId(String latId) {
            this.latId = latId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getParkState() {
            return parkState;
        }

        public void setParkState(String parkState) {
            this.parkState = parkState;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getOrderStateRemark() {
            return orderStateRemark;
        }

        public void setOrderStateRemark(String orderStateRemark) {
            this.orderStateRemark = orderStateRemark;
        }

        public String getPreParkInTime() {
            return preParkInTime;
        }

        public void setPreParkInTime(String preParkInTime) {
            this.preParkInTime = preParkInTime;
        }

        public String getPreParkOutTime() {
            return preParkOutTime;
        }

        public void setPreParkOutTime(String preParkOutTime) {
            this.preParkOutTime = preParkOutTime;
        }

        public String getParkInTime() {
            return parkInTime;
        }

        public void setParkInTime(String parkInTime) {
            this.parkInTime = parkInTime;
        }

        public String getParkOutTime() {
            return parkOutTime;
        }

        public void setParkOutTime(String parkOutTime) {
            this.parkOutTime = parkOutTime;
        }

        public String getParkDuration() {
            return parkDuration;
        }

        public void setParkDuration(String parkDuration) {
            this.parkDuration = parkDuration;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getRentFee() {
            return rentFee;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public String getTimeOutFee() {
            return timeOutFee;
        }

        public void setTimeOutFee(String timeOutFee) {
            this.timeOutFee = timeOutFee;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getUnPayFee() {
            return unPayFee;
        }

        public void setUnPayFee(String unPayFee) {
            this.unPayFee = unPayFee;
        }

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }
        /**
         * Declared after the accessors that use it, which Java allows. It is not among the sample
         * keys, so it stays null unless set.
         */
        private String timeOutTime;

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public void setPsBerthNo(String psBerthNo) {
            this.psBerthNo = psBerthNo;
        }

        public String getPsBerthAddress() {
            return psBerthAddress;
        }

        public void setPsBerthAddress(String psBerthAddress) {
            this.psBerthAddress = psBerthAddress;
        }

        public String getPsAddress() {
            return psAddress;
        }

        public void setPsAddress(String psAddress) {
            this.psAddress = psAddress;
        }
    }
}
