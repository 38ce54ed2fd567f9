/*
 * Fetches star-tips data for a StarTipsUi screen. getStarTips sends one request to
 * api/v2/do-star-tips with the parameters from getParams and keeps the resulting subscription in
 * subscriptions. On success the payload reaches the UI as a TodayTipsBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.StarTipsUi;

public class StarTipsPresenter extends BasePresenterCml<StarTipsUi> {

    public StarTipsPresenter(StarTipsUi baseUi) {
        super(baseUi);
    }

    /**
     * Both outcomes end at the UI: a parsed bean goes to onStarTips, while an error code and
     * message go to fail unchanged, so the screen must handle both callbacks.
     */
    public void getStarTips() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-star-tips", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onStarTips(g.fromJson(entity.toString(), TodayTipsBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
