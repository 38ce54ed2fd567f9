/*
 * Requests the per-company index list for one match and hands it to MatchesOdds3In1Ui as a List of
 * MatchesOddsZsBean. The request carries sch_id, type and company_id on top of the getParams map.
 * Errors go to ui.fail, and the subscription is added to subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsZsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesOdds3In1Ui;

import java.util.List;
import java.util.Map;

public class MatchesOdds3In1Presenter extends BasePresenterCml<MatchesOdds3In1Ui> {

    public MatchesOdds3In1Presenter(MatchesOdds3In1Ui ui) {
        super(ui);
    }

    /**
     * type is put as an int, while companyId is sent as the String given. The reply is read
     * through an anonymous TypeToken subclass, which keeps the generic element type
     * MatchesOddsZsBean past erasure so fromJson gets List<MatchesOddsZsBean> and not a raw List.
     */
    public void getMatchesDetailsZsOdds(String schId, int type, String companyId) {
        Map<String, Object> params = getParams();
        params.put("sch_id", schId);
        params.put("type", type);
        params.put("company_id", companyId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon(
                "api/v2/score/detail-zs-company-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMatchesDetailsZsOdds(g.fromJson(entity.toString(),
                        new TypeToken<List<MatchesOddsZsBean>>() {
                        }.getType()));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

}
