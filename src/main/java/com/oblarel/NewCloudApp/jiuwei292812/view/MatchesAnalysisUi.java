/*
 * Match analysis view contract with two independent callbacks, one for the analysis bean and one
 * for the ranking bean, so each result is delivered separately.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisRankBean;

public interface MatchesAnalysisUi  extends BaseUI {
    void onMatchesDetailsAnalysis(MatchesAnalysisBean matchesAnalysisBean);

    void onDetailsAnalysisRank(MatchesAnalysisRankBean matchesAnalysisRankBean);
}
