package com.sysavex.rnting.bean;

/**
 * The order to pay once the car has left a shared berth and its lock is up.
 */
public class SharedOutBean {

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
         * This is the only value read from the reply. It is null when data is missing, so check it
         * before starting payment.
         */
        private String psOrderId;

        public String getPsOrderId() {
            return psOrderId;
        }
    }
}
