/*
 * Callbacks for finished matches. A collect result gives back the adapter position, and the ended
 * schedule arrives as MatchListBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;

public interface EndedUi extends BaseUI {

    // 关注
    void onCollect(int adapterPosition);

    // 结束赛程列表
    void onMatchList(MatchListBean matchListBean);
}
