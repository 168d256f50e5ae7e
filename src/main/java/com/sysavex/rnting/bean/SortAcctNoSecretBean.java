package com.sysavex.rnting.bean;

/**
 * Reply to saving the payment account order: a code, a message and a boolean data flag that is
 * true when the order was saved.
 */
public class SortAcctNoSecretBean {

    private String code;
    private String message;
    /**
     * This is a primitive, so an absent value reads false, the same as not saved. Only code tells
     * the two cases apart.
     */
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
