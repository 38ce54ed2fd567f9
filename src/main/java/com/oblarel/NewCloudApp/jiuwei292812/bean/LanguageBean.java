package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * One row of the language list: the shown name, the code saved as "lang" and whether it is the
 * current one.
 */
public class LanguageBean {
    private String name;
    private String id;
    private boolean isSelect;

    public LanguageBean(String name, String id, boolean select) {
        this.name = name;
        this.id = id;
        this.isSelect = select;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
