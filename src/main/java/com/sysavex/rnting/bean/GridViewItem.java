/*
 * Pairs a display name with an index. Both are fixed by the constructor, since the class has no
 * setters.
 */
package com.sysavex.rnting.bean;

/**
 * 发现界面的一项：名称和序号，序号决定点击后的去处。
 */
public class GridViewItem {

    private String name;
    private int index;

    public GridViewItem(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
