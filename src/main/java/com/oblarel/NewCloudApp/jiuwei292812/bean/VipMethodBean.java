/*
 * Holds one VIP purchase option: discount amounts and text, an InfoBean with the plan's id, name,
 * days, price and coin count, and a list of payment entries. The accessors store and return values
 * as given, with no checks.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class VipMethodBean {
    /**
     * An int, so any integer is held; it is 0 when not set.
     */
    private int pay_subscription_discount;
    /**
     * discount_price and discount_account are separate doubles. Nothing here derives one from the
     * other or from vip_account.
     */
    private double discount_price;
    private String discount_text;
    private double discount_account;
    private InfoBean info;
    /**
     * Exposed through getPayment and setPayment, whose names drop the trailing s, so code that
     * looks for getPayments will not find it.
     */
    private List<PaymentBean> payments;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public int getPay_subscription_discount() {
        return pay_subscription_discount;
    }

    public void setPay_subscription_discount(int pay_subscription_discount) {
        this.pay_subscription_discount = pay_subscription_discount;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public double getDiscount_account() {
        return discount_account;
    }

    public void setDiscount_account(double discount_account) {
        this.discount_account = discount_account;
    }

    public String getDiscount_text() {
        return discount_text;
    }

    public void setDiscount_text(String discount_text) {
        this.discount_text = discount_text;
    }

    public List<PaymentBean> getPayment() {
        return payments;
    }

    public void setPayment(List<PaymentBean> payment) {
        this.payments = payment;
    }

    /**
     * Plan details. vip_days is an int count and vip_account a double, with no range check, so
     * zero or negative values pass through.
     */
    public static class InfoBean {

        private int vip_id;
        private String vip_name;
        private int vip_days;
        private double vip_account;
        private int s_coin_count;

        public int getVip_id() {
            return vip_id;
        }

        public void setVip_id(int vip_id) {
            this.vip_id = vip_id;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public int getVip_days() {
            return vip_days;
        }

        public void setVip_days(int vip_days) {
            this.vip_days = vip_days;
        }

        public double getVip_account() {
            return vip_account;
        }

        public void setVip_account(double vip_account) {
            this.vip_account = vip_account;
        }

        public int getS_coin_count() {
            return s_coin_count;
        }

        public void setS_coin_count(int s_coin_count) {
            this.s_coin_count = s_coin_count;
        }
    }
}
