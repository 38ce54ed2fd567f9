package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * One notification switch set: the notice type and its push and e-mail flags (1 on, 0 off). A list
 * of these is the set_info JSON string that get-user-message returns and set-user-message stores.
 */
public class NoticeSetBean {
    private int type;
    private int push;
    private int email;

    public NoticeSetBean(int type, int push, int email) {
        this.type = type;
        this.push = push;
        this.email = email;
    }

    public int getType() {
        return type;
    }

    public int getPush() {
        return push;
    }

    public int getEmail() {
        return email;
    }
}
