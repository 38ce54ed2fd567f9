/*
 * Notice settings contract: receives the current settings bean, and saveNoticeSet is a no-argument
 * callback.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GetNoticeSetBean;

public interface NoticeSetUi  extends BaseUI {
    void onNoticeSet(GetNoticeSetBean getNoticeSetBean);

    void saveNoticeSet();
}
