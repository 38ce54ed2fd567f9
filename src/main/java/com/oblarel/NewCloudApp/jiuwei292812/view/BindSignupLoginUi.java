/*
 * One callback that passes the logged-in user's UserInfo after binding, signup or login.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;

public interface BindSignupLoginUi extends BaseUI {
    // 登录用户信息
    void onUserInfo(UserInfo userInfo);
}
