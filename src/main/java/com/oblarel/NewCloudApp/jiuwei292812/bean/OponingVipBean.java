/*
 * Holds a discount text and a list of VipPaymentBean entries, each a flat record of one option's
 * id, name, days, amount, coin count, subscription flag, token and a selection flag. Only the
 * nested entry type implements Serializable, so a single entry can go through java.io
 * serialization but the outer holder cannot.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.io.Serializable;
import java.util.List;

public class OponingVipBean {
    private String discount_text;
    private List<VipPaymentBean> vip_payment;

    public String getDiscount_text() {
        return discount_text;
    }

    public void setDiscount_text(String discount_text) {
        this.discount_text = discount_text;
    }

    public List<VipPaymentBean> getVip_payment() {
        return vip_payment;
    }

    public void setVip_payment(List<VipPaymentBean> vip_payment) {
        this.vip_payment = vip_payment;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field changes it, and entries serialized before the change then fail
     * to deserialize with InvalidClassException.
     */
    public static class VipPaymentBean implements Serializable{
        private int vip_id;
        private String vip_name;
        private int vip_days;
        private double vip_account;
        private int s_coin_count;
        /**
         * Defaults to false. It is not transient, so the selection state is written along with the
         * other fields when an entry is serialized.
         */
        private boolean isSelect;
        /**
         * An int flag rather than a boolean, stored as given and 0 when unset.
         */
        private int is_subscription;

        private String subscription_token;

        public int getIs_subscription() {
            return is_subscription;
        }

        public void setIs_subscription(int is_subscription) {
            this.is_subscription = is_subscription;
        }

        public String getSubscription_token() {
            return subscription_token;
        }

        public void setSubscription_token(String subscription_token) {
            this.subscription_token = subscription_token;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Assigns without this because the parameter is named select, not isSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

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
