/*
 * Two callbacks, each delivering a list of FilterBean: one for leagues and one for league units.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FilterBean;

import java.util.List;

public interface FilterLeaguesUi extends BaseUI {
    // 联赛列表
    void onLeaguesList(List<FilterBean> leaguesBeans);

    // 联赛单位列表
    void onUnitsLeaguesList(List<FilterBean> leaguesBeans);
}
