package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * One entry of the account tab's menu grid: an icon and a label, both resource ids. Made locally,
 * never parsed.
 */
public class TabAccountItemBean {
    private int icon;
    private int name;

    public TabAccountItemBean(int icon, int name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public int getName() {
        return name;
    }
}
