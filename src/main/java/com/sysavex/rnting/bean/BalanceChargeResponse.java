/*
 * Shapes the recharge page reply: a code and a message around one data object. That object carries
 * the current balance, a privilege type and description, and a list of preset charge options. Each
 * option pairs an id with three separate amount strings. Every value is a String, so callers parse
 * amounts themselves before any arithmetic.
 */
package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the recharge amounts query: the balance, the privilege (type "1" means one
 * applies) and the preset amounts. Amounts are in fen, as text.
 */
public class BalanceChargeResponse {

    private String code;
    private String message;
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
        private String acctBalance;
        /**
         * Test it as "1".equals(privilegeType) so that an absent value gives false instead of
         * throwing.
         */
        private String privilegeType;
        private String privilegeDesc;
        /**
         * Null when it was never set, so check it before iterating. The list keeps whatever order
         * it was given, and that order is how the options come out.
         */
        private List<PrivilegeListBean> privilegeList;

        public String getAcctBalance() {
            return acctBalance;
        }

        public void setAcctBalance(String acctBalance) {
            this.acctBalance = acctBalance;
        }

        public String getPrivilegeType() {
            return privilegeType;
        }

        public void setPrivilegeType(String privilegeType) {
            this.privilegeType = privilegeType;
        }

        public String getPrivilegeDesc() {
            return privilegeDesc;
        }

        public void setPrivilegeDesc(String privilegeDesc) {
            this.privilegeDesc = privilegeDesc;
        }

        public List<PrivilegeListBean> getPrivilegeList() {
            return privilegeList;
        }

        public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
            this.privilegeList = privilegeList;
        }

        public static class PrivilegeListBean {
            private String id;
            /**
             * amount, chargeAmount and activityPrice are independent strings, and nothing here
             * relates them. A difference must be worked out by the caller after parsing, e.g.
             * Integer.parseInt("1000") - Integer.parseInt("900") gives 100.
             */
            private String amount;
            private String chargeAmount;
            private String activityPrice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getChargeAmount() {
                return chargeAmount;
            }

            public void setChargeAmount(String chargeAmount) {
                this.chargeAmount = chargeAmount;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(String activityPrice) {
                this.activityPrice = activityPrice;
            }
        }
    }
}
