/*
 * A single callback that delivers the past rounds as HistoryUnitsBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.HistoryUnitsBean;

public interface HistoryUnitsUi extends BaseUI {
    // 历史轮期列表
    void onRoundHistoryList(HistoryUnitsBean historyUnitsBean);
}
