/*
 * Wraps one schedule page using MatchListBean.ListBean as its row type, so schedule rows have the
 * same shape as match-list rows.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a league's schedule.
 */
public class LeaguerScheduleBean {

    private List<MatchListBean.ListBean> list;

    /**
     * Never returns null: a missing list is replaced once by an empty ArrayList, which later calls
     * return too.
     */
    public List<MatchListBean.ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
