/*
 * Fetches one page of round history for a unit and hands the converted HistoryUnitsBean, or the
 * error code and message, to the HistoryUnitsUi.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.HistoryUnitsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.HistoryUnitsUi;

import java.util.Map;

public class HistoryUnitsPresenter extends BasePresenterCml<HistoryUnitsUi> {
    public HistoryUnitsPresenter(HistoryUnitsUi ui) {
        super(ui);
    }

    /**
     * unit_number is sent as a String here, while GreatNewUnitPresenter.saveRound sends it as an
     * int. The request is a POST with a fixed pageSize of 10, page is forwarded unchanged, and the
     * subscription joins the inherited subscriptions collection.
     */
    public void getRoundHistoryList(String unit_number, int page) {
        Map<String, Object> params = getParams();
        params.put("unit_number", unit_number);
        params.put("page", page);
        params.put("pageSize", 10);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/get-round-history-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onRoundHistoryList(g.fromJson(entity.toString(), HistoryUnitsBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
