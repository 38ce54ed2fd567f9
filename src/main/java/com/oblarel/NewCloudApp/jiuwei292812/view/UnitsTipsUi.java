/*
 * Contract that receives round data as a bean, and onDoRoundRecommend carries only an int
 * position.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitsTipsBean;

public interface UnitsTipsUi  extends BaseUI {
    void onRoundData(UnitsTipsBean itemBean);
    void onDoRoundRecommend(int position);
}
