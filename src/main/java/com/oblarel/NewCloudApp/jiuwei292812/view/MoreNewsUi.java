/*
 * Single-callback contract that receives the news category list bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewsCateListBean;

public interface MoreNewsUi  extends BaseUI {
    void onNewsCateList(NewsCateListBean newsCateListBean);
}
