/*
 * Wraps a single OrderDetailBean that stores one order's payment id, coin count, number, status
 * code and name, time, title, price, unit and method. Apart from getPaymentImg, which turns
 * payment_id into an app mipmap resource id, everything is plain storage returned exactly as set.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class OrderConfirmationBean {
    private OrderDetailBean order_detail;

    public OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(OrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    /**
     * Static nested class, so it can be built without an outer OrderConfirmationBean; unset fields
     * stay null or 0.
     */
    public static class OrderDetailBean {
        private int payment_id;
        private int coins;
        private String order_no;
        /**
         * payment_status and payment_status_name are set separately and never cross-checked, so
         * the code and the name can disagree.
         */
        private int payment_status;
        private String payment_status_name;
        private String order_time;
        private String service_title;
        /**
         * Held as a double with a separate int unit; nothing here combines the two.
         */
        private double price;
        private int unit;
        private String payment_method;

        public int getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(int payment_id) {
            this.payment_id = payment_id;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(int payment_status) {
            this.payment_status = payment_status;
        }

        public String getPayment_status_name() {
            return payment_status_name;
        }

        public void setPayment_status_name(String payment_status_name) {
            this.payment_status_name = payment_status_name;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getService_title() {
            return service_title;
        }

        public void setService_title(String service_title) {
            this.service_title = service_title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }
        /**
         * Maps payment_id through a five-case switch (7, 17, 12, 6, 15), each returning its own
         * R.mipmap id; any other id returns 0. For example, 6 selects the fourth case and 99 falls
         * to default. A never-set payment_id is 0 and also returns 0, and since Android treats 0
         * as no resource, callers should check for it. PaymentBean.getPaymentImg holds the same
         * table, so a change to one must be copied to the other or the same id gives different
         * images.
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
    }
}
