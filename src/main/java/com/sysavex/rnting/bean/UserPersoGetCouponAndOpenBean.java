/*
 * Holds a response made of the string fields app_id, salt, sign_type, sign, code and message, plus
 * a DataBean payload that carries two int flags and a list of TdCCouponRuleDTOsBean records. All
 * three classes are plain mutable holders: every getter returns the field as stored and every
 * setter overwrites it with no checks, so whatever fills them decides which values are present.
 * The nested classes are static, so each level can be built on its own and then linked through
 * setData and setTdCCouponRuleDTOs.
 */
package com.sysavex.rnting.bean;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one applies and every field here starts
 * as null until its setter is called.
 */
public class UserPersoGetCouponAndOpenBean {

    /**
     * The accessor names copy the field names exactly, underscores included (getApp_id,
     * setSign_type), so renaming a field means renaming its pair of accessors as well.
     */
    private String app_id;
    private String salt;
    private String sign_type;
    private String sign;
    private String code;
    private String message;
    /**
     * Null until setData is called, so a caller chaining getData().getIsOpen() must check for null
     * first.
     */
    private DataBean data;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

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

    /**
     * Being static, it can be created as new UserPersoGetCouponAndOpenBean.DataBean() without an
     * outer instance.
     */
    public static class DataBean {

        /**
         * isActivity and isOpen are int flags rather than booleans; an unset one reads as 0, so a
         * stored 0 cannot be told apart from a value that was never set.
         */
        private int isActivity;
        private int isOpen;
        /**
         * Declared as the concrete ArrayList and null until set; the getter hands back this same
         * list, so adding to or removing from the returned reference changes the bean itself.
         */
        private ArrayList<TdCCouponRuleDTOsBean> tdCCouponRuleDTOs;

        public int getIsActivity() {
            return isActivity;
        }

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public ArrayList<TdCCouponRuleDTOsBean> getTdCCouponRuleDTOs() {
            return tdCCouponRuleDTOs;
        }

        public void setTdCCouponRuleDTOs(ArrayList<TdCCouponRuleDTOsBean> tdCCouponRuleDTOs) {
            this.tdCCouponRuleDTOs = tdCCouponRuleDTOs;
        }

        /**
         * One entry of the list above; like its parents it only stores and returns values and
         * computes nothing.
         */
        public static class TdCCouponRuleDTOsBean {

            /**
             * The int and long fields default to 0 and can never be null, while the String and
             * Object fields default to null, so a missing value looks different depending on the
             * field's type.
             */
            private int id;
            private String cardNo;
            private String cardName;
            private int cardRes;
            private int cardType;
            private int couponsType;
            private int isRecommend;
            private int useRule;
            /**
             * discValue is kept as a String while fullCutValue next to it is an int; any
             * arithmetic on discValue needs parsing first, and a non-numeric string would fail at
             * that point, not when it is stored here.
             */
            private String discValue;
            private int fullCutValue;
            private int needIntegral;
            private int isSuperpUse;
            /**
             * beginTime, endTime, createDate and modfiyDate are long, so values above the int
             * limit of 2147483647 fit; for example 1500000000000 would overflow an int but is
             * stored here unchanged.
             */
            private long beginTime;
            private long endTime;
            /**
             * cardRestNum and cardNum are separate ints with no check linking them, so nothing in
             * this class keeps one at or below the other.
             */
            private int cardRestNum;
            private int cardNum;
            private int cardState;
            /**
             * Fields typed Object, such as cardRemarks, createEmpid, modfiyEmpid, plNo, plName,
             * plNos, plNames and receiveState, accept a value of any type, so readers must test
             * with instanceof before casting.
             */
            private Object cardRemarks;
            private int dataState;
            private Object createEmpid;
            private long createDate;
            private Object modfiyEmpid;
            private long modfiyDate;
            private String cardContent;
            private int validDays;
            private int receiveChannels;
            private int receiveNum;
            private Object plNo;
            private Object plName;
            private Object plNos;
            private Object plNames;
            private Object receiveState;
            private String fullCutValueAllName;

            private String extendReark;
            private String validityMsg;

            /**
             * The spelling extendReark carries into getExtendReark and setExtendReark, so any code
             * that finds accessors by name must use it as written.
             */
            public String getExtendReark() {
                return extendReark;
            }

            public void setExtendReark(String extendReark) {
                this.extendReark = extendReark;
            }

            public String getValidityMsg() {
                return validityMsg;
            }

            public void setValidityMsg(String validityMsg) {
                this.validityMsg = validityMsg;
            }

            public String getFullCutValueAllName() {
                return fullCutValueAllName;
            }

            public void setFullCutValueAllName(String fullCutValueAllName) {
                this.fullCutValueAllName = fullCutValueAllName;
            }

            /**
             * id is an int, so values above 2147483647 cannot be held; setId stores whatever int
             * it is given.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public int getCardRes() {
                return cardRes;
            }

            public void setCardRes(int cardRes) {
                this.cardRes = cardRes;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public int getCouponsType() {
                return couponsType;
            }

            public void setCouponsType(int couponsType) {
                this.couponsType = couponsType;
            }

            public int getIsRecommend() {
                return isRecommend;
            }

            public void setIsRecommend(int isRecommend) {
                this.isRecommend = isRecommend;
            }

            public int getUseRule() {
                return useRule;
            }

            public void setUseRule(int useRule) {
                this.useRule = useRule;
            }

            public String getDiscValue() {
                return discValue;
            }

            public void setDiscValue(String discValue) {
                this.discValue = discValue;
            }

            public int getFullCutValue() {
                return fullCutValue;
            }

            public void setFullCutValue(int fullCutValue) {
                this.fullCutValue = fullCutValue;
            }

            public int getNeedIntegral() {
                return needIntegral;
            }

            public void setNeedIntegral(int needIntegral) {
                this.needIntegral = needIntegral;
            }

            public int getIsSuperpUse() {
                return isSuperpUse;
            }

            public void setIsSuperpUse(int isSuperpUse) {
                this.isSuperpUse = isSuperpUse;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(long beginTime) {
                this.beginTime = beginTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public int getCardRestNum() {
                return cardRestNum;
            }

            public void setCardRestNum(int cardRestNum) {
                this.cardRestNum = cardRestNum;
            }

            public int getCardNum() {
                return cardNum;
            }

            public void setCardNum(int cardNum) {
                this.cardNum = cardNum;
            }

            public int getCardState() {
                return cardState;
            }

            public void setCardState(int cardState) {
                this.cardState = cardState;
            }

            /**
             * Returns the raw Object as stored, possibly null, with no conversion.
             */
            public Object getCardRemarks() {
                return cardRemarks;
            }

            public void setCardRemarks(Object cardRemarks) {
                this.cardRemarks = cardRemarks;
            }

            public int getDataState() {
                return dataState;
            }

            public void setDataState(int dataState) {
                this.dataState = dataState;
            }

            public Object getCreateEmpid() {
                return createEmpid;
            }

            public void setCreateEmpid(Object createEmpid) {
                this.createEmpid = createEmpid;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public Object getModfiyEmpid() {
                return modfiyEmpid;
            }

            public void setModfiyEmpid(Object modfiyEmpid) {
                this.modfiyEmpid = modfiyEmpid;
            }

            public long getModfiyDate() {
                return modfiyDate;
            }

            public void setModfiyDate(long modfiyDate) {
                this.modfiyDate = modfiyDate;
            }

            public String getCardContent() {
                return cardContent;
            }

            public void setCardContent(String cardContent) {
                this.cardContent = cardContent;
            }

            public int getValidDays() {
                return validDays;
            }

            public void setValidDays(int validDays) {
                this.validDays = validDays;
            }

            public int getReceiveChannels() {
                return receiveChannels;
            }

            public void setReceiveChannels(int receiveChannels) {
                this.receiveChannels = receiveChannels;
            }

            public int getReceiveNum() {
                return receiveNum;
            }

            public void setReceiveNum(int receiveNum) {
                this.receiveNum = receiveNum;
            }

            public Object getPlNo() {
                return plNo;
            }

            public void setPlNo(Object plNo) {
                this.plNo = plNo;
            }

            public Object getPlName() {
                return plName;
            }

            public void setPlName(Object plName) {
                this.plName = plName;
            }

            public Object getPlNos() {
                return plNos;
            }

            public void setPlNos(Object plNos) {
                this.plNos = plNos;
            }

            public Object getPlNames() {
                return plNames;
            }

            public void setPlNames(Object plNames) {
                this.plNames = plNames;
            }

            public Object getReceiveState() {
                return receiveState;
            }

            public void setReceiveState(Object receiveState) {
                this.receiveState = receiveState;
            }
        }
    }
}
