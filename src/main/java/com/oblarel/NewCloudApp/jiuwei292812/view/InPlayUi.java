/*
 * In-play matches callbacks: the schedule as MatchListBean, and a collect result given back by
 * adapter position.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

public interface InPlayUi extends BaseUI {
    // 走地赛程列表
    void onMatchList(MatchListBean listBean);

    // 关注
    void onCollect(int adapterPosition);
}
