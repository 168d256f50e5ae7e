/*
 * Nests the prepay fields two classes deep, and only the innermost class carries data. It mirrors
 * WeChatPayResponse.DataBean field for field, including the renamed package key, so the same JSON
 * can be read into either class and values can be copied getter to setter.
 */
package com.sysavex.rnting.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat prepay data. Only the inner DataBean is used: the presenters copy the seven pay fields
 * into it from a WeChatPayResponse, unchanged, so the server's sign still matches them.
 */
public class WeChatPay {

    /**
     * Has no fields or methods of its own; it only gives DataBean its enclosing name.
     */
    public static class SENDPAYORDERWEIXINRESPONSEBean {

        public static class DataBean {
            private String appid;
            private String noncestr;
            /**
             * Without this annotation Gson would look for a key named packageX, and this field
             * would stay null.
             */
            @SerializedName("package")
            private String packageX;
            private String partnerid;
            private String prepayid;
            private String sign;
            /**
             * Kept as text, like every other field here, so it is passed along without parsing.
             */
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
}
