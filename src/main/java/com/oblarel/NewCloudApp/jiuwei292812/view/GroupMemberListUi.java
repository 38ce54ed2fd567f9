/*
 * Member list callbacks. Review and removal return the affected row position, the member list
 * arrives as a bean, and quitting the group carries no data.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberListBean;

public interface GroupMemberListUi extends BaseUI {
    // 专家成员列表
    void onExpertMemberList(GroupMemberListBean memberListBean);

    // 审核专家成员
    void onReviewMember(int position);

    // 踢出专家成员
    void onDeleteMember(int position);

    // 退出专家组
    void onQuit();
}
