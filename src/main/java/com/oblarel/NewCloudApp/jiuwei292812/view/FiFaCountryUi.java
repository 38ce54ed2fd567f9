/*
 * Country screen callbacks: the country list, which reuses FiFaClubBean items, and the filter
 * rules, with no type argument, unlike FiFaClubUi.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaCountrySelectBean;

import java.util.List;

public interface FiFaCountryUi extends BaseUI {
    // 请求国家数据返回
    void onCountryList(List<FiFaClubBean> leaguesBeans);

    // 请求条件规则返回
    void onSelectList(FiFaCountrySelectBean selectBean);

}
