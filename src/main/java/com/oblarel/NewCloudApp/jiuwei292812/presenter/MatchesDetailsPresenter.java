/*
 * Loads the detail info for one match and toggles whether that match is collected, handing each
 * result to the MatchesDetailsUi. Both methods take the map from getParams, add their own keys,
 * and register the subscription in subscriptions. A success goes to a method on ui, and any error
 * goes to ui.fail with its status and message.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchDetailsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesDetailsUi;

import java.util.Map;

public class MatchesDetailsPresenter extends BasePresenterCml<MatchesDetailsUi> {

    public MatchesDetailsPresenter(MatchesDetailsUi ui) {
        super(ui);
    }

    /**
     * Posts sch_id and state to the detail-info path. On success the response's JSON text is
     * passed to fromJson with MatchDetailsBean as the target type, so the reply must be a single
     * object.
     */
    public void getMatchDetails(String schId, int state) {
        Map<String, Object> params = getParams();
        params.put("sch_id", schId);
        params.put("state", state);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/score/detail-info",
                params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMatchDetails(g.fromJson(entity.toString(), MatchDetailsBean.class));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

    /**
     * Uses getCommon rather than postCommon. The response body is not read, so the UI learns only
     * that the toggle call succeeded, not the resulting state.
     */
    public void collectMatches(String schId) {
        Map<String, Object> params = getParams();
        params.put("sch_id", schId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/toggleCollect",
                params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onCollectMatches();
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

}
