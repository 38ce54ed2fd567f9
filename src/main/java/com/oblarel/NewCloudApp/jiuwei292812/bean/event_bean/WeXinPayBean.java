/*
 * Holds an int sign and a message, both fixed at construction; only sign has a getter.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean;

public class WeXinPayBean {
    private int sign;
    private String msg;

    public WeXinPayBean(int sign, String msg) {
        this.sign = sign;
        this.msg = msg;
    }

    public int getSign() {
        return sign;
    }
}
