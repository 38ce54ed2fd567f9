package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * One company in the left list of the odds split view. Built on the client from the odds summary;
 * select marks the company whose history is shown on the right.
 */
public class MatchesOddsCompanyBean {

    private String id;
    private String name;
    private boolean select;

    public MatchesOddsCompanyBean(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
