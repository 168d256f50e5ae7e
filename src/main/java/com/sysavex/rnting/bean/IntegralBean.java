package com.sysavex.rnting.bean;

/**
 * Reply to the points balance query: data is the balance as text.
 */
public class IntegralBean {

    private String code;
    private String message;
    /**
     * The balance is text, not a number, and it is null when the key is absent.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
