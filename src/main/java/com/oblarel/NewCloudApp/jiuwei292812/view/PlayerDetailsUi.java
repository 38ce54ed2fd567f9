/*
 * Single-callback contract that receives player detail as a TeamPlayerDetailsBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamPlayerDetailsBean;

public interface PlayerDetailsUi  extends BaseUI {
    void onPlayerDetail(TeamPlayerDetailsBean playerDetailsBean);
}
