package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * Times at which a shared berth can be entered, each with its prepaid fee.
 */
public class PreInTimesBean {

    private String code;
    private String message;
    private ArrayList<DataEntity> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DataEntity> getData() {
        return data;
    }

    /**
     * Both fields are text. Any comparison or sum needs parsing, and either field is null when the
     * reply leaves it out.
     */
    public static class DataEntity {
        private String psPreInTime;
        private String psPreFee;

        public String getPsPreInTime() {
            return psPreInTime;
        }

        public String getPsPreFee() {
            return psPreFee;
        }
    }
}
