/*
 * Holds a parsed coupon-query reply as plain mutable objects. The outer class carries the status,
 * message and signing fields, and its data field points to a DataEntity. That entity holds two
 * lists, one of HotCouponListEntity items and one of ColdCouponListEntity items. Every value is
 * kept as a String, including counts and amounts, so callers do any parsing, arithmetic or
 * comparison. No method does more than read or write its own field, so there is no required call
 * order and no state outside the object graph itself.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Field names repeat the keys of the sample reply below one for one, snake_case app_id and
 * sign_type included, and each field is null until its setter runs.
 */
public class HotCertificateBean {

    /**
     * code : 0
     * salt : xxxx
     * data : {"coldCouponList":[],"hotCouponList":[{"discValue":"94","cardName":"免停卡","cardType":"1","cardContent":"是否是免停卡","cardNo":"cp15","useRule":"其他使用规则","cardNum":"10","cardRestNum":"5","fullCutValue":"满500可用","isSuperpUse":"1","cardState":"1","needIntegral":"2","beginTime":"开始时间","endTime":"结束时间"}]}
     * sign : xxx
     * message : 卡券信息查询成功
     * app_id :
     * sign_type :
     */

    private String code;
    /**
     * salt, sign and sign_type are stored exactly as set; nothing in this class builds or checks a
     * signature from them.
     */
    private String salt;
    /**
     * data stays null until setData is called, so callers of getData must check it before reaching
     * either coupon list.
     */
    private DataEntity data;
    private String sign;
    /**
     * In the sample, code is 0 and message is display text saying the coupon query succeeded; the
     * status value sits in code, not in message.
     */
    private String message;
    /**
     * app_id and sign_type are empty in the sample, so an empty string here is an ordinary value,
     * not a missing one.
     */
    private String app_id;
    private String sign_type;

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

    /**
     * Returns the stored DataEntity reference itself, so changes made through it show up in this
     * bean.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Keeps the caller's object as is, without copying; later changes by the caller are visible
     * through getData.
     */
    public void setData(DataEntity data) {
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
     * Payload with the two coupon lists. Either list is null until its setter runs, and the sample
     * shows coldCouponList arriving empty while hotCouponList has an item, so null, empty and
     * filled lists all need handling.
     */
    public static class DataEntity {
        private List<ColdCouponListEntity> coldCouponList;
        private List<HotCouponListEntity> hotCouponList;

        /**
         * Returns the live list, not a copy; adding or removing through it changes this entity.
         */
        public List<ColdCouponListEntity> getColdCouponList() {
            return coldCouponList;
        }

        public void setColdCouponList(List<ColdCouponListEntity> coldCouponList) {
            this.coldCouponList = coldCouponList;
        }

        public List<HotCouponListEntity> getHotCouponList() {
            return hotCouponList;
        }

        /**
         * Stores the caller's list reference as is, so later edits to that list are seen here.
         */
        public void setHotCouponList(List<HotCouponListEntity> hotCouponList) {
            this.hotCouponList = hotCouponList;
        }

        /**
         * One coupon in the hot list, with seventeen String fields. Counts such as cardNum 10 and
         * cardRestNum 5 in the sample arrive as text, so Integer.parseInt("5") gives 5. A
         * non-numeric value throws NumberFormatException at that parse, in the caller, not in this
         * class.
         */
        public static class HotCouponListEntity {
            /**
             * discValue : 94
             * cardName : 免停卡
             * cardType : 1
             * cardContent : 是否是免停卡
             * cardNo : cp15
             * useRule : 其他使用规则
             * cardNum : 10
             * cardRestNum : 5
             * fullCutValue : 满500可用
             * isSuperpUse : 1
             * cardState : 1
             * needIntegral : 2
             * beginTime : 开始时间
             * endTime : 结束时间
             */

            private String discValue;
            private String cardName;
            private String cardType;
            private String cardContent;
            private String cardNo;
            private String useRule;
            private String cardNum;
            private String cardRestNum;
            /**
             * fullCutValue holds a phrase in the sample (spend 500 to use), not a bare number, so
             * it cannot be parsed directly as an amount.
             */
            private String fullCutValue;
            /**
             * isSuperpUse, cardState and cardType are flag-like strings such as "1" in the sample;
             * nothing in this class gives them a meaning.
             */
            private String isSuperpUse;
            private String cardState;
            private String needIntegral;
            /**
             * The sample's beginTime and endTime are the placeholder words "start time" and "end
             * time", not timestamps, so no time format can be assumed from it.
             */
            private String beginTime;
            private String endTime;
            /**
             * These three fields have no key in the sample reply, so they stay null unless set
             * explicitly.
             */
            private String discValueAllName;
            private String couponsType;
            private String fullCutValueAllName;

            public String getDiscValue() {
                return discValue;
            }

            public void setDiscValue(String discValue) {
                this.discValue = discValue;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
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

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getUseRule() {
                return useRule;
            }

            public void setUseRule(String useRule) {
                this.useRule = useRule;
            }

            public String getCardNum() {
                return cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public String getCardRestNum() {
                return cardRestNum;
            }

            public void setCardRestNum(String cardRestNum) {
                this.cardRestNum = cardRestNum;
            }

            public String getFullCutValue() {
                return fullCutValue;
            }

            public void setFullCutValue(String fullCutValue) {
                this.fullCutValue = fullCutValue;
            }

            public String getIsSuperpUse() {
                return isSuperpUse;
            }

            public void setIsSuperpUse(String isSuperpUse) {
                this.isSuperpUse = isSuperpUse;
            }

            public String getCardState() {
                return cardState;
            }

            public void setCardState(String cardState) {
                this.cardState = cardState;
            }

            public String getNeedIntegral() {
                return needIntegral;
            }

            public void setNeedIntegral(String needIntegral) {
                this.needIntegral = needIntegral;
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

            public String getDiscValueAllName() {
                return discValueAllName;
            }

            public void setDiscValueAllName(String discValueAllName) {
                this.discValueAllName = discValueAllName;
            }

            public String getCouponsType() {
                return couponsType;
            }

            public void setCouponsType(String couponsType) {
                this.couponsType = couponsType;
            }

            public String getFullCutValueAllName() {
                return fullCutValueAllName;
            }

            public void setFullCutValueAllName(String fullCutValueAllName) {
                this.fullCutValueAllName = fullCutValueAllName;
            }
        }

        /**
         * Cold-list coupon with the same seventeen String fields and accessors as
         * HotCouponListEntity. It is a separate type with no shared parent, so a field added to
         * one must be added to the other, and a hot item cannot be passed where a cold one is
         * expected.
         */
        public static class ColdCouponListEntity {
            private String discValue;
            private String cardName;
            private String cardType;
            private String cardContent;
            private String cardNo;
            private String useRule;
            private String cardNum;
            private String cardRestNum;
            private String fullCutValue;
            private String isSuperpUse;
            private String cardState;
            private String needIntegral;
            private String beginTime;
            private String endTime;
            /**
             * As in the hot entity, these three fields have no counterpart in the sample and stay
             * null unless set.
             */
            private String discValueAllName;
            private String couponsType;
            private String fullCutValueAllName;

            public String getDiscValue() {
                return discValue;
            }

            public void setDiscValue(String discValue) {
                this.discValue = discValue;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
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

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getUseRule() {
                return useRule;
            }

            public void setUseRule(String useRule) {
                this.useRule = useRule;
            }

            public String getCardNum() {
                return cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public String getCardRestNum() {
                return cardRestNum;
            }

            public void setCardRestNum(String cardRestNum) {
                this.cardRestNum = cardRestNum;
            }

            public String getFullCutValue() {
                return fullCutValue;
            }

            public void setFullCutValue(String fullCutValue) {
                this.fullCutValue = fullCutValue;
            }

            public String getIsSuperpUse() {
                return isSuperpUse;
            }

            public void setIsSuperpUse(String isSuperpUse) {
                this.isSuperpUse = isSuperpUse;
            }

            public String getCardState() {
                return cardState;
            }

            public void setCardState(String cardState) {
                this.cardState = cardState;
            }

            public String getNeedIntegral() {
                return needIntegral;
            }

            public void setNeedIntegral(String needIntegral) {
                this.needIntegral = needIntegral;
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

            public String getDiscValueAllName() {
                return discValueAllName;
            }

            public void setDiscValueAllName(String discValueAllName) {
                this.discValueAllName = discValueAllName;
            }

            public String getCouponsType() {
                return couponsType;
            }

            public void setCouponsType(String couponsType) {
                this.couponsType = couponsType;
            }

            public String getFullCutValueAllName() {
                return fullCutValueAllName;
            }

            public void setFullCutValueAllName(String fullCutValueAllName) {
                this.fullCutValueAllName = fullCutValueAllName;
            }
        }
    }
}
