/*
 * Holds a parsed balance reply: a code and message beside a nested data object whose only field is
 * the balance string, which callers read through getData().getAcctBalance().
 */
package com.sysavex.rnting.bean;

/**
 * Reply to the wallet balance query. acctBalance is in fen, as text.
 */
public class AccountBalanceResponse {

    private String code;
    private String message;
    /**
     * Stays null until setData fills it, so getData() needs a null check before getAcctBalance()
     * is called.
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
        private String acctBalance;

        public String getAcctBalance() {
            return acctBalance;
        }

        public void setAcctBalance(String acctBalance) {
            this.acctBalance = acctBalance;
        }
    }
}
