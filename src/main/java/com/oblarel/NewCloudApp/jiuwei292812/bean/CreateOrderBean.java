package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * Reply of do-order and do-coin-pay: the server's order number and the store product (Google Play
 * SKU) to buy.
 */
public class CreateOrderBean {
    private String order_no;
    private String product_id;

    public String getOrder_no() {
        return order_no;
    }

    public String getProduct_id() {
        return product_id;
    }
}
