/*
 * Callbacks for an uploaded avatar, which returns its url, and for a created expert group, which
 * returns nothing.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;

public interface ApplyTipsterGroupUi extends BaseUI {
    // 上传头像成功
    void subPhotoSuccess(String url);

    // 创建专家组成功
    void onCreatSuccess();
}
