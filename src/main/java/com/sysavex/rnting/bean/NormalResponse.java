package com.sysavex.rnting.bean;

/**
 * Plain reply with only a code and a message. code is text, "0" for success.
 */
public class NormalResponse {

    /**
     * code is text, so compare it with "0".equals(code); that form also handles a null code when
     * the key is absent.
     */
    private String code;
    private String message;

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
}
