/*
 * Runs the publishing of a user's own tip for a PublishMyTipUi. getRecommendSchedule loads a
 * schedule by id. doRecommendSchedule POSTs the tip's eleven fields and returns a
 * PublishResultBean through onPublishReuslt. doRoundRecommend then takes a bean of that kind and
 * posts its recommend id, round id, odds and goal to the round endpoint. Every failure goes to
 * ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PublishResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.RecommendScheduleBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.PublishMyTipUi;

import java.util.Map;

public class PublishMyTipPresenter extends BasePresenterCml<PublishMyTipUi> {
    public PublishMyTipPresenter(PublishMyTipUi ui) {
        super(ui);
    }

    public void getRecommendSchedule(String id) {
        Map<String, Object> params = getParams();
        params.put("id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/v3-get-recommend-schedule", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onRecommendSchedule(g.fromJson(entity.toString(), RecommendScheduleBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Each argument is stored under a key spelled exactly like its parameter name. Nothing is
     * validated here: odds goes in as a double, and base_money, is_free and coin_count go in as
     * ints whatever their values.
     */
    public void doRecommendSchedule(String sch_id, String goal, String match_time, String match_info, int recommend_type, int win_condition,
                                    double odds, int base_money, int is_free, int coin_count, String belongs) {
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);
        params.put("goal", goal);
        params.put("match_time", match_time);
        params.put("match_info", match_info);
        params.put("recommend_type", recommend_type);
        params.put("win_condition", win_condition);
        params.put("odds", odds);
        params.put("base_money", base_money);
        params.put("is_free", is_free);
        params.put("coin_count", coin_count);
        params.put("belongs", belongs);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .postCommon("api/v2/v3-do-recommend-schedule", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onPublishReuslt(g.fromJson(entity.toString(), PublishResultBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * resultBean.getData() must not be null, because both the round_id parameter and the success
     * callback dereference it. A null data would throw at that put, before any request is sent.
     */
    public void doRoundRecommend(PublishResultBean resultBean) {
        Map<String, Object> params = getParams();
        params.put("recommend_id", resultBean.getRecommend_id());
        params.put("round_id", resultBean.getData().getRound_id());
        params.put("odds", resultBean.getOdds());
        params.put("goal", resultBean.getGoal());
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .postCommon("api/v2/do-round-recommend", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The response body is ignored. The view gets the round id and state from the bean
                // passed in, not from the server's reply.
                ui.onDoRoundRecommend(resultBean.getData().getRound_id(),resultBean.getData().getState());
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
