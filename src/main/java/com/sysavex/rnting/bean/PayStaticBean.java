/*
 * Keeps car number, money and payment type in static fields, one copy for the whole process. A
 * value written by any caller is seen, and can be overwritten, by every other caller, and public
 * fields let writes bypass the setters.
 */
package com.sysavex.rnting.bean;

public class PayStaticBean {
    public static String carNum;
    public static String money;
    public static String payType;

    public static  String getCarNum() {
        return carNum;
    }

    public static  void setCarNum(String carNum) {
        PayStaticBean.carNum = carNum;
    }

    public static String getMoney() {
        return money;
    }

    public static void setMoney(String money) {
        PayStaticBean.money = money;
    }

    public static String getPayType() {
        return payType;
    }

    public static void setPayType(String payType) {
        PayStaticBean.payType = payType;
    }
}
