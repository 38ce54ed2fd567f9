/*
 * Loads one page of order tips for an OrderedTipsUi, where a single endpoint returns two result
 * shapes depending on type. getOrderTips sends type, the page number and a fixed page size. The
 * response is parsed according to the same type and passed to the matching view method. Failures
 * go to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.OrderedTipsUi;

import java.util.Map;

public class OrderedTipsPresenter extends BasePresenterCml<OrderedTipsUi> {
    public OrderedTipsPresenter(OrderedTipsUi ui) {
        super(ui);
    }

    public void getOrderTips(int type, int page) {
        Map<String, Object> params = getParams();
        params.put("type", type);
        params.put("page", page);
        // The page size is fixed at 10, so callers supply only the page number.
        params.put("pageSize", 10);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-order-tips", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The subscriber uses the type from the method argument, so the parser matches the
                // type that was requested. Type 1 parses into OrderTipsBean and type 2 into
                // OrderPlayerBean. Any other value matches no case, and the response is dropped
                // without calling the view.
                switch (type) {
                    case 1:
                        ui.onOrderTips(g.fromJson(entity.toString(), OrderTipsBean.class));
                        break;
                    case 2:
                        ui.onOrderPlayer(g.fromJson(entity.toString(), OrderPlayerBean.class));
                        break;
                }
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }


}
