/*
 * Fetches one order's detail for an OrderConfirmationUi, using an order number and a category id.
 * getOrderDetail sends a GET to the order-detail endpoint. On success onOrderDetail gets an
 * OrderConfirmationBean; on failure the code and message go to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OrderConfirmationBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.OrderConfirmationUi;

import java.util.Map;

public class OrderConfirmationPresenter extends BasePresenterCml<OrderConfirmationUi> {
    public OrderConfirmationPresenter(OrderConfirmationUi ui) {
        super(ui);
    }

    public void getOrderDetail(String order_no, int cate_id) {
        Map<String, Object> params = getParams();
        // The keys order_no and cate_id are literal strings. Renaming the Java parameters leaves
        // the request unchanged, but renaming these keys changes what is sent.
        params.put("order_no", order_no);
        params.put("cate_id", cate_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/get-order-detail", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onOrderDetail(g.fromJson(entity.toString(), OrderConfirmationBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
