/*
 * Holds the member card reply: a code, a message and a list of DataBean cards. Each card carries
 * its car, card, park, validity and price fields, all read through getters only.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own member cards. A DataBean goes to the card detail screen as the "cardmine" extra;
 * price is in fen as text.
 */
public class QueryUserVipCardsResponse {

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * DataBean implements Serializable so a card can be placed in an extra. Every field is a
     * String, so no nested type also needs to be Serializable.
     */
    public static class DataBean implements Serializable {
        private String custCardId;
        private String carNumber;
        private String carType;
        private String cardName;
        private String cardNo;
        private String cardType;
        private String effDate;
        private String expDate;
        private String parkName;
        private String parkNo;
        /**
         * price stays text in fen. To show yuan, parse it and divide by 100, so "1500" becomes
         * 15.00.
         */
        private String price;

        public String getCustCardId() {
            return custCardId;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCarType() {
            return carType;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardType() {
            return cardType;
        }

        public String getEffDate() {
            return effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getParkName() {
            return parkName;
        }

        public String getParkNo() {
            return parkNo;
        }

        public String getPrice() {
            return price;
        }
    }
}
