package com.sysavex.rnting.bean;

/**
 * Reply to deleting a coupon: only the code is read.
 */
public class CertificateMyDeleteBean {

    /**
     * Only code is declared, so any other fields of the reply are dropped while parsing.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
