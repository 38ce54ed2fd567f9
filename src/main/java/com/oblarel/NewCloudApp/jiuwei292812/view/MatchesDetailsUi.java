/*
 * Match detail view contract that receives the detail bean, plus a no-argument collect callback
 * that carries no result data.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchDetailsBean;

public interface MatchesDetailsUi  extends BaseUI {
    void onMatchDetails(MatchDetailsBean matchDetailsBean);

    void onCollectMatches();
}
