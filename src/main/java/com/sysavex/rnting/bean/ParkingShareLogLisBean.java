package com.sysavex.rnting.bean;

import java.util.List;

/**
 * The rentals of one shared berth, each with the car, the time and the amount paid (fen).
 */
public class ParkingShareLogLisBean {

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
        private String psRentCarNumber;
        private String psInTime;
        /**
         * The amount paid is in fen as an int, so 250 means 2.50 yuan. A missing key reads as 0.
         */
        private int actPayedFee;

        public String getPsRentCarNumber() {
            return psRentCarNumber;
        }

        public String getPsInTime() {
            return psInTime;
        }

        public int getActPayedFee() {
            return actPayedFee;
        }
    }
}
