package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * Reply of do-coin-method: the chosen coin package and the payment methods it can be paid with.
 */
public class CoinMethodBean {
    private PresonalCenterBean.CoinListBean info;
    private List<PaymentBean> payments;

    public PresonalCenterBean.CoinListBean getInfo() {
        return info;
    }

    public List<PaymentBean> getPayments() {
        return payments;
    }
}
