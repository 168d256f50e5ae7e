/*
 * Models the petty-pay reply as a code, a message and a list of amount and description pairs, all
 * held as text.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the petty-pay amount query: a code, a message and a list of entries, each a limit in fen
 * with its description.
 */
public class PettyPayAmountAndDescResponse {

    /**
     * Status code as text; compare it as a string.
     */
    private String code;
    private String message;
    /**
     * Stays null until set, so callers check it before reading entries.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Limit in fen as text; divide by 100 for yuan, for example "500" is 5.00 yuan.
         */
        private String pettyPayAmount;
        private String pettyPayDesc;

        public String getPettyPayAmount() {
            return pettyPayAmount;
        }

        public void setPettyPayAmount(String pettyPayAmount) {
            this.pettyPayAmount = pettyPayAmount;
        }

        public String getPettyPayDesc() {
            return pettyPayDesc;
        }

        public void setPettyPayDesc(String pettyPayDesc) {
            this.pettyPayDesc = pettyPayDesc;
        }
    }
}
