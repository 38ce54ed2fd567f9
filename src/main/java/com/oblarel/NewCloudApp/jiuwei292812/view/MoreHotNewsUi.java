/*
 * View contract that delivers a hot-news list bean through its only callback.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MoreHotNewsListBean;

public interface MoreHotNewsUi extends BaseUI {
    void onNewsList(MoreHotNewsListBean moreHotNewsListBean);
}
