package com.sysavex.rnting.bean;

/**
 * Reply to a picture upload: a code and a text result from the server.
 */
public class UploadHeadBean {

    private String code;
    /**
     * The result is a single string, not a nested object, so it maps to a JSON string value.
     */
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
