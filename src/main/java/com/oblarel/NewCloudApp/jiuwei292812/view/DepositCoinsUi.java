/*
 * A single callback that returns the coin list inside a PresonalCenterBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PresonalCenterBean;

public interface DepositCoinsUi extends BaseUI {
    // 返回下分列表数据
    void onCoinList(PresonalCenterBean presonalCenterBean);
}
