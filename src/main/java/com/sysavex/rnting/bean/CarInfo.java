/*
 * Serializable holder for one car's plate, park number, count, brand, frame number, colour, engine
 * number and type, so it can travel whole inside an Intent or Bundle extra.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;

/**
 * One car of the user, handed to Frg_CarInfo under "car" and filled by AddCarActivity.
 */
public class CarInfo implements Serializable {

    private String plateno;
    private String parknum;
    /**
     * parknum and count have getters but no setters, so they keep their defaults (null and 0)
     * unless set some other way. brand and color have setters but no getters, so nothing here
     * reads them back.
     */
    private int count;
    private String brand;
    private String carriageno;
    private String color;
    private String engineno;
    private String type;

    public String getPlateno() {
        return plateno;
    }

    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    public String getParknum() {
        return parknum;
    }

    public int getCount() {
        return count;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCarriageno() {
        return carriageno;
    }

    public void setCarriageno(String carriageno) {
        this.carriageno = carriageno;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getEngineno() {
        return engineno;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
