/*
 * Publishing contract with three callbacks for schedule data, the publish result and a round
 * recommendation.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PublishResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.RecommendScheduleBean;

public interface PublishMyTipUi extends BaseUI {
    void onRecommendSchedule(RecommendScheduleBean recommendScheduleBean);

    void onPublishReuslt(PublishResultBean publishResultBean);
    /**
     * Receives two ints, the round guess id and the lottery type, rather than a bean.
     */
    void onDoRoundRecommend(int roundGuessId,int lotteryType);
}
