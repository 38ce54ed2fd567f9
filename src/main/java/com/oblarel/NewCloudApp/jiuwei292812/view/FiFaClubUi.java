/*
 * Club screen callbacks: the club list as FiFaClubBean items, and the filter rules, passed with an
 * int type telling which rule set arrived.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaCountrySelectBean;

import java.util.List;

public interface FiFaClubUi extends BaseUI {
    // 请求俱乐部返回数据
    void onFiFaClub(List<FiFaClubBean> countryList);

    // 俱乐部请求的选择条件规则
    void onSelectList(FiFaCountrySelectBean selectBean, int type);
}
