package com.sysavex.rnting.bean;

/**
 * One unpaid parking record sent with an arrears payment. A list of these is sent as JSON, so the
 * field names are the keys the server reads. orderNotPayFee is in fen.
 */
public class RecordInfo {

    /**
     * Each field name is the JSON key, so renaming a field changes what the server receives.
     */
    private String orderId;
    /**
     * Fee as text; for example, "350" is 3.50 yuan.
     */
    private String orderNotPayFee;
    private String parkId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNotPayFee() {
        return orderNotPayFee;
    }

    public void setOrderNotPayFee(String orderNotPayFee) {
        this.orderNotPayFee = orderNotPayFee;
    }

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }
}
