/*
 * One selectable amount entry: a string amount plus a selected flag that starts as false until
 * setSelected changes it.
 */
package com.sysavex.rnting.bean;

public class PettyPayNum {
    private String pettyNum;
    private boolean isSelected=false;

    public String getPettyNum() {
        return pettyNum;
    }

    public void setPettyNum(String pettyNum) {
        this.pettyNum = pettyNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * pettyNumber is a separate field from pettyNum; setting one leaves the other unchanged.
     */
    public String getPettyNumber() {
        return pettyNumber;
    }

    public void setPettyNumber(String pettyNumber) {
        this.pettyNumber = pettyNumber;
    }

    private String pettyNumber;
}
