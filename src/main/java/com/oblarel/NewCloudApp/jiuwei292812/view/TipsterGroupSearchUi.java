/*
 * Search contract: results arrive with a type string alongside them, and onJoinGroup carries no
 * data.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TipsterGroupSearchBean;

public interface TipsterGroupSearchUi extends BaseUI {
    void onSearchList(TipsterGroupSearchBean tipsterGroupSearchBeanList, String type);

    void onJoinGroup();
}
