package com.sysavex.rnting.bean;

/**
 * Reply to a sign-in: only a code and a message.
 */
public class SaveCustSignBean {

    /**
     * This reply has no data field, so success can only be judged from code.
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
