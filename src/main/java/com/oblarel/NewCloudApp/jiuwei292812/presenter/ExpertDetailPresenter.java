/*
 * Backs the expert detail screen. It loads an expert's profile and lets the user pay for a round,
 * follow the expert or apply to join the expert's group. Each action takes the expert id and
 * builds its request on the inherited getParams map. Errors all go to the same ui.fail callback.
 * Only the detail load and the follow call parse a response body.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertDetailInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowExpertBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.ExperDetailUi;

import java.util.Map;

/*********************
 * 专家详情
 */
public class ExpertDetailPresenter extends BasePresenterCml<ExperDetailUi> {

    public ExpertDetailPresenter(ExperDetailUi ui) {
        super(ui);
    }

    /**
     * Uses a GET request keyed by "id", while the three actions below post with "exp_id". Keep the
     * key names as they are when changing these methods.
     */
    public void getExpertDetail(int id) {
        Map<String, Object> params = getParams();
        //专家id
        params.put("id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-expert-detail", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onExpertDetail(g.fromJson(entity.toString(), ExpertDetailInfo.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * rounds_no identifies what is being paid for along with the expert. On success only
     * onExpertPay is called, and the reply is not read, so any updated balance or content must be
     * fetched again.
     */
    public void expertPay(int exp_id, String rounds_no) {
        Map<String, Object> params = getParams();
        //专家id
        params.put("exp_id", exp_id);
        params.put("rounds_no", rounds_no);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-expert-pay", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onExpertPay();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    public void followExpert(int exp_id) {
        Map<String, Object> params = getParams();
        //专家id
        params.put("exp_id", exp_id);

        // The reply is parsed into FollowExpertBean, so the ui receives the server's resulting
        // follow state rather than assuming one.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-follow-expert", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onFollowExpert(g.fromJson(entity.toString(), FollowExpertBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    public void joinGroup(int exp_id) {
        Map<String, Object> params = getParams();
        //专家id
        params.put("exp_id", exp_id);
        // Sends an application to join the expert's group. Success means only that the request was
        // accepted, because the body is ignored and onJoinGroup takes no data.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-add-application-member", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onJoinGroup();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

}
