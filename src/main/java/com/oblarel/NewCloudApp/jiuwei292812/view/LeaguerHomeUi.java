/*
 * Single-callback view contract through which the league home screen receives the league detail
 * bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;

public interface LeaguerHomeUi extends BaseUI {
    void onLeaguesDetail(LeaguerDetailBean leaguerDetailBean);
}
