/*
 * Single-callback contract that receives the TodayTipsBean, which StarTipsUi also uses.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayTipsBean;

public interface TodayTipsUi  extends BaseUI {
    void onTodayTips(TodayTipsBean todayTipsBean);
}
