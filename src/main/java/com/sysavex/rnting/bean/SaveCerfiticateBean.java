package com.sysavex.rnting.bean;

/**
 * Reply to saving a coupon: a code, a message and a text result ("1" or "2").
 */
public class SaveCerfiticateBean {

    private String code;
    private String message;
    /**
     * Compare the result as text with "1" or "2". It is not parsed, so "01" matches neither.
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
