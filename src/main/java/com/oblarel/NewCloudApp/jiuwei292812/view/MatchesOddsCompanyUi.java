/*
 * Odds view contract: one callback receives the odds bean, and another receives a
 * MatchesOddsZsBean list tagged with an int position and a company name.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsZsBean;

import java.util.List;

public interface MatchesOddsCompanyUi  extends BaseUI {
    void onMatchesDetailsOdds(MatchesOddsBean matchesOddsBeanList);

    void onMatchesDetailsZsOdds(int position,String companyName,List<MatchesOddsZsBean> zsOddsBeans);
}
