/*
 * One callback that passes the expert-qualification application result as an ApplyResultBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ApplyResultBean;

public interface ApplyResultUi extends BaseUI {
    // 申请专家资格结果
    void onApplyType(ApplyResultBean resultBean);
}
