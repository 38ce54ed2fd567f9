/*
 * Single-callback contract that delivers the home tab bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabHomeBean;

public interface TabHomeUi  extends BaseUI {
    void onHomeBean(TabHomeBean tabHomeBean);
}
