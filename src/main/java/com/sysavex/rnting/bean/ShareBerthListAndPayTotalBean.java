/*
 * Holds the shared-berth reply: a code, a message and a list of DataEntity rows, each with the lot
 * number, berth number, address and earned amount, all read through getters.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * The user's shared berths, each with the amount it has earned (fen).
 */
public class ShareBerthListAndPayTotalBean {

    private String code;
    private String message;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * An int in fen, so 2550 shows as 25.50 after dividing by 100. It reads 0 when never set.
         */
        private int actPayedFee;
        private String plNo;
        private String psBerthAddress;
        private String psBerthNo;

        public int getActPayedFee() {
            return actPayedFee;
        }

        public String getPlNo() {
            return plNo;
        }

        public String getPsBerthAddress() {
            return psBerthAddress;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }
    }
}
