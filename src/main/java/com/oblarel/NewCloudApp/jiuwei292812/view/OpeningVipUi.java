/*
 * Single-callback contract through which the VIP list bean is delivered.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OponingVipBean;

public interface OpeningVipUi extends BaseUI {
    void onVipList(OponingVipBean oponingVipBean);
}
