/*
 * View contract for league tables: one callback delivers the standings bean, the other the
 * sub-class list nested inside the league detail bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesBean;

import java.util.List;

public interface LeagueTablesUi  extends BaseUI {
    void onTablesData(LeaguerTablesBean tables);

    void onSubSclassList(List<LeaguerDetailBean.SubSclassListBean> subSclassList);
}
