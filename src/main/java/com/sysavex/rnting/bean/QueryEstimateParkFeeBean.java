/*
 * Wraps the parking fee estimate: a code, a message and one DataEntity whose only value is the fee
 * as text. There are getters only.
 */
package com.sysavex.rnting.bean;

/**
 * Estimated fee for parking on a shared berth.
 */
public class QueryEstimateParkFeeBean {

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
        private String parkFee;

        public String getParkFee() {
            return parkFee;
        }
    }
}
