/*
 * Holds a reply made of a code, a message and one DataEntity for a shared-berth order. The class
 * has only getters and no setters, so code outside it can fill the private fields only through
 * reflection.
 */
package com.sysavex.rnting.bean;

/**
 * The pledge (pre-paid fee, fen) due on a shared-berth order, with the seconds left to pay it.
 */
public class PreActFeeForShareBerthBean {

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
        private String psOrderId;
        private String plNo;
        private String plName;
        private String psBerthNo;
        private String psBerthAddress;
        private String psRentCarNumber;
        private String psPreActFee;
        /**
         * allowCancelDuration is a primitive long, so it reads 0 rather than null when never set.
         * The fee beside it stays text and can be null.
         */
        private long allowCancelDuration;

        public String getPsOrderId() {
            return psOrderId;
        }

        public String getPlNo() {
            return plNo;
        }

        public String getPlName() {
            return plName;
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

        public String getPsPreActFee() {
            return psPreActFee;
        }

        public long getAllowCancelDuration() {
            return allowCancelDuration;
        }
    }
}
