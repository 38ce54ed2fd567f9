/*
 * Account tab contract: receives user info, plus a no-argument onUserChenck callback.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;

public interface TabAccountUi  extends BaseUI {
    void onUserInfo(UserInfo userInfo);

    void onUserChenck();
}
