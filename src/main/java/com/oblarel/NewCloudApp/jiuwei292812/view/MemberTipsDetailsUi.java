/*
 * View contract with one callback that receives the member tips detail bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MebmberTipsDetailsBean;

public interface MemberTipsDetailsUi  extends BaseUI {
    void onMemberTipsDetails(MebmberTipsDetailsBean mebmberTipsDetailsBean);
}
