/*
 * Two callbacks: onOtherAuth takes an OtherAuthBean result, and getUserInfo is a void callback
 * that receives a UserInfo rather than returning one.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OtherAuthBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;

/**
 * desc   : 登陆注册模块view
 *  此项目中的V层都继承BaseUI
 */
public interface LogRegUi extends BaseUI {
    void onOtherAuth(OtherAuthBean otherAuthBean);

    void getUserInfo(UserInfo userInfo);
}
