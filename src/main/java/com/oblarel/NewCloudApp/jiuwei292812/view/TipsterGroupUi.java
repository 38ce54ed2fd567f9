/*
 * Tipster group contract with two callbacks, one for the member home bean and one for the unit
 * list bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertUnitListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpretMemberBean;

public interface TipsterGroupUi extends BaseUI {
    void onExpretMemberHome(ExpretMemberBean expretMemberBean);

    void onExpretMemberUnitList(ExpertUnitListBean unitListBeans);
}
