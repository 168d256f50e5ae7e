/*
 * Holds the pre-rent reply: a code, a message and one DataEntity describing the order, its berth
 * and car, the planned and actual in and out times, the fees and the order state. Every DataEntity
 * value except needPayPreFee is text, so the caller must parse times and amounts. There are
 * getters only, so the fields are filled from outside only through reflection.
 */
package com.sysavex.rnting.bean;

/**
 * The order made when a shared berth is rented ahead.
 */
public class SharedPreRentResponse {

    private String code;
    private String message;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * This bean carries two ids, orderId and psOrderId. PreActFeeForShareBerthBean and
         * SharedOutBean carry only psOrderId, so psOrderId is the id shared across these replies.
         */
        private String orderId;
        private String psOrderId;
        private String plNo;
        private String psBerthNo;
        private String psBerthAddress;
        private String psRentCarNumber;
        /**
         * The planned times (psPreInTime, psPreOutTime) and the actual ones (psInTime, psOutTime)
         * are separate strings. Nothing here compares or orders them.
         */
        private String psPreInTime;
        private String psPreOutTime;
        private String psInTime;
        private String psOutTime;
        /**
         * The fees are four independent strings: preActFee, parkFee, overtimeActFee and unPayFee.
         * Nothing here sums them or checks one against another, so any total is left to the
         * caller.
         */
        private String preActFee;
        private String parkFee;
        private String overtimeActFee;
        private String unPayFee;
        private String staytime;
        private String shareOrderState;
        /**
         * latId and lonId are held as text. Double.parseDouble throws on null or malformed text,
         * so a caller must check them first.
         */
        private String latId;
        private String lonId;
        /**
         * A primitive boolean, so a missing value reads false.
         */
        private boolean needPayPreFee;

        public String getOrderId() {
            return orderId;
        }

        public String getPsOrderId() {
            return psOrderId;
        }

        public String getPlNo() {
            return plNo;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public String getPsBerthAddress() {
            return psBerthAddress;
        }

        public String getPsRentCarNumber() {
            return psRentCarNumber;
        }

        public String getPsPreInTime() {
            return psPreInTime;
        }

        public String getPsPreOutTime() {
            return psPreOutTime;
        }

        public String getPsInTime() {
            return psInTime;
        }

        public String getPsOutTime() {
            return psOutTime;
        }

        public String getPreActFee() {
            return preActFee;
        }

        public String getParkFee() {
            return parkFee;
        }

        public String getOvertimeActFee() {
            return overtimeActFee;
        }

        public String getUnPayFee() {
            return unPayFee;
        }

        public String getStaytime() {
            return staytime;
        }

        public String getShareOrderState() {
            return shareOrderState;
        }

        public String getLatId() {
            return latId;
        }

        public String getLonId() {
            return lonId;
        }

        public boolean isNeedPayPreFee() {
            return needPayPreFee;
        }
    }
}
