/*
 * Fetches a league season's top-scorer ranking by posting sclassId and season. The answer is
 * parsed into LeaguerTopScorersBean for onTopScrores, and any failure goes to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTopScorersBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeagueTopScorersUi;

import java.util.Map;

public class LeaguerTopScorersPresenter extends BasePresenterCml<LeagueTopScorersUi>{
    public LeaguerTopScorersPresenter(LeagueTopScorersUi ui) {
        super(ui);
    }
    //射手榜
    public void getTopScrorers(String sclassId, String season){
        // No fallback is applied here: null or empty sclassId and season values are put into the
        // map exactly as given.
        Map<String,Object> params = getParams();
        params.put("sclassId",sclassId);
        params.put("season",season);
        // The subscription joins the inherited subscriptions collection like every other request
        // in these presenters.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/league-detail-top-score",params))
        .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onTopScrores(g.fromJson(entity.toString(),LeaguerTopScorersBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code,e);
            }
        }));
    }

}
