/*
 * A single callback, with no data, that confirms a password change.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;

public interface ChangePasswordUi extends BaseUI {
    // 修改密码
    void onChangePassword();
}
