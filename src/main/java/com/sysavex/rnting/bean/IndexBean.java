package com.sysavex.rnting.bean;

/**
 * One entry of the icon grid: a drawable resource id and its label.
 */
public class IndexBean {

    /**
     * img is a drawable resource id. A new bean holds 0, which is not a valid resource id.
     */
    private int img;
    private String text;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
