/*
 * Single-callback contract that receives a UserInfo bean through onUserInfo.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;

public interface PayConsSuccessUi extends BaseUI {
    void onUserInfo(UserInfo userInfo);
}
