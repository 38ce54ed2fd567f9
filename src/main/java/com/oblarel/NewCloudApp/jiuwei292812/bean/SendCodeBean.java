package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * Reply of do-send-code and do-user-verify-email-code. user_id is kept for do-verify-code and is
 * passed on as the "userId" String extra of ChangePasswordActivity.
 */
public class SendCodeBean {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }
}
