/*
 * Single-callback contract that receives table rows as LeaguerTablesBean.ListBean items, the bean
 * type LeagueTablesUi receives whole.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesBean;

import java.util.List;

public interface TeamTablesUi  extends BaseUI {
    void onTeamTables(List<LeaguerTablesBean.ListBean> list);
}
