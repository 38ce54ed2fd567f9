/*
 * One callback that delivers the expert group's settings as ExpertGroupSetBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertGroupSetBean;

public interface ExpertGroupSetUi extends BaseUI {
    // 专家组信息
    void onExpertDetail(ExpertGroupSetBean groupSetBean);
}
