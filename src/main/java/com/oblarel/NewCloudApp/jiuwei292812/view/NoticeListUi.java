/*
 * Notice list contract: receives the message list bean, and onMsgRead reports a message id as a
 * string.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NoticeBean;

public interface NoticeListUi  extends BaseUI {
    void onMsgList(NoticeBean noticeBean);

    void onMsgRead(String id);
}
