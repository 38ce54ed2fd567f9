/*
 * Handles searching for expert groups and applying to join one. getSearchList posts the keyword to
 * api/v2/expert-member-search-list and returns a TipsterGroupSearchBean together with that same
 * keyword. joinGroup posts exp_id to api/v2/do-add-application-member and only signals success.
 * Both use postCommon with the map from getParams, track the subscription in subscriptions and
 * route errors to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TipsterGroupSearchBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TipsterGroupSearchUi;

import java.util.Map;

public class TipsterGroupSearchPresenter extends BasePresenterCml<TipsterGroupSearchUi> {

    public TipsterGroupSearchPresenter(TipsterGroupSearchUi baseUi) {
        super(baseUi);
    }

    public void getSearchList(String keyword) {
        Map<String, Object> params = getParams();
        params.put("keyword", keyword);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/expert-member-search-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The keyword from the call is passed back with its results. When several searches
                // overlap, the UI can compare it with the current query to tell which reply
                // belongs to which search.
                ui.onSearchList(g.fromJson(entity.toString(), TipsterGroupSearchBean.class), keyword);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    public void joinGroup(int exp_id) {
        Map<String, Object> params = getParams();
        params.put("exp_id", exp_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-add-application-member", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // A successful reply carries no data to the UI; onJoinGroup only reports that the
                // request returned without error.
                ui.onJoinGroup();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
