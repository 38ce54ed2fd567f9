/*
 * Group member callbacks: member and applicant data, and recommended experts for a dropdown.
 * Review and reject results carry no position, unlike those in GroupMemberListUi.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertRecommendListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberBean;

public interface GroupMemberUi extends BaseUI {
    // 专家组成员和申请入会列表数据
    void onGroupMember(GroupMemberBean memberBean);

    // 审核专家加入
    void onReviewMember();

    // 推荐专家下拉数据
    void onExpertRecommend(ExpertRecommendListBean expertRecommendListBean);

    // 拒绝专家加入
    void onDeleteMember();
}
