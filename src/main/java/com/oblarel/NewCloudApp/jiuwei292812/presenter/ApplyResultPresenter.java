/*
 * Fetches the user's application record with a GET to api/v2/do-get-apply using only the base
 * parameters. The parsed ApplyResultBean goes to onApplyType, and any error code and message go to
 * ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ApplyResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.ApplyResultUi;

public class ApplyResultPresenter extends BasePresenterCml<ApplyResultUi> {
    public ApplyResultPresenter(ApplyResultUi ui) {
        super(ui);
    }

    public void getApplyType() {
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-get-apply", getParams()))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                // The JsonElement is turned back into text and parsed with the
                                // base class's shared Gson g. Fields absent from the body keep
                                // their defaults in ApplyResultBean.
                                ui.onApplyType(g.fromJson(entity.toString(), ApplyResultBean.class));
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }
}
