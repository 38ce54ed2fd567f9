/*
 * Single-callback view contract that receives a league's top scorers result as one bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTopScorersBean;

public interface LeagueTopScorersUi  extends BaseUI {
    void onTopScrores(LeaguerTopScorersBean leaguerTopScorersBean);
}
