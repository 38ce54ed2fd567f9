/*
 * Loads the VIP list for an OpeningVipUi. getVipList POSTs the base parameters, adding nothing, to
 * the VIP-list endpoint. On success the view gets an OponingVipBean; on failure the error code and
 * message go to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OponingVipBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.OpeningVipUi;

public class OpeningVipPresenter extends BasePresenterCml<OpeningVipUi> {


    public OpeningVipPresenter(OpeningVipUi ui) {
        super(ui);
    }

    public void getVipList() {
        // This call uses postCommon and sends getParams() as it is, with no request-specific keys
        // added.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-vip-list", getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onVipList(g.fromJson(entity.toString(), OponingVipBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
