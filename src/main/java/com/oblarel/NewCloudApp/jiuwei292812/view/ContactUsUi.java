/*
 * One callback, with no data, that confirms a contact question was submitted.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;

public interface ContactUsUi extends BaseUI {

    // 提交问题
    void onContactUs();
}
