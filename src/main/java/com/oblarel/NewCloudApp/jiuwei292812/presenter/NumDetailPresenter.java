/*
 * Fetches the detail of one round for a NumDetailUi. getRouindDetail adds the id to the base
 * parameter map and sends a GET to the round-detail endpoint. On success the view gets a
 * NumDetailBean; on failure the error code and message go to ui.fail. The request's subscription
 * is added to the subscriptions collection from the base class.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NumDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.NumDetailUi;

import java.util.Map;

public class NumDetailPresenter extends BasePresenterCml<NumDetailUi> {
    public NumDetailPresenter(NumDetailUi ui) {
        super(ui);
    }

    public void getRouindDetail(int id) {
        Map<String, Object> params = getParams();
        params.put("id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-round-detail", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The JSON element is turned back into text and parsed into NumDetailBean, so the
                // view receives a typed bean rather than raw JSON.
                ui.onRouindDetail(g.fromJson(entity.toString(), NumDetailBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
