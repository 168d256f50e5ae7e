/*
 * Models the coupon rule list as a code and a list of rules. Each rule has a card number and type,
 * content, discount value, threshold name, validity window, remaining count and points needed.
 * Every rule field is a String, so callers must parse the numeric ones before comparing them or
 * doing arithmetic.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the coupon rule list of the points shop. discValue is in fen; needIntegral and
 * cardRestNum are counts as text.
 */
public class CerfiticateBean {

    private String code;
    /**
     * Null when absent, so check it before iterating.
     */
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String cardNo;
        private String cardType;
        private String cardContent;
        /**
         * Text; convert it before any arithmetic, e.g. Integer.parseInt("500") / 100.0 gives 5.0.
         */
        private String discValue;
        private String fullCutValueAllName;
        /**
         * beginTime and endTime are stored as given. No format or ordering between them is checked
         * here.
         */
        private String beginTime;
        private String endTime;
        /**
         * cardRestNum and needIntegral are strings, and comparing them as text misorders numbers:
         * "9".compareTo("10") is positive. Parse them to int before checking a points total
         * against needIntegral.
         */
        private String cardRestNum;
        private String needIntegral;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardContent() {
            return cardContent;
        }

        public void setCardContent(String cardContent) {
            this.cardContent = cardContent;
        }

        public String getDiscValue() {
            return discValue;
        }

        public void setDiscValue(String discValue) {
            this.discValue = discValue;
        }

        public String getFullCutValueAllName() {
            return fullCutValueAllName;
        }

        public void setFullCutValueAllName(String fullCutValueAllName) {
            this.fullCutValueAllName = fullCutValueAllName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCardRestNum() {
            return cardRestNum;
        }

        public void setCardRestNum(String cardRestNum) {
            this.cardRestNum = cardRestNum;
        }

        public String getNeedIntegral() {
            return needIntegral;
        }

        public void setNeedIntegral(String needIntegral) {
            this.needIntegral = needIntegral;
        }
    }
}
