/*
 * Single-callback contract that receives a UnitsBasicInfoBean through onExpertRoundDetail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitsBasicInfoBean;

public interface UnitsBasicInfoUi  extends BaseUI {
    void onExpertRoundDetail(UnitsBasicInfoBean itemListBeans);
}
