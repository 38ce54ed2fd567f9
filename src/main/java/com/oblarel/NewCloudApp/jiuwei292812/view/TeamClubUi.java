/*
 * Team club contract: receives the club bean, plus a no-argument collect callback.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamClubBean;

public interface TeamClubUi  extends BaseUI {
    void onTeamClub(TeamClubBean teamClubBean);
    void onCollectMatches();
}
