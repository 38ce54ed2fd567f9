/*
 * View callback contract, built on BaseUI, for receiving a loaded VipTipsBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipTipsBean;

public interface VipTipsUi extends BaseUI {

    void onVipTips(VipTipsBean vipTipsBean);

}
