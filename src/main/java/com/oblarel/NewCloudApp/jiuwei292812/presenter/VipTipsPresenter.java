/*
 * Fetches VIP tips with a GET request that carries only the map from getParams(). It parses the
 * reply into VipTipsBean and passes it to onVipTips, and sends any error code and message to
 * ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.VipTipsUi;

public class VipTipsPresenter extends BasePresenterCml<VipTipsUi> {

    public VipTipsPresenter(VipTipsUi ui) {
        super(ui);
    }

    public void getVipTips() {
        // No extra fields are added, so the base parameters go straight into the request without a
        // local variable.
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .getCommon("api/v2/do-vip-tips", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onVipTips(g.fromJson(entity.toString(), VipTipsBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
