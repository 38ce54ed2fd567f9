/*
 * League schedule callbacks: schedule data tagged with an int type, a collect result by adapter
 * position, and group and sub-round lists built from the nested types of LeaguerDetailBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerScheduleBean;

import java.util.List;

public interface LeagueScheduleUi extends BaseUI {
    // 返回联赛信息
    void onLeaguerSchedule(int type, LeaguerScheduleBean leaguerSchedule);

    // 收藏
    void onCollect(int adapterPosition);

    // 小组列表
    void onGroupList(List<LeaguerDetailBean.GroupsListBean> listBeans);

    // 各个轮次
    void onSubSclassList(List<LeaguerDetailBean.SubSclassListBean> listBeans);
}
