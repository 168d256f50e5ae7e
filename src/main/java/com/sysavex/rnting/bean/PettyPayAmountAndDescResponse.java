package com.sysavex.rnting.bean;

import java.util.List;

/**
 * Reply to the petty-pay amount query: a code, a message and a list of entries. The screens only
 * pass the list on, so its entries carry no fields yet.
 */
public class PettyPayAmountAndDescResponse {

    private String code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
