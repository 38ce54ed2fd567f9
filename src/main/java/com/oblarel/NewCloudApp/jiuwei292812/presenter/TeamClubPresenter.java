/*
 * Backs a team club screen with two independent requests that follow the same pattern. getTeamClub
 * fetches a team's page from api/v2/team-index by teamId and delivers a TeamClubBean.
 * collectMatches sends a match's sch_id to api/v2/toggleCollect. Each adds its parameters to the
 * map from getParams, keeps the subscription in subscriptions and routes any error to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TeamClubUi;

import java.util.Map;

public class TeamClubPresenter extends BasePresenterCml<TeamClubUi> {

    public TeamClubPresenter(TeamClubUi baseUi) {
        super(baseUi);
    }

    public void getTeamClub(int teamId) {
        Map<String, Object> params = getParams();
        // teamId is sent as given with no range check, so an invalid id is left for the server to
        // reject through the error path.
        params.put("teamId", teamId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/team-index", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onTeamClub(g.fromJson(entity.toString(), TeamClubBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * The response body is discarded: onCollectMatches carries no result, so the UI cannot learn
     * the resulting collect state from this call.
     */
    public void collectMatches(String sch_id) {
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/toggleCollect", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onCollectMatches();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
