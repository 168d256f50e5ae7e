/*
 * Collects a card purchase request through setters: car number and type, card count, park and card
 * ids, unit price, total, validity dates and card type. The getters then return exactly what was
 * set. Every field is a String, so numbers and dates go out in whatever text form the caller
 * supplied.
 */
package com.sysavex.rnting.bean;

/**
 * What the purchase screen sends to create a card ticket. Amounts are in fen as text.
 */
public class CardBuyBean {

    private String carNumber;
    private String carType;
    private String cardNum;
    private String parkId;
    private String parkCardId;
    private String cardPrice;
    /**
     * No arithmetic ties cardTotalAmount to cardPrice or cardNum here. Whatever total the caller
     * sets is what getCardTotalAmount returns, unchanged.
     */
    private String cardTotalAmount;
    /**
     * effDate and expDate are free text. Neither their format nor their order relative to each
     * other is checked here.
     */
    private String effDate;
    private String expDate;
    private String cardType;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkCardId() {
        return parkCardId;
    }

    public void setParkCardId(String parkCardId) {
        this.parkCardId = parkCardId;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getCardTotalAmount() {
        return cardTotalAmount;
    }

    public void setCardTotalAmount(String cardTotalAmount) {
        this.cardTotalAmount = cardTotalAmount;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
