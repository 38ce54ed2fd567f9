package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * One tile of the player page: an icon resource (0 for none), a value and its unit or label.
 */
public class TeamPlayerDetailsTopBean {

    private final int icon;
    private final String num;
    private final String unit;

    public TeamPlayerDetailsTopBean(int icon, String num, String unit) {
        this.icon = icon;
        this.num = num;
        this.unit = unit;
    }

    public int getIcon() {
        return icon;
    }

    public String getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }
}
