package com.sysavex.rnting.ui.model;

/**
 * One preset recharge amount of the wallet top-up grid. Amounts are in fen: amount is the plain
 * top-up, chargeAmount what is charged under a privilege, activityPrice the privilege's value sent
 * with the order. title is the cell's text; selected starts false on every new instance.
 */
public class ChoiceItem {
    /**
     * equals is not overridden, so two items with the same id are still different objects.
     */
    private String id;
    private String title;
    private String amount;
    private String chargeAmount;
    private String activityPrice;
    private boolean selected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selecting one item does not unselect the others; keeping a single choice across the grid is
     * the caller's task.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
