package com.sysavex.rnting.ui.model;

/**
 * One feedback type of the suggestion screen. id is what the feedback is sent with; code tells the
 * types apart; selected marks the one chosen, false on every new instance.
 */
public class SuggestType {
    private String id;
    private String code;
    private boolean selected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Nothing here unselects the other types; keeping a single one chosen is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
