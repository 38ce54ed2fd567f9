/*
 * Loads a trading record one page at a time. getRecordList sends the caller's page and a fixed
 * pageSize of 10 to api/v2/do-record-list. It gives the UI a TradingRecordBean, or forwards the
 * error code and message to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TradingRecordBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TradingRecordUi;

import java.util.Map;

public class TradingRecordPresenter extends BasePresenterCml<TradingRecordUi> {

    public TradingRecordPresenter(TradingRecordUi baseUi) {
        super(baseUi);
    }

    public void getRecordList(int page) {
        Map<String, Object> params = getParams();
        params.put("page", page);
        // The page size is fixed here at 10 and the caller picks only page. Nothing stops a
        // request for page zero or a negative page, which reaches the server unchanged.
        params.put("pageSize", 10);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-record-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onTradingRecord(g.fromJson(entity.toString(), TradingRecordBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
