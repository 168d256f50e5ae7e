/*
 * Holds a bill query response: an envelope of app id, salt, sign type, signature, code and message
 * around one DataEntity with the order's fees, times, plate, park and berth details. Every value,
 * amounts and times included, is a String, and the class stores what it is given without parsing,
 * checking or computing anything, so any arithmetic or date handling has to parse these strings
 * first.
 */
package com.sysavex.rnting.bean;

public class BillQueryResponse {

    /**
     * app_id is a string of the envelope alone; it is not tied to orderId or any other field in
     * data.
     */
    private String app_id;
    private String salt;
    private String sign_type;
    /**
     * sign and salt are only stored; nothing here checks the signature against the other fields.
     */
    private String sign;
    /**
     * code is text, so a result has to be compared as a string, not as a number.
     */
    private String code;
    private String message;
    /**
     * Null until setData is called, so reading bill details needs a null check first.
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

    /**
     * Order details; every field starts null and changes only through its setter, which accepts
     * null and empty strings.
     */
    public static class DataEntity {

        private String adress;
        private String appOrderTimeout;
        /**
         * due, paid and unpaid are stored separately; no sum or difference among them is computed
         * or checked here.
         */
        private String due;
        /**
         * inparktime, outtime and staytime are unparsed strings, so staytime is not derived from
         * the other two here.
         */
        private String inparktime;
        private String outtime;
        private String paid;
        private String plateno;
        /**
         * rentFee, timeOutFee, orderFee, discountFee, refundFee and orderTotalFee are likewise
         * independent; orderTotalFee is not computed from the others by this class.
         */
        private String rentFee;
        private String staytime;
        private String timeOutFee;
        /**
         * timeOutTime and timeOutFee are separate strings; the fee is not derived from the time
         * here.
         */
        private String timeOutTime;
        private String discountType;
        private String discountDesc;
        /**
         * orderId is a plain string; nothing here ensures it is present or non-empty.
         */
        private String orderId;
        private String unpaid;
        private String orderFee;
        private String discountFee;
        private String refundFee;
        /**
         * orderSourceType and discountType are free text; no set of allowed values is enforced.
         */
        private String orderSourceType;
        private String parkCode;
        private String parkName;
        private String orderTotalFee;
        /**
         * preInParkTime and preOutParkTime are kept apart from inparktime and outtime; setting one
         * pair leaves the other unchanged.
         */
        private String preInParkTime;
        private String preOutParkTime;
        /**
         * The ps-prefixed berth and address fields sit beside adress; this class does not fill one
         * from another.
         */
        private String psBerthNo;
        private String psBerthAddress;
        private String psAddress;

        /**
         * Accessors follow a different order from the field declarations, so look members up by
         * name when adding or changing one.
         */
        public String getAppOrderTimeout() {
            return appOrderTimeout;
        }

        public void setAppOrderTimeout(String appOrderTimeout) {
            this.appOrderTimeout = appOrderTimeout;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public String getOuttime() {
            return outtime;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }


        public String getInparktime() {
            return inparktime;
        }

        public void setInparktime(String inparktime) {
            this.inparktime = inparktime;
        }

        public String getStaytime() {
            return staytime;
        }

        public void setStaytime(String staytime) {
            this.staytime = staytime;
        }

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getDue() {
            return due;
        }

        public void setDue(String due) {
            this.due = due;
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

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getOrderTotalFee() {
            return orderTotalFee;
        }

        public void setOrderTotalFee(String orderTotalFee) {
            this.orderTotalFee = orderTotalFee;
        }

        public String getUnpaid() {
            return unpaid;
        }

        public void setUnpaid(String unpaid) {
            this.unpaid = unpaid;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public void setRefundFee(String refundFee) {
            this.refundFee = refundFee;
        }

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }

        public String getPlateno() {
            return plateno;
        }

        public void setPlateno(String plateno) {
            this.plateno = plateno;
        }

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

        public String getPreInParkTime() {
            return preInParkTime;
        }

        public void setPreInParkTime(String preInParkTime) {
            this.preInParkTime = preInParkTime;
        }

        public String getPreOutParkTime() {
            return preOutParkTime;
        }

        /**
         * As with every setter here, the value is stored as given, with no trimming or format
         * check.
         */
        public void setPreOutParkTime(String preOutParkTime) {
            this.preOutParkTime = preOutParkTime;
        }
    }
}
