/*
 * Loads one round's detail by its id with a GET request and hands the parsed UnitsBasicInfoBean to
 * UnitsBasicInfoUi, or the error code and message to ui.fail. The request is built on the map from
 * getParams(), and its subscription is kept in subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitsBasicInfoBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.UnitsBasicInfoUi;

import java.util.Map;

public class UnitsBasicInfoPresenter extends BasePresenterCml<UnitsBasicInfoUi> {

    public UnitsBasicInfoPresenter(UnitsBasicInfoUi ui) {
        super(ui);
    }

    public void getExpertRoundDetail(int round_id) {
        Map<String, Object> params = getParams();
        params.put("round_id", round_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .getCommon("api/v2/get-expert-round-detail", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // Parsing goes through the element's string form, so the bean's fields
                        // must match the response keys to be filled.
                        ui.onExpertRoundDetail(g.fromJson(entity.toString(), UnitsBasicInfoBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
