package com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean;

import java.io.Serializable;

/**
 * The leagues chosen in the filter, as a comma list of ids, for the list of the given status.
 */
public class FilterResultBean implements Serializable {
    private int status;
    private String date;
    private int type;
    private String classids;

    public FilterResultBean(int status, String date, int type, String classids) {
        this.status = status;
        this.date = date;
        this.type = type;
        this.classids = classids;
    }

    public int getStatus() {
        return status;
    }

    public String getClassids() {
        return classids;
    }
}
