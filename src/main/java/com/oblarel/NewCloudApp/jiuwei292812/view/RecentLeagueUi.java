/*
 * Single-callback contract that receives the today-league bean through onTodayLeague.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayLeagueBean;

public interface RecentLeagueUi  extends BaseUI {
    void onTodayLeague(TodayLeagueBean todayLeagueBean);
}
