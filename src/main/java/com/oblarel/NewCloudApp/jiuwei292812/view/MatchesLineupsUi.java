/*
 * One-callback view contract that receives a match's lineups as a single bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesLineupsBean;

public interface MatchesLineupsUi  extends BaseUI {
    void onMatchesLineups(MatchesLineupsBean matchesLineupsBean);
}
