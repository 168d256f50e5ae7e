/*
 * Holds one total fee string in a public static field, shared by every caller in the process.
 */
package com.sysavex.rnting.bean;

/**
 *desc   :   提现到账bean
 *
 */

public class CashGetBean {
    public static String totalFee;

    public static String getTotalFee() {
        return totalFee;
    }

    public static void setTotalFee(String totalFee) {
        CashGetBean.totalFee = totalFee;
    }
}
