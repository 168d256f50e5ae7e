/*
 * Gson target for the order-creation reply. The top level holds the outcome, a text code plus a
 * message, and data holds the values a pay request needs.
 */
package com.sysavex.rnting.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to creating a WeChat order: a code, a message and the prepay fields that WeChat needs.
 * The JSON key "package" is a Java keyword, so it is held as packageX.
 */
public class WeChatPayResponse {

    /**
     * The code is a string; the presenters in this code test it with "0".equals, so a null code
     * counts as failure rather than throwing.
     */
    private String code;
    private String message;
    /**
     * Gson leaves this null when the reply has no data key, so check it before reading the pay
     * fields.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String appid;
        private String noncestr;
        /**
         * Without this mapping Gson would look for packageX, and the value sent under package
         * would be lost.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
