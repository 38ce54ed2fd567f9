package com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean;

/**
 * Posted after a match was followed or unfollowed: the match id and its new isCollect (1 or 0).
 */
public class CollectChangeBean {
    private String id;
    private int type;

    public CollectChangeBean(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
