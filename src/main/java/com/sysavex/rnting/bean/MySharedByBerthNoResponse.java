/*
 * Carries one response: a status code and message, a salt, a sign, an app id and a sign type at
 * the top level, and a DataEntity payload describing a single berth. The payload holds lot and
 * berth numbers and addresses, in, out and planned times, fee figures, rent and occupancy values,
 * a validity window, frequency settings and a list of PsRateEntity entries. Every payload value
 * except the rate list is a String, so no parsing or checking happens here and callers convert
 * amounts and times themselves. No method does more than store or return one field.
 */
package com.sysavex.rnting.bean;

import java.util.List;

public class MySharedByBerthNoResponse {

    /**
     * Fields stay null until a setter assigns them, so callers should check code and data for null
     * before reading the payload.
     */
    private String code;
    private String salt;
    /**
     * The payload is kept by reference: getData returns the same DataEntity object that setData
     * was given, so changes made through it are seen by every holder.
     */
    private DataEntity data;
    private String sign;
    private String message;
    private String app_id;
    private String sign_type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing response instance.
     */
    public static class DataEntity {


        /**
         * Fee values are strings, so a caller needing a number must parse them. For example,
         * Double.parseDouble("1.0") gives 1.0, while a null or non-numeric string throws.
         */
        private String actPayedFee;

        public String getPsInTime() {
            return psInTime;
        }

        public void setPsInTime(String psInTime) {
            this.psInTime = psInTime;
        }

        public String getPsPreInTime() {
            return psPreInTime;
        }

        public void setPsPreInTime(String psPreInTime) {
            this.psPreInTime = psPreInTime;
        }

        /**
         * Time values are also plain strings with no format enforced here; whatever text was
         * stored is returned unchanged.
         */
        private String psInTime;
        private String psPreInTime;

        private String psBerthNo;
        private String plNo;

        public String getIsBlance() {
            return isBlance;
        }

        public void setIsBlance(String isBlance) {
            this.isBlance = isBlance;
        }

        /**
         * isBlance, psIsRent and psIsOccupy are declared as String rather than boolean, so callers
         * compare the stored text instead of testing a truth value.
         */
        private String isBlance;
        private String psPicturePath;
        private String psOutTime;

        public String getPsRentDuration() {
            return psRentDuration;
        }

        public void setPsRentDuration(String psRentDuration) {
            this.psRentDuration = psRentDuration;
        }

        private String psRentDuration;
        /**
         * rentFee : 1.0
         * totalFee : 1.0
         */

        private  String rentFee;
        /**
         * totalFee, rentFee, timeOutFee and actPayedFee are independent fields; nothing in this
         * class computes one from the others.
         */
        private  String totalFee;

        public String getTimeOutFee() {
            return timeOutFee;
        }

        public void setTimeOutFee(String timeOutFee) {
            this.timeOutFee = timeOutFee;
        }

        private  String timeOutFee;

        private  String psAddress;

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }

        private String timeOutTime;
        private String psBerthAddress;
        private  String psIsRent;

        /**
         * The rate list is stored and returned as the same reference, so a caller that adds or
         * removes entries changes what this object holds. It is null if never set.
         */
        private  List<PsRateEntity> psRate;
        private String plName;

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public void setPsBerthNo(String psBerthNo) {
            this.psBerthNo = psBerthNo;
        }

        public String getPlNo() {
            return plNo;
        }

        public void setPlNo(String plNo) {
            this.plNo = plNo;
        }

        public String getPsPicturePath() {
            return psPicturePath;
        }

        public void setPsPicturePath(String psPicturePath) {
            this.psPicturePath = psPicturePath;
        }

        public String getPsOutTime() {
            return psOutTime;
        }

        public void setPsOutTime(String psOutTime) {
            this.psOutTime = psOutTime;
        }

        public String getPsIsOccupy() {
            return psIsOccupy;
        }

        public void setPsIsOccupy(String psIsOccupy) {
            this.psIsOccupy = psIsOccupy;
        }

        private String psIsOccupy;

        public String getPsPreOutTime() {
            return psPreOutTime;
        }

        public void setPsPreOutTime(String psPreOutTime) {
            this.psPreOutTime = psPreOutTime;
        }

        private String psPreOutTime;


        public String getRentFee() {
            return rentFee;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public String getActPayedFee() {
            return actPayedFee;
        }

        public void setActPayedFee(String actPayedFee) {
            this.actPayedFee = actPayedFee;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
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

        public String getPsIsRent() {
            return psIsRent;
        }

        public void setPsIsRent(String psIsRent) {
            this.psIsRent = psIsRent;
        }

        public List<PsRateEntity> getPsRate() {
            return psRate;
        }

        public void setPsRate(List<PsRateEntity> psRate) {
            this.psRate = psRate;
        }

        /**
         * One rate entry: a standard value and its description text, both plain strings.
         */
        public static class PsRateEntity {
            /**
             * standard : 1
             * standardInfo : 此停车场支持待车道在线预支付
             */

            private  String standard;
            private String standardInfo;

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public String getStandardInfo() {
                return standardInfo;
            }

            public void setStandardInfo(String standardInfo) {
                this.standardInfo = standardInfo;
            }
        }

        /**
         * The validity window bounds are stored as text, and this class does not check that the
         * start comes before the end.
         */
        private String validStartTime;
        private String validEndTime;

        public String getValidStartTime() {
            return validStartTime;
        }

        public void setValidStartTime(String validStartTime) {
            this.validStartTime = validStartTime;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        /**
         * The frequency settings are two independent strings; nothing here ties customFrequency to
         * a particular frequencyType.
         */
        private String frequencyType;
        private String customFrequency;

        public String getFrequencyType() {
            return frequencyType;
        }

        public void setFrequencyType(String frequencyType) {
            this.frequencyType = frequencyType;
        }

        public String getCustomFrequency() {
            return customFrequency;
        }

        public void setCustomFrequency(String customFrequency) {
            this.customFrequency = customFrequency;
        }
    }
}
