/*
 * Account screen callbacks: an updated username or nickname, and the two bind outcomes, each of
 * which passes a type string.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;

public interface AccountInformationUi extends BaseUI {
    // 更新用户名
    void onUpdateUsername(String name);

    // 更新昵称
    void onUpdateNickname(String name);

    // 已经绑定走的
    void onOtherBind(String type);

    // 未绑定过,建议绑定成功
    void onNotOtherBind(String used_type);

}
