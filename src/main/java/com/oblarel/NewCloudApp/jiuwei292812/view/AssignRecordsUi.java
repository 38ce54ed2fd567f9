/*
 * A single callback that hands the view the records of assigned coins as AssignRecordsBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignRecordsBean;

public interface AssignRecordsUi extends BaseUI {

    // 下发钱的记录
    void onAssignCoin(AssignRecordsBean recordsBean);
}
