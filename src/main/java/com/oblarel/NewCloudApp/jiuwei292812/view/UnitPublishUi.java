/*
 * Contract that receives the match list bean, plus an onCollect callback that carries an int
 * position.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitPublishBean;

public interface UnitPublishUi  extends BaseUI {
    void onMatchList(UnitPublishBean unitPublishBeanList);

    void onCollect(int position);
}
