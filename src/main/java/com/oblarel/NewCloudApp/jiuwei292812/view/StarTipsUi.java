/*
 * Single-callback contract that receives a TodayTipsBean, the same type TodayTipsUi uses.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayTipsBean;

public interface StarTipsUi  extends BaseUI {
    void onStarTips(TodayTipsBean todayTipsBean);
}
