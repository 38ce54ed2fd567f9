/*
 * Handles password login, registration and third-party login, each of which can end by fetching
 * and saving the current user. login and register save the returned JSON as the token through
 * UserInfoHelper and only then call getUserInfo. otherAuth either builds and saves a TokenBean
 * itself, then calls getUserInfo, or hands provider details back to the UI without saving
 * anything. getUserInfo saves the user JSON and passes the parsed UserInfo to ui.getUserInfo, and
 * a failure at any step goes to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OtherAuthBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TokenBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.RegisterActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.LogRegUi;

import java.util.Map;

public class LoginRegPresenter extends BasePresenterCml<LogRegUi> {
    public LoginRegPresenter(LogRegUi ui) {
        super(ui);
    }

    //登陆
    public void login(String name, String password) {
        Map<String, Object> params = getParams();
        params.put("username", name);
        params.put("password", password);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-login", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // The token is saved before getUserInfo is called. Swapping the two lines
                        // would start the user request before the new token is stored.
                        UserInfoHelper.getInstance().saveTokenBean(entity.toString());
                        getUserInfo();
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //注册
    public void register(String name, String password, String confirm) {
        Map<String, Object> params = getParams();
        params.put("username", name);
        params.put("password", password);
        // The third argument is sent under the email key.
        params.put("email", confirm);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-register", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        Bundle bundle = new Bundle();
                        bundle.putString("content", "android");
                        // ui is cast to RegisterActivity to give FirebaseAnalytics a context, so
                        // this success path requires the presenter's UI to be that activity. Any
                        // other LogRegUi would throw ClassCastException here before the token is
                        // saved.
                        FirebaseAnalytics.getInstance((RegisterActivity) ui).logEvent("sign_up", bundle);

                        UserInfoHelper.getInstance().saveTokenBean(entity.toString());
                        getUserInfo();
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //获取用户信息
    private void getUserInfo() {
        // Only the base parameters are posted; no user-specific key is added here.
        Map<String, Object> params = getParams();
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // The raw JSON is saved first and then parsed into UserInfo for the UI, so
                        // the stored copy and the delivered object come from the same answer.
                        UserInfoHelper.getInstance().saveUser(entity.toString());
                        ui.getUserInfo(g.fromJson(entity.toString(), UserInfo.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //第三方登陆
    public void otherAuth(final String id, final String type, final String nickName, final String headPro) {
        // id, type, nickName and headPro are final because the subscriber reads them later. Only
        // provider_id goes into the parameters; the provider type becomes part of the path, so
        // type "abc" posts to api/v2/auth/abc/callback.
        Map<String, Object> params = getParams();
        params.put("provider_id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/auth/" + type + "/callback", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        OtherAuthBean authBean = g.fromJson(entity.toString(), OtherAuthBean.class);
                        // When the answer's type is 2, the token fields are copied from the
                        // returned data into a new TokenBean, with expires_in converted to a
                        // String. The bean is serialized to JSON and saved, then getUserInfo runs.
                        if (authBean.getType() == 2) {
                            //已绑定过，直接登录
                            OtherAuthBean.DataBean dataBean1 = authBean.getData();
                            TokenBean tokenBean = new TokenBean();
                            tokenBean.setAccess_token(dataBean1.getAccess_token());
                            tokenBean.setExpires_in(String.valueOf(dataBean1.getExpires_in()));
                            tokenBean.setRefresh_token(dataBean1.getRefresh_token());
                            tokenBean.setToken_type(dataBean1.getToken_type());
                            String beanJson = new Gson().toJson(tokenBean);
                            UserInfoHelper.getInstance().saveTokenBean(beanJson);
                            getUserInfo();
                        } else {
                            // For any type other than 2, a fresh DataBean is built from the
                            // returned type and the caller's provider id, provider name, nickname
                            // and avatar. It replaces the answer's data, and the bean goes to
                            // onOtherAuth with no token saved.
                            OtherAuthBean.DataBean dataBean = new OtherAuthBean.DataBean();
                            dataBean.setProvider_type(authBean.getType());
                            dataBean.setProvider_id(id);
                            dataBean.setProvider(type);
                            dataBean.setProvider_nickname(nickName);
                            dataBean.setProvider_avatar(headPro);
                            authBean.setData(dataBean);

                            ui.onOtherAuth(authBean);
                        }
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
