package com.sysavex.rnting.bean;

/**
 * Labels compared or displayed as payment types. They are not final, so any code can reassign them
 * for every user.
 */
public class PayType {
    //支付类型 充值
    public static String TYPE_RECHARGE = "充值";
    //支付类型 担保费
    public static String TYPE_PLEDGE = "担保费";
}
