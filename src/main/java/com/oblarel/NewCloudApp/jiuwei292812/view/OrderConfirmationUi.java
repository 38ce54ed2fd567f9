/*
 * Single-callback contract that receives the order confirmation detail bean for display.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderConfirmationBean;

public interface OrderConfirmationUi  extends BaseUI {
    void onOrderDetail(OrderConfirmationBean orderConfirmationBean);
}
