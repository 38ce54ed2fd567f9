/*
 * Single-callback contract that receives a player's recommendation detail as a PlayerTipsBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerTipsBean;

public interface PlayerTipsUi  extends BaseUI {
    void onPlayerRecommendDetail(PlayerTipsBean playerTipsBean);
}
