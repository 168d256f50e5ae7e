/*
 * Holds one response: a code and message, the fields sign, sign_type, salt and app_id, and a
 * nested DataBean of account figures. Only getters and setters exist; nothing here checks the
 * sign, parses amounts or interprets the code, and data stays null until setData is called.
 */
package com.sysavex.rnting.bean;

public class UserInfoNowResponse {

    /**
     * Text rather than int, so it has to be compared as a string.
     */
    private String code;
    private String sign;
    private String message;
    private String app_id;
    private String sign_type;

    private String salt;
    /**
     * Null until set, so getData().getPhone() needs a null check first.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Mixes int counts with text amounts: orderCount and carCount read 0 when never set, while
     * acctBalance, pettyPayAmount, acctScoreBalance and couponNum read null.
     */
    public static class DataBean {

        private String phone;
        private int orderCount;
        /**
         * Kept as text, so arithmetic needs a parse, for example through BigDecimal, which throws
         * NumberFormatException on non-numeric strings.
         */
        private String acctBalance;
        private String pettyPayState;
        private String msgPushState;

        private String pettyPayAmount;
        private int carCount;

        public String getAcctScoreBalance() {
            return acctScoreBalance;
        }

        public void setAcctScoreBalance(String acctScoreBalance) {
            this.acctScoreBalance = acctScoreBalance;
        }

        private String acctScoreBalance; //积分余额

        /**
         * A String, unlike the int counts, so a numeric comparison needs parsing first.
         */
        private String couponNum;

        public String getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        /**
         * Returns the raw string; values other than the two in the field's comment, including
         * null, pass through unchanged.
         */
        public String getIsPettyPayPass() {
            return isPettyPayPass;
        }

        public void setIsPettyPayPass(String isPettyPayPass) {
            this.isPettyPayPass = isPettyPayPass;
        }

        // 1: 已经设置支付密码 0:未设置支付密码
        private String isPettyPayPass;

        public String getOpenAcctType() {
            return openAcctType;
        }

        public void setOpenAcctType(String openAcctType) {
            this.openAcctType = openAcctType;
        }

        private String openAcctType; // 当前账户体系

        public String getAcctBalance() {
            return acctBalance;
        }

        public void setAcctBalance(String acctBalance) {
            this.acctBalance = acctBalance;
        }

        public String getPettyPayAmount() {
            return pettyPayAmount;
        }

        public void setPettyPayAmount(String pettyPayAmount) {
            this.pettyPayAmount = pettyPayAmount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public String getMsgPushState() {
            return msgPushState;
        }

        public void setMsgPushState(String msgPushState) {
            this.msgPushState = msgPushState;
        }

        public String getPettyPayState() {
            return pettyPayState;
        }

        public void setPettyPayState(String pettyPayState) {
            this.pettyPayState = pettyPayState;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getCarCount() {
            return carCount;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }
    }
}
