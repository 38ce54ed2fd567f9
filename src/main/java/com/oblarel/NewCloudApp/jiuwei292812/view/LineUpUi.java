/*
 * View contract with one callback that delivers the lineup player bean to its implementer.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LineUpPlayerBean;

public interface LineUpUi  extends BaseUI {
    void onPlayerList(LineUpPlayerBean lineUpPlayerBean);
}
