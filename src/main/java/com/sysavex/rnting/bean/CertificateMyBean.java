/*
 * Holds the user's coupon list reply as a code, a message and a list of coupons. Each coupon has
 * an id, card number and type, content, discount value, threshold name, validity window and a used
 * flag. Its fields match the rule entries in CerfiticateBean, except that an id and a used flag
 * take the place of the remaining count and points needed.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the user's coupon list. discValue is in fen; isUesed is "1" or "0".
 */
public class CertificateMyBean {

    private String code;
    private String message;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * An id kept separate from cardNo; the rule entries in CerfiticateBean have no such field.
         */
        private String id;
        private String cardNo;
        private String cardType;
        private String cardContent;
        /**
         * Text; parse it before arithmetic, e.g. Integer.parseInt("300") gives 300.
         */
        private String discValue;
        private String fullCutValueAllName;
        private String beginTime;
        private String endTime;
        /**
         * Test it as "1".equals(isUesed) so that a null flag counts as not matching instead of
         * throwing.
         */
        private String isUesed;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getIsUesed() {
            return isUesed;
        }

        public void setIsUesed(String isUesed) {
            this.isUesed = isUesed;
        }
    }
}
