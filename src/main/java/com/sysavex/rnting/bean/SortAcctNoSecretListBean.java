package com.sysavex.rnting.bean;

/**
 * One entry of the account order that is sent as JSON: the account type and its position, both
 * as text.
 */
public class SortAcctNoSecretListBean {

    private String acctType;
    /**
     * Ordered as text, "10" comes before "2", so parse the position before sorting.
     */
    private String acctOrder;

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getAcctOrder() {
        return acctOrder;
    }

    public void setAcctOrder(String acctOrder) {
        this.acctOrder = acctOrder;
    }
}
