package com.sysavex.rnting.bean;

/**
 * Reply to the direct-debit state query: data is the state as a number.
 */
public class DirectDebitOpenOrCloseBean {

    private String code;
    private String message;
    /**
     * data is a primitive int, so a reply without a data key reads as 0 rather than null.
     */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
