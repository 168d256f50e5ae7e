package com.sysavex.rnting.bean;

/**
 * One car number in the card purchase car picker. Selection starts as false.
 */
public class CarNum {

    private String carNumber;
    /**
     * Starts false. Nothing in this class limits how many entries are selected at once.
     */
    private boolean selected;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
