/*
 * Single-callback contract that hands the data tab its TabDataBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabDataBean;

/**
 * desc   : 数据ui
 */
public interface TabDataUi extends BaseUI {
    void onDataBean(TabDataBean tabDataBean);
}
