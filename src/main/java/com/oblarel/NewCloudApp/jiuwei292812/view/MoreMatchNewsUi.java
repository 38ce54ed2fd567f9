/*
 * View contract that delivers a match-news list bean through its only callback, onNewsList.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MoreMatchListBean;

public interface MoreMatchNewsUi  extends BaseUI {
    void onNewsList(MoreMatchListBean moreMatchListBean);
}
