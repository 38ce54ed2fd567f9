/*
 * Serves two index views for one match to MatchesOddsCompanyUi through two requests. The first
 * posts sch_id, state and time to detail-zs and returns one MatchesOddsBean. The second posts
 * sch_id, type and company_id to detail-zs-company-list and returns a list of MatchesOddsZsBean.
 * Both report errors through ui.fail and keep their subscriptions in subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesOddsZsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesOddsCompanyUi;

import java.util.List;
import java.util.Map;

public class MatchesOddsCompanyPresenter extends BasePresenterCml<MatchesOddsCompanyUi> {

    public MatchesOddsCompanyPresenter(MatchesOddsCompanyUi ui) {
        super(ui);
    }

    /**
     * state and time are Strings and are put into the map as given. The reply is read as a single
     * MatchesOddsBean object.
     */
    public void getMatchesDetailsOdds(final String schId, String state, String time) {
        Map<String, Object> params = getParams();
        params.put("sch_id", schId);
        params.put("state", state);
        params.put("time", time);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/score/detail-zs",
                params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMatchesDetailsOdds(g.fromJson(entity.toString(), MatchesOddsBean.class));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

    /**
     * type and companyId are final because the anonymous subscriber reads them in _onNext. They
     * are returned with the list so the UI can match each reply to the type and company it asked
     * for. The TypeToken keeps the element type of the list for fromJson.
     */
    public void getMatchesDetailsZsOdds(String schId, final int type, final String companyId) {
        Map<String, Object> params = getParams();
        params.put("sch_id", schId);
        params.put("type", type);
        params.put("company_id", companyId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon(
                "api/v2/score/detail-zs-company-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMatchesDetailsZsOdds(type, companyId, g.fromJson(entity.toString(),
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
