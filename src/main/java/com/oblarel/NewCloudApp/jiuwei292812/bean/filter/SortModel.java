package com.oblarel.NewCloudApp.jiuwei292812.bean.filter;

/**
 * A row of the league or country filter: its name, its key (league or country id), its index
 * letter and whether it is chosen.
 */
public class SortModel {
    public String name;
    public String sortKey;
    private String sortLetters;
    private boolean select;

    public SortModel(String name, String sortKey) {
        this.name = name;
        this.sortKey = sortKey;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
