/*
 * Stores one payment option's id and name plus a selection flag. getPaymentImg maps the id to a
 * mipmap resource with the same five-case table as
 * OrderConfirmationBean.OrderDetailBean.getPaymentImg.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class PaymentBean {
    private int payment_id;
    private String payment_name;
    /**
     * Defaults to false; setSelect assigns it without this because the parameter is named select.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Only ids 7, 17, 12, 6 and 15 return a resource. For example, 15 hits the last case, while
     * 16, or an unset id of 0, reaches default and returns 0.
     */
    public int getPaymentImg(){
        switch (payment_id){
            case 7:
                return R.mipmap.wechat_pay_img;
            case 17:
                return R.mipmap.alipay_pay_img;
            case 12:
                return R.mipmap.stripe_pay_img;
            case 6:
                return R.mipmap.paypal_pay_img;
            case 15:
                return R.mipmap.google_pay_img;
            default:
                return 0;
        }
    }

    public int getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }
}
