/*
 * Loads the analysis and the rank comparison for one match, identified by sch_id, for a
 * MatchesAnalysisUi. The two requests are independent. Each is posted with the base parameters,
 * added to the inherited subscriptions collection, parsed into its own bean for its own callback,
 * and sent to ui.fail on error. Nothing here orders them, so calling one does not depend on the
 * other.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisRankBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesAnalysisUi;

import java.util.Map;

public class MatchesAnalysisPresenter extends BasePresenterCml<MatchesAnalysisUi>{
    public MatchesAnalysisPresenter(MatchesAnalysisUi ui) {
        super(ui);
    }

    //比赛详情分析
    public void getMatchesDetailsAnalysis(String sch_id,String time){
        Map<String,Object> params = getParams();
        params.put("sch_id",sch_id);
        // time is forwarded as given alongside sch_id, with no fallback for null or empty values.
        params.put("time",time);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/score/detail-analysis",params))
        .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMatchesDetailsAnalysis(g.fromJson(entity.toString(),MatchesAnalysisBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code,e);
            }
        }));
    }

    //比赛详情分析排名
    public void getDetailsAnalysisRank(String sch_id){
        // The rank request sends only sch_id, so it does not depend on the time value used by
        // getMatchesDetailsAnalysis.
        Map<String,Object> params = getParams();
        params.put("sch_id",sch_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/score/detail-analysis-rank",params))
        .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The answer is parsed into MatchesAnalysisRankBean, a separate bean from the
                // analysis answer, and delivered through its own callback.
                ui.onDetailsAnalysisRank(g.fromJson(entity.toString(),MatchesAnalysisRankBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code,e);
            }
        }));
    }
}
