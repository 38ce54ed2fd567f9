/*
 * Fetches the lineups for one match by posting its sch_id to the detail-lineup path. The result
 * goes to MatchesLineupsUi as a MatchesLineupsBean, or the error status and message go to ui.fail.
 * The subscription is kept in subscriptions, as in the other presenters here.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesLineupsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesLineupsUi;

import java.util.Map;

public class MatchesLineupsPresenter extends BasePresenterCml<MatchesLineupsUi> {

    public MatchesLineupsPresenter(MatchesLineupsUi ui) {
        super(ui);
    }

    /**
     * The response's JSON text is read as one MatchesLineupsBean object rather than a list, so a
     * reply shaped as an array would not fit this target type.
     */
    public void getMatchesLineups(String schId) {
        Map<String, Object> params = getParams();
        params.put("sch_id", schId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/score/detail-lineup",
                params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMatchesLineups(g.fromJson(entity.toString(), MatchesLineupsBean.class));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

}
