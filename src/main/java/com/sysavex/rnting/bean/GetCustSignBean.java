package com.sysavex.rnting.bean;

/**
 * Reply to the sign-in state query: data above 0 means the user has signed in today.
 */
public class GetCustSignBean {

    private String code;
    private String message;
    /**
     * data is a primitive int, so a missing data key reads as 0, and 0 counts as not signed in.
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
