/*
 * Team schedule contract: ended and upcoming matches arrive through separate callbacks as
 * MatchListBean items, and onCollectMatches takes an int flag.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

import java.util.List;

public interface TeamScheduleUi  extends BaseUI {
    void onTeamScheduleEnded(List<MatchListBean.ListBean> listBeanList);

    void onTeamScheduleWill(List<MatchListBean.ListBean> listBeanList);
    void onCollectMatches(int flag);
}
