/*
 * Pairs a fixed count with a selection flag; the count is set once by the constructor, while the
 * flag can change.
 */
package com.sysavex.rnting.bean;

/**
 * One count in the card purchase number picker.
 */
public class NumberChooseModel {

    private int num;
    /**
     * A boolean field starts false, so a new entry is unselected until setInChoose(true) is
     * called.
     */
    private boolean inChoose;

    public NumberChooseModel(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public boolean isInChoose() {
        return inChoose;
    }

    public void setInChoose(boolean inChoose) {
        this.inChoose = inChoose;
    }
}
