/*
 * Single-callback contract that receives table data; its bean type is imported from the presenter
 * package.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesTablesBean;

public interface MatchesTablesUi  extends BaseUI {
    void onTablesData(MatchesTablesBean tables);
}
