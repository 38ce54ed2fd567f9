package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * One choice of a price grid (coins; 0 = free) and whether it is the selected one. Built in code,
 * not parsed from JSON.
 */
public class SelectBean {
    private int value;
    private boolean select;

    public SelectBean(int value, boolean select) {
        this.value = value;
        this.select = select;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
