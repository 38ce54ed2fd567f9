/*
 * Payment-method screen callbacks, built on BasePayUI rather than BaseUI: coin payment methods,
 * VIP payment methods, and a created order passed with its int orderType so the view can tell the
 * order kinds apart.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BasePayUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.CoinMethodBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.CreateOrderBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipMethodBean;

public interface ConfirmPaymentMethodUi extends BasePayUI {
    // 付款方式
    void onCoinMethod(CoinMethodBean coinMethodBean);

    // 创建订单
    void onCreateOrder(int orderType, CreateOrderBean orderBean);

    // 会员支付方式
    void onVipMethod(VipMethodBean vipMethodBean);
}
