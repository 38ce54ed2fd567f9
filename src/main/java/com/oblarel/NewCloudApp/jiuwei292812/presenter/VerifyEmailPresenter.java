/*
 * Runs two email verification flows and reports to VerifyEmailUi; each flow is a send-code POST
 * followed by a verify-code POST. In the first flow, sendCode and verifyCode use the do-send-code
 * and do-verify-code endpoints, and verifyCode also carries user_id. The second flow,
 * sendUpdataEmailCode and verifyUpdataEmailCode, sends no user id. Both send methods deliver a
 * parsed SendCodeBean to onSendCode, and both verify methods call the same onVerifyCode, so the
 * callback alone does not show which flow finished. No state is kept between send and verify, and
 * the email is passed again to each step.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SendCodeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.VerifyEmailUi;

import java.util.Map;

public class VerifyEmailPresenter extends BasePresenterCml<VerifyEmailUi> {

    public VerifyEmailPresenter(VerifyEmailUi ui) {
        super(ui);
    }

    /**
     * Asks the server to send a code to email, and the reply is parsed into SendCodeBean for
     * onSendCode.
     */
    public void sendCode(String email) {
        Map<String, Object> params = getParams();
        params.put("email", email);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .postCommon("api/v2/do-send-code", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onSendCode(g.fromJson(entity.toString(), SendCodeBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    /**
     * get_code is the code to check, sent with email and user_id; success carries no data to the
     * UI beyond the onVerifyCode call.
     */
    public void verifyCode(String email, String user_id, String get_code) {
        Map<String, Object> params = getParams();
        params.put("email", email);
        params.put("user_id", user_id);
        params.put("get_code", get_code);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .postCommon("api/v2/do-verify-code", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onVerifyCode();
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //api/v2/do-user-verify-email-code
    public void sendUpdataEmailCode(String email) {
        // Unlike sendCode, this targets the endpoint named above, yet it reports through the same
        // onSendCode callback and the same bean type.
        Map<String, Object> params = getParams();
        params.put("email", email);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .postCommon("api/v2/do-user-verify-email-code", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onSendCode(g.fromJson(entity.toString(), SendCodeBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //api/v2/do-user-verify-email
    public void verifyUpdataEmailCode(String email, String get_code) {
        // Unlike verifyCode, no user_id is sent; the request carries only the email, the code and
        // whatever getParams() supplies.
        Map<String, Object> params = getParams();
        params.put("email", email);
        params.put("get_code", get_code);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .postCommon("api/v2/do-user-verify-email", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // Shares onVerifyCode with verifyCode, so the UI handles success of either
                        // flow in one place.
                        ui.onVerifyCode();
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
