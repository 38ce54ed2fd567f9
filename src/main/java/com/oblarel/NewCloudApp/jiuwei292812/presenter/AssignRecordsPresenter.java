/*
 * Fetches the record of past coin assignments with a GET using only the base parameters. The body
 * is parsed into AssignRecordsBean and passed to onAssignCoin, or the error code and message go to
 * ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignRecordsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.AssignRecordsUi;

public class AssignRecordsPresenter extends BasePresenterCml<AssignRecordsUi> {
    public AssignRecordsPresenter(AssignRecordsUi ui) {
        super(ui);
    }

    public void getAssignCoinList() {
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().getCommon("api/v2/expert-member-assign-coin-list", getParams()))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                // No page or filter parameters are added here, so the UI receives
                                // whatever single response the server returns for the base
                                // parameters.
                                ui.onAssignCoin(g.fromJson(entity.toString(), AssignRecordsBean.class));
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }
}
