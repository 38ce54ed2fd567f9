/*
 * Loads the followed tipsters page by page and follows an expert, with parsed results to
 * FollowTipstersUi and errors to ui.fail; unlike the fans and players screens it follows through
 * the expert endpoint.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowExpertBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowTipstersBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.FollowTipstersUi;

import java.util.Map;

public class FollowTipstersPresenter extends BasePresenterCml<FollowTipstersUi> {
    public FollowTipstersPresenter(FollowTipstersUi ui) {
        super(ui);
    }

    //关注专家列表
    public void getFollowTipsterList(int mPage) {
        // type 1 on the shared follow-list endpoint with 10 per page; the result is parsed into
        // FollowTipstersBean rather than FollowFansBean.
        Map<String, Object> params = getParams();
        params.put("page", mPage);
        params.put("pageSize", 10);
        params.put("type", 1);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-follow-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onFollowTipsters(g.fromJson(entity.toString(), FollowTipstersBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    //关注专家
    public void followExpert(int exp_id) {
        Map<String, Object> params = getParams();
        params.put("exp_id", exp_id);
        // The expert id is an int sent as exp_id to do-follow-expert, unlike the long follow_id of
        // the user follow call; the answer is parsed into FollowExpertBean.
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
}
