/*
 * Serializable carrier of one card offer from a park: car type, card name, number and type, park
 * number and an int price. Being Serializable lets it go into an Intent extra and be read back
 * whole.
 */
package com.sysavex.rnting.bean;

import java.io.Serializable;

/**
 * One card sold by a park, handed to the purchase screen as the "cardInfoModel" extra. Price is in
 * fen.
 */
public class CardInfoModel implements Serializable {

    private String carType;
    private String cardName;
    private String cardNo;
    private String cardType;
    private String parkNo;
    /**
     * The only int field, so it reads 0 when unset. Showing it divided by 100 needs floating-point
     * division, e.g. 1550 / 100 gives 15 but 1550 / 100.0 gives 15.5.
     */
    private int price;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getParkNo() {
        return parkNo;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
