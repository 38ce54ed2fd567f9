/*
 * Loads today's tips. getTodayTips calls api/v2/do-today-tips with the getParams map and keeps the
 * subscription in subscriptions. It passes a TodayTipsBean to onTodayTips, or the error code and
 * message to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TodayTipsUi;

public class TodayTipsPresenter extends BasePresenterCml<TodayTipsUi> {

    public TodayTipsPresenter(TodayTipsUi baseUi) {
        super(baseUi);
    }

    public void getTodayTips() {
        // The same TodayTipsBean type also carries the star-tips reply, so a change to that bean
        // affects both screens.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-today-tips", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onTodayTips(g.fromJson(entity.toString(), TodayTipsBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
