/*
 * Loads the tables data for one match by posting its sch_id to the detail-tables path. The result
 * goes to MatchesTablesUi as a MatchesTablesBean, or the error goes to ui.fail. The subscription
 * is kept in subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesTablesUi;

import java.util.Map;

public class MatchesTablesPresenter extends BasePresenterCml<MatchesTablesUi> {

    public MatchesTablesPresenter(MatchesTablesUi ui) {
        super(ui);
    }

    /**
     * The whole reply becomes one MatchesTablesBean, so both leagueList and groupList come from
     * this single call.
     */
    public void getTablesData(String schId) {
        Map<String, Object> params = getParams();
        params.put("sch_id", schId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/score/detail-tables",
                params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onTablesData(g.fromJson(entity.toString(), MatchesTablesBean.class));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

}
