/*
 * Keeps a parking lot number, a berth number and the berth's latitude and longitude in static
 * fields, so one screen can store them and another can read them. The values last for the whole
 * process until init or a setter replaces them.
 */
package com.sysavex.rnting.bean;

/**
 * 描述 : 共享页面及质押情况页面传值
 */
public class PledgeChargeBean {
    private static String plNo = "";//停车场编号
    private static String psBerthNo = "";//泊位编号
    
    private static double desLat;//泊位纬度
    private static double desLng;//泊位经度

    /**
     * Restores the starting values: empty strings and 0.0 coordinates.
     */
    public static void init() {
        setPlNo("");
        setPsBerthNo("");
        setDesLat(0);
        setDesLng(0);
    }

    public static String getPsBerthNo() {
        return psBerthNo;
    }

    public static void setPsBerthNo(String psBerthNo) {
        PledgeChargeBean.psBerthNo = psBerthNo;
    }

    public static String getPlNo() {
        return plNo;
    }

    public static void setPlNo(String plNo) {
        PledgeChargeBean.plNo = plNo;
    }

    public static double getDesLat() {
        return desLat;
    }

    public static void setDesLat(double desLat) {
        PledgeChargeBean.desLat = desLat;
    }

    public static double getDesLng() {
        return desLng;
    }

    public static void setDesLng(double desLng) {
        PledgeChargeBean.desLng = desLng;
    }
}
