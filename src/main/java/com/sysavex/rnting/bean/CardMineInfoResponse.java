/*
 * Read-only view of one bought card's details. It has getters and no setters, so its fields can
 * only be filled from outside these methods, such as by a reflection-based JSON parser.
 */
package com.sysavex.rnting.bean;

/**
 * Details of one bought member card with its payment. orderPayedFee is in fen.
 */
public class CardMineInfoResponse {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String carNumber;
        private String cardName;
        private String parkName;
        /**
         * num and orderPayedFee are ints and default to 0 when missing, while the String fields
         * default to null.
         */
        private int num;
        private String effDate;
        private String expDate;
        /**
         * Use floating-point division when scaling for display: 1234 / 100.0 gives 12.34, while
         * integer 1234 / 100 gives 12 and drops the remainder.
         */
        private int orderPayedFee;
        private String payType;
        private String payFinishTime;

        public String getCarNumber() {
            return carNumber;
        }

        public String getCardName() {
            return cardName;
        }

        public String getParkName() {
            return parkName;
        }

        public int getNum() {
            return num;
        }

        public String getEffDate() {
            return effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public int getOrderPayedFee() {
            return orderPayedFee;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayFinishTime() {
            return payFinishTime;
        }
    }
}
