/*
 * View contract whose single callback receives a list of MatchesOddsZsBean entries rather than one
 * wrapping bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsZsBean;

import java.util.List;

public interface MatchesOdds3In1Ui  extends BaseUI {
    void onMatchesDetailsZsOdds(List<MatchesOddsZsBean> zsOddsBeans);
}
