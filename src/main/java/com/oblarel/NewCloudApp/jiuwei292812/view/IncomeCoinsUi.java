/*
 * Income callbacks: the expert's detail as AssignExpertDetailBean, and the per-round income list
 * as IncomeCoinsListBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignExpertDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.IncomeCoinsListBean;

public interface IncomeCoinsUi extends BaseUI {
    // 获取专家详情
    void onExpertDetail(AssignExpertDetailBean detailBean);

    // 专家轮期收入列表
    void onRoundIncomeCoins(IncomeCoinsListBean incomeCoinsListBean);
}
