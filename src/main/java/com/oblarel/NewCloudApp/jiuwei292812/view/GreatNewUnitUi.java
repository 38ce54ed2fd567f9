/*
 * Round creation callbacks: round and end-time choices come first as NewRoundBean, and the saved
 * round returns as NewRoundDetailBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewRoundBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewRoundDetailBean;

public interface GreatNewUnitUi extends BaseUI {
    // 获取轮期列表,结束时间列表
    void onNewRoundData(NewRoundBean newRoundBean);

    // 保存轮期
    void onSaveRound(NewRoundDetailBean newRoundDetailBean);
}
