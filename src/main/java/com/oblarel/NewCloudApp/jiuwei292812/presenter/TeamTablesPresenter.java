/*
 * Fetches the standings tables for a team. getTeamTables sends teamId with the getParams map to
 * api/v2/team-detail-tables. It hands the UI a list of LeaguerTablesBean.ListBean, or passes the
 * error code and message to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TeamTablesUi;

import java.util.List;
import java.util.Map;

public class TeamTablesPresenter extends BasePresenterCml<TeamTablesUi> {

    public TeamTablesPresenter(TeamTablesUi baseUi) {
        super(baseUi);
    }

    public void getTeamTables(int teamId) {
        Map<String, Object> params = getParams();
        params.put("teamId", teamId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/team-detail-tables", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The reply is parsed as a JSON array through a TypeToken, so each element becomes
                // a LeaguerTablesBean.ListBean. A reply that is an object rather than an array
                // fails to parse here.
                ui.onTeamTables(g.fromJson(entity.toString(), new TypeToken<List<LeaguerTablesBean.ListBean>>(){}.getType()));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
