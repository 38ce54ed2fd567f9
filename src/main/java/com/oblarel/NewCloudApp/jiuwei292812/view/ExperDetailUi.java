/*
 * Expert detail callbacks: the detail info, a completed plan purchase or group join without data,
 * and a follow or unfollow result as FollowExpertBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertDetailInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowExpertBean;

public interface ExperDetailUi extends BaseUI {

    // 专家详细信息
    void onExpertDetail(ExpertDetailInfo detailInfo);

    // 购买专家方案
    void onExpertPay();

    // 加入专家组
    void onJoinGroup();

    // 关注 / 取关专家
    void onFollowExpert(FollowExpertBean bean);
}
