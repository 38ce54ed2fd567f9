/*
 * Callbacks delivering member allocation data as AssignCoinsBean and confirming a submission
 * without data.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignCoinsBean;

public interface AssignCoinsUi extends BaseUI {
    // 会员分配数据
    void onMemberData(AssignCoinsBean coinsBean);

    // 提交数据
    void onSubData();

}
