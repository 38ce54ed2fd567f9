/*
 * Loads the data for starting a new round, and saves a round built from the caller's unit, time
 * window, plan count, coin price and refund flag. Each call sends the base presenter's getParams()
 * map through RetrofitTools and keeps the subscription in the inherited subscriptions collection.
 * It then passes either the converted response bean, or the error code and message, to the
 * GreatNewUnitUi.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewRoundBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewRoundDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.GreatNewUnitUi;

import java.util.Map;

public class GreatNewUnitPresenter extends BasePresenterCml<GreatNewUnitUi> {
    public GreatNewUnitPresenter(GreatNewUnitUi ui) {
        super(ui);
    }

    /**
     * Sends getParams() with nothing added. The reply's JSON text goes to g.fromJson with
     * NewRoundBean.class before reaching ui.onNewRoundData.
     */
    public void getNewRoundData() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-new-round-data", getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onNewRoundData(g.fromJson(entity.toString(), NewRoundBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Every argument is sent under its own snake_case key. Nothing here checks that start_time
     * precedes end_time or that coin_price is positive. Unlike the load above, this request goes
     * out through postCommon, and the reply is read as a NewRoundDetailBean.
     */
    public void saveRound(int unit_number, long start_time, long end_time, String plan_count, int coin_price, int is_refund, long last_end_time) {
        Map<String, Object> params = getParams();
        params.put("unit_number", unit_number);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("plan_count", plan_count);
        params.put("coin_price", coin_price);
        params.put("is_refund", is_refund);
        params.put("last_end_time", last_end_time);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-save-round", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onSaveRound(g.fromJson(entity.toString(), NewRoundDetailBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
