/*
 * Holds one selectable league entry: an int id, an int name id, an int background image value and
 * a selection flag that callers change with setSelect.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class RegionalLeagueBean {
    private int imageBg;
    private int nameId;
    private int id;

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    private boolean isSelect; //true：选中   false： 没选中

    public RegionalLeagueBean(int id, int nameId, int imageBg, boolean isSelect){
        this.imageBg = imageBg;
        this.nameId = nameId;
        this.id = id;
        this.isSelect = isSelect;
    }

    /**
     * This constructor leaves isSelect at Java's default of false, so the entry starts unselected.
     */
    public RegionalLeagueBean(int id, int nameId, int imageBg){
        this.imageBg = imageBg;
        this.nameId = nameId;
        this.id = id;
    }

    public int getImageBg() {
        return imageBg;
    }

    public void setImageBg(int imageBg) {
        this.imageBg = imageBg;
    }

    /**
     * getName and setName read and write the same nameId field as getNameId and setNameId. The
     * value is an int, not text.
     */
    public int getName() {
        return nameId;
    }

    public void setName(int nameId) {
        this.nameId = nameId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
