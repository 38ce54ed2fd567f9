/*
 * Loads the recommendation list for a round and submits one recommendation, and both report to
 * UnitsTipsUi. getData issues a GET and passes the parsed UnitsTipsBean to onRoundData.
 * doRoundRecommend issues a POST with the chosen odds and goal and, on success, reports only the
 * list position. Errors from either call go to ui.fail with their code and message.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitsTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.UnitsTipsUi;

import java.util.Map;

public class UnitsTipsPresenter extends BasePresenterCml<UnitsTipsUi> {

    public UnitsTipsPresenter(UnitsTipsUi ui) {
        super(ui);
    }

    public void getData(int round_id) {
        Map<String, Object> params = getParams();
        params.put("round_id", round_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .getCommon("api/v2/expert-round-recommend-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onRoundData(g.fromJson(entity.toString(), UnitsTipsBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    /**
     * odds and goal are sent as the doubles given. position stays on the client and is captured
     * for the success callback so the UI can update the submitted row.
     */
    public void doRoundRecommend(int recommend_id,
                                 int round_id,
                                 double odds,
                                 double goal,
                                 final int position) {
        Map<String, Object> params = getParams();
        params.put("recommend_id", recommend_id);
        params.put("round_id", round_id);
        params.put("odds", odds);
        params.put("goal", goal);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .postCommon("api/v2/do-round-recommend", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // Nothing from the response is parsed, so refreshed round data is not
                        // available here and has to be fetched separately, for example by calling
                        // getData again.
                        ui.onDoRoundRecommend(position);
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
