package com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean;

/**
 * Posted by the league home when another season is chosen; its fragments reload for that season.
 */
public class LeagueTablesUpdataBean {

    private final String season;

    public LeagueTablesUpdataBean(String season) {
        this.season = season;
    }

    public String getSeason() {
        return season;
    }
}
