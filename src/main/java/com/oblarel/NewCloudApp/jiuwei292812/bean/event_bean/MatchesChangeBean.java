package com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean;

import java.io.Serializable;

/**
 * The status, date and type of the last match list request; the filter asks for the leagues of
 * that list.
 */
public class MatchesChangeBean implements Serializable {
    private int status;
    private String date;
    private int type;

    public MatchesChangeBean(int status, String date, int type) {
        this.status = status;
        this.date = date;
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public int getType() {
        return type;
    }
}
