/*
 * Holds four string fields for one event entry; none are parsed, so the minute and the ids stay
 * text.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class EventListBean {
    /**
     * 分钟
     */
    private String Minute;
    private String ClassType;
    private String ScheduleType;

    private String ScheduleID;

    public String getMinute() {
        return Minute;
    }

    /**
     * This works without "this" only because the lowercase parameter differs from the capitalised
     * field; giving both the same name would assign the parameter to itself.
     */
    public void setMinute(String minute) {
        Minute = minute;
    }

    public String getClassType() {
        return ClassType;
    }

    public void setClassType(String classType) {
        ClassType = classType;
    }

    public String getScheduleType() {
        return ScheduleType;
    }

    public void setScheduleType(String scheduleType) {
        ScheduleType = scheduleType;
    }

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String scheduleID) {
        ScheduleID = scheduleID;
    }
}
