package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * One VIP benefit row: an icon resource, a title, a description and an optional tag text (empty
 * hides it).
 */
public class VipDesInfo {
    private int icon;
    private String title;
    private String des;
    private String text;

    public VipDesInfo(int icon, String title, String des, String text) {
        this.icon = icon;
        this.title = title;
        this.des = des;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getText() {
        return text;
    }
}
