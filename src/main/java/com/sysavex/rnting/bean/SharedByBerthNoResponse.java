/*
 * Holds a response envelope of app id, salt, sign type, sign, result code and message that wraps a
 * DataEntity with order, berth, lock, fee and timing fields. Every member is a plain field with a
 * getter and setter. Nothing is validated, parsed or computed, so callers read back exactly what
 * was set. Reference fields start as null and primitive fields start at zero or false until they
 * are assigned.
 */
package com.sysavex.rnting.bean;

public class SharedByBerthNoResponse {

    private String app_id;
    private String salt;
    private String sign_type;
    private String sign;
    /**
     * code and message are kept as text, and nothing here checks the code for success, so any such
     * comparison is up to callers.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData is called, so a chain like getData().getPsOrderId() needs a null
     * check when a reply has no payload.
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
     * Static nested, so it can be created without an outer instance; times, fees, rate and lock
     * state are all held as unparsed strings.
     */
    public static class DataEntity {

        private String psOrderId;
        private String psRate;
        private String psBusiTimeEnd;
        private String psPicturePath;
        private String plName;
        private String psAddress;
        private String psBerthAddress;
        private String psRentCustId;
        private String psRentCarNumber;
        private String psPreCreateTime;
        private String psPreInTime;
        private String psPreOutTime;
        private String psInTime;
        /**
         * This is a String, not a boolean, so its getter is getPsIsOccupy and whatever text was
         * set comes back unchanged.
         */
        private String psIsOccupy;
        private String psLockNo;
        private String psLockState;
        /**
         * parkFee, overTimeFee and psPreActFee are strings, so callers must parse them before
         * summing or comparing them; no currency unit is fixed here.
         */
        private String parkFee;
        private String overTimeFee;
        private String psPreActFee;
        private String psLockBindNo;
        private String psPreLatestInTime;
        /**
         * None of the five primitive fields from here on can hold null: a missing value reads as 0
         * or false, the same as an explicit zero or false. The long durations carry no unit in
         * this code.
         */
        private long beginBillDuration;
        /**
         * The accessors isAllowCancel and setAllowCancel follow bean naming for a property called
         * allowCancel, while the field keeps the is prefix, so a mapper that works by field name
         * and one that works by accessor see different names. The same applies to isBeginBill.
         */
        private boolean isAllowCancel;
        private boolean isBeginBill;
        private long allowCancelDuration;
        private long parkDuration;

        public long getBeginBillDuration() {
            return beginBillDuration;
        }

        public void setBeginBillDuration(long beginBillDuration) {
            this.beginBillDuration = beginBillDuration;
        }

        public boolean isAllowCancel() {
            return isAllowCancel;
        }

        /**
         * The parameter name differs from the field, so the plain assignment already targets the
         * field without this.
         */
        public void setAllowCancel(boolean allowCancel) {
            isAllowCancel = allowCancel;
        }

        public boolean isBeginBill() {
            return isBeginBill;
        }

        public void setBeginBill(boolean beginBill) {
            isBeginBill = beginBill;
        }

        public String getPsPreLatestInTime() {
            return psPreLatestInTime;
        }

        public void setPsPreLatestInTime(String psPreLatestInTime) {
            this.psPreLatestInTime = psPreLatestInTime;
        }

        public String getPsIsOccupy() {
            return psIsOccupy;
        }

        public void setPsIsOccupy(String psIsOccupy) {
            this.psIsOccupy = psIsOccupy;
        }

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public String getPsAddress() {
            return psAddress;
        }

        public void setPsAddress(String psAddress) {
            this.psAddress = psAddress;
        }

        public String getPsBerthAddress() {
            return psBerthAddress;
        }

        public void setPsBerthAddress(String psBerthAddress) {
            this.psBerthAddress = psBerthAddress;
        }

        public String getPsBusiTimeEnd() {
            return psBusiTimeEnd;
        }

        public void setPsBusiTimeEnd(String psBusiTimeEnd) {
            this.psBusiTimeEnd = psBusiTimeEnd;
        }

        public String getPsPicturePath() {
            return psPicturePath;
        }

        public void setPsPicturePath(String psPicturePath) {
            this.psPicturePath = psPicturePath;
        }

        public String getPsRate() {
            return psRate;
        }

        public void setPsRate(String psRate) {
            this.psRate = psRate;
        }

        public String getPsOrderId() {
            return psOrderId;
        }

        public void setPsOrderId(String psOrderId) {
            this.psOrderId = psOrderId;
        }

        public String getPsPreCreateTime() {
            return psPreCreateTime;
        }

        public void setPsPreCreateTime(String psPreCreateTime) {
            this.psPreCreateTime = psPreCreateTime;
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

        public String getPsPreActFee() {
            return psPreActFee;
        }

        public void setPsPreActFee(String psPreActFee) {
            this.psPreActFee = psPreActFee;
        }

        public String getParkFee() {
            return parkFee;
        }

        public void setParkFee(String parkFee) {
            this.parkFee = parkFee;
        }

        public String getOverTimeFee() {
            return overTimeFee;
        }

        public void setOverTimeFee(String overTimeFee) {
            this.overTimeFee = overTimeFee;
        }

        public long getAllowCancelDuration() {
            return allowCancelDuration;
        }

        public void setAllowCancelDuration(long allowCancelDuration) {
            this.allowCancelDuration = allowCancelDuration;
        }

        public String getPsLockBindNo() {
            return psLockBindNo;
        }

        public void setPsLockBindNo(String psLockBindNo) {
            this.psLockBindNo = psLockBindNo;
        }

        public String getPsLockState() {
            return psLockState;
        }

        public void setPsLockState(String psLockState) {
            this.psLockState = psLockState;
        }

        public String getPsLockNo() {
            return psLockNo;
        }

        public void setPsLockNo(String psLockNo) {
            this.psLockNo = psLockNo;
        }

        public long getParkDuration() {
            return parkDuration;
        }

        public void setParkDuration(long parkDuration) {
            this.parkDuration = parkDuration;
        }
    }
}
