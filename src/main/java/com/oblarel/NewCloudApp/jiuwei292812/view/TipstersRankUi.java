/*
 * Ranking contract: receives the tipsters rank bean, plus a no-argument onExpertPay callback.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TipstersRankBean;

public interface TipstersRankUi extends BaseUI {
    void onTipstersRank(TipstersRankBean tipstersRankBean);

    void onExpertPay();
}
