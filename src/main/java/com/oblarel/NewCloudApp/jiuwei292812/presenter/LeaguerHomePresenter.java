/*
 * Loads the detail record for one sclassId and hands the converted LeaguerDetailBean, or the error
 * code and message, to the LeaguerHomeUi.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeaguerHomeUi;

import java.util.Map;

public class LeaguerHomePresenter extends BasePresenterCml<LeaguerHomeUi> {
    public LeaguerHomePresenter(LeaguerHomeUi ui) {
        super(ui);
    }

    /**
     * sclassId is forwarded as given, with no check here. The reply's JSON text goes to g.fromJson
     * with LeaguerDetailBean.class, the result goes to ui.onLeaguesDetail, and the subscription
     * joins the inherited subscriptions collection.
     */
    public void getLeaguesDetail(String sclassId) {
        Map<String, Object> params = getParams();
        params.put("sclassId", sclassId);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-league-detail", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onLeaguesDetail(g.fromJson(entity.toString(), LeaguerDetailBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
