/*
 * Serializable record of one order entry, with four text values given to the constructor and an
 * order number set afterwards. Every value is a string, so amounts and durations are kept exactly
 * as received and callers must parse them.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;

public class History_recycle implements Serializable{//订单类


    private String carnum;//停车位编号

    private String cartime;//时长

    private String money;//钱

    private String assess;//好评、中评、差评

    private String orderNo;

    /**
     * The order number is not a constructor argument, so it stays null until setOrderNo is called.
     */
    public History_recycle(String carnum, String cartime, String money, String assess) {
        this.carnum = carnum;
        this.cartime = cartime;
        this.money = money;
        this.assess = assess;
    }

    public String getCarnum() {
        return carnum;
    }

    public void setCarnum(String carnum) {
        this.carnum = carnum;
    }

    public String getCartime() {
        return cartime;
    }

    public void setCartime(String cartime) {
        this.cartime = cartime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAssess() {
        return assess;
    }

    public void setAssess(String assess) {
        this.assess = assess;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
