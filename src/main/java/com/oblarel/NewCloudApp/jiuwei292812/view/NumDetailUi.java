/*
 * Single-callback contract that receives a NumDetailBean through onRouindDetail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NumDetailBean;

public interface NumDetailUi  extends BaseUI {
    void onRouindDetail(NumDetailBean numDetailBean);
}
