/*
 * Models the account detail reply as a code, a message and a list of entries. Each entry holds a
 * description, a signed fee, a time and a payment type, all kept as raw strings for display.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the account detail query: one entry per wallet movement. payFee carries its
 * sign as its first character, for example "+10.00".
 */
public class AccountDetailResponse {

    private String code;
    private String message;
    /**
     * Null until set. getData() returns this list itself, so changes a caller makes to it also
     * change this reply.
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
        private String desc;
        /**
         * Kept as a String so its sign character stays as sent. For example, charAt(0) of "-3.50"
         * gives the direction '-', and substring(1) gives the unsigned "3.50".
         */
        private String payFee;
        private String optTime;
        private String payType;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getOptTime() {
            return optTime;
        }

        public void setOptTime(String optTime) {
            this.optTime = optTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
