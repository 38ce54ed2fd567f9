/*
 * View contract for a league's grouped tables: one callback delivers the group table bean, another
 * the list of groups typed from the league detail bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesGroupBean;

import java.util.List;

public interface LeagueTablesGroupUi  extends BaseUI {
    void ontTablesGroupData(LeaguerTablesGroupBean leaguerTablesGroupBean);

    void onGroupList(List<LeaguerDetailBean.GroupsListBean> groupsList);
}
