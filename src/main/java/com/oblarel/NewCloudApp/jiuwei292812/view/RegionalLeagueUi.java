/*
 * Single-callback contract that receives a list of area league beans rather than one wrapping
 * bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AreaLeagueListBean;

import java.util.List;

public interface RegionalLeagueUi  extends BaseUI {
    void onAreaLeagueList(List<AreaLeagueListBean> areaLeagueListBean);
}
