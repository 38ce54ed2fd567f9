/*
 * Followed-experts callbacks: a follow change reported as FollowExpertBean, and the full
 * followed-expert list as FollowTipstersBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowExpertBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowTipstersBean;

public interface FollowTipstersUi extends BaseUI {
    // 关注专家内容
    void onFollowExpert(FollowExpertBean leaguesBeans);


    // 关注专家列表
    void onFollowTipsters(FollowTipstersBean tipstersBean);

}
