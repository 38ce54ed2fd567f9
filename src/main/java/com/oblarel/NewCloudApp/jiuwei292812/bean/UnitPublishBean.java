package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * One page of matches a unit's tip can be published for; rows have the match-list shape.
 */
public class UnitPublishBean {
    private List<MatchListBean.ListBean> list;

    public List<MatchListBean.ListBean> getList() {
        return list;
    }
}
