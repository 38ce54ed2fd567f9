/*
 * Loads a team's upcoming and finished matches and toggles collecting a match. getTeamScheduleWill
 * and getTeamScheduleEnded both send teamId to their own endpoints; the ended query also sends a
 * type value. Both parse the reply as a list of MatchListBean.ListBean, delivered to
 * onTeamScheduleWill or onTeamScheduleEnded. collectMatches calls api/v2/toggleCollect and echoes
 * the caller's sign back to the UI. Every request is tracked in subscriptions and reports errors
 * through fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TeamScheduleUi;

import java.util.List;
import java.util.Map;

public class TeamSchedulePresenter extends BasePresenterCml<TeamScheduleUi> {

    public TeamSchedulePresenter(TeamScheduleUi baseUi) {
        super(baseUi);
    }

    public void getTeamScheduleWill(int teamId) {
        Map<String, Object> params = getParams();
        params.put("teamId", teamId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/team-detail-schedule-will", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // A TypeToken is needed because the payload is a JSON array. Passing List.class
                // would lose the element type to erasure and yield untyped maps instead of
                // ListBean objects.
                ui.onTeamScheduleWill(g.fromJson(entity.toString(), new TypeToken<List<MatchListBean.ListBean>>(){}.getType()));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    public void getTeamScheduleEnded(int teamId, final int type) {
        Map<String, Object> params = getParams();
        params.put("teamId", teamId);
        // type is only forwarded as a request parameter and the callback does not use it. If
        // several ended lists are in flight, onTeamScheduleEnded cannot tell which type each one
        // belongs to.
        params.put("type", type);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/team-detail-schedule-ended", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onTeamScheduleEnded(g.fromJson(entity.toString(), new TypeToken<List<MatchListBean.ListBean>>(){}.getType()));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * sign is never sent to the server. It is captured by the anonymous subscriber and returned
     * through onCollectMatches(sign), so a call with sign 2 ends in onCollectMatches(2) and lets
     * the caller tell which request finished.
     */
    public void collectMatches(String sch_id, final int sign) {
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/toggleCollect", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onCollectMatches(sign);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
