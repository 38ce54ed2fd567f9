/*
 * Callbacks delivering the selectable avatar list, then confirming that an avatar was set, without
 * data.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AvatarListBean;

public interface AvatarUi extends BaseUI {
    // 请求头像列表
    void onAvatarList(AvatarListBean avatarListBean);

    // 设置头像成功
    void onAvatarSuccess();

}
