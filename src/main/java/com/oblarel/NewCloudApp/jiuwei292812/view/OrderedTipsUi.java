/*
 * Contract with two independent callbacks, one that receives the ordered tips bean and one that
 * receives the ordered player bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderTipsBean;

public interface OrderedTipsUi extends BaseUI {
    void onOrderTips(OrderTipsBean orderTipsBean);

    void onOrderPlayer(OrderPlayerBean orderPlayerBean);
}
