/*
 * Confirms how a purchase is paid for and reports the outcome to a ConfirmPaymentMethodUi. It
 * fetches the payment methods for coin or VIP goods, creates an order for the chosen method, and
 * then tells the server the result from Stripe, Alipay or WeChat. Every method starts from the
 * inherited getParams map, adds its own entries and posts to one endpoint. The request goes
 * through transform and is registered in the inherited subscriptions. Each success and error is
 * handed to exactly one ui callback.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.CoinMethodBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.CreateOrderBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.VipMethodBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.ConfirmPaymentMethodUi;

import java.util.Map;

/*********************
 * 确认支付方式
 */
public class ConfirmPaymentMethodPresenter extends BasePresenterCml<ConfirmPaymentMethodUi> {

    public ConfirmPaymentMethodPresenter(ConfirmPaymentMethodUi ui) {
        super(ui);
    }

    /**
     * Loads the payment methods for one coin item. The JSON response is turned back into a string
     * and parsed into CoinMethodBean for onCoinMethod, and any error goes to ui.fail.
     */
    public void getCoinMethod(int id) {
        Map<String, Object> params = getParams();
        params.put("id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-coin-method", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onCoinMethod(g.fromJson(entity.toString(), CoinMethodBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Same flow as getCoinMethod, but for a VIP plan: it calls a different endpoint and parses the
     * reply into VipMethodBean.
     */
    public void getVipMethod(int vipId) {
        Map<String, Object> params = getParams();
        params.put("id", vipId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-choose-method", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onVipMethod(g.fromJson(entity.toString(), VipMethodBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Creates a coin order. payment_id is captured by the subscriber and passed back with the
     * parsed CreateOrderBean, so onCreateOrder knows which payment method the order is for without
     * keeping that state in the ui.
     */
    public void coinPay(int goods_id, int payment_id, String order_no) {
        Map<String, Object> params = getParams();
        params.put("goods_id", goods_id);
        params.put("payment_id", payment_id);
        params.put("order_no", order_no);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-coin-pay", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onCreateOrder(payment_id, g.fromJson(entity.toString(), CreateOrderBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Differs from coinPay only in the endpoint and the extra is_plan entry. Both report to the
     * same onCreateOrder callback, so the ui cannot tell from the callback which of the two was
     * called.
     */
    public void vipPay(int goods_id, int payment_id, String order_no) {
        Map<String, Object> params = getParams();
        params.put("goods_id", goods_id);
        params.put("payment_id", payment_id);
        params.put("order_no", order_no);
        params.put("is_plan", 1);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-order", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onCreateOrder(payment_id, g.fromJson(entity.toString(), CreateOrderBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Reports a finished Stripe payment by order number. These return calls discard the response
     * body, and errors go to onPayError instead of fail, so the error code and message never reach
     * the ui.
     */
    public void payStripeReturn(String order_no) {
        Map<String, Object> params = getParams();
        params.put("order_no", order_no);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-payment/stripe/return", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onPaySuccess();
            }

            @Override
            public void _onError(int code, String e) {
                ui.onPayError();
            }
        }));
    }

    /**
     * Passes the Alipay result string to the server unchanged, with the same success and error
     * routing as payStripeReturn.
     */
    public void payAlipayReturn(String resultInfo) {
        Map<String, Object> params = getParams();
        params.put("resultInfo", resultInfo);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-payment/alipay/return", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onPaySuccess();
            }

            @Override
            public void _onError(int code, String e) {
                ui.onPayError();
            }
        }));
    }

    /**
     * Takes no argument: the resultInfo entry is fixed here rather than supplied by the caller,
     * unlike payAlipayReturn.
     */
    public void payWiXinReturn() {
        Map<String, Object> params = getParams();
        params.put("resultInfo", "");
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-payment/wexin/return", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onPaySuccess();
            }

            @Override
            public void _onError(int code, String e) {
                ui.onPayError();
            }
        }));
    }
}
