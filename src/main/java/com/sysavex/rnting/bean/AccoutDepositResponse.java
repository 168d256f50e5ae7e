/*
 * Parses the deposit query reply into a code and a data object holding the account type flag and
 * the balance as strings. Unlike the balance and detail replies, it has no message field.
 */
package com.sysavex.rnting.bean;

/**
 * Reply to the deposit account query. openAcctType "1" means a deposit has been paid;
 * acctBalance is in fen.
 */
public class AccoutDepositResponse {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Compare it as "1".equals(openAcctType) so that a null value gives false instead of a
         * NullPointerException.
         */
        private String openAcctType;
        private String acctBalance;

        public String getOpenAcctType() {
            return openAcctType;
        }

        public void setOpenAcctType(String openAcctType) {
            this.openAcctType = openAcctType;
        }

        public String getAcctBalance() {
            return acctBalance;
        }

        public void setAcctBalance(String acctBalance) {
            this.acctBalance = acctBalance;
        }
    }
}
