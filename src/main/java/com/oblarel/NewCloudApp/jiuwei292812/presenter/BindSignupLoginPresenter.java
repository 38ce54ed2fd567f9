/*
 * Signs in or registers through a third-party account in two chained requests. otherSocial posts
 * the provider and account details to do-social and stores the returned token JSON through
 * UserInfoHelper. It then runs getUserInfo, which posts to do-user, stores the user JSON and
 * passes the parsed UserInfo to onUserInfo. A failure at either step goes to ui.fail. If only the
 * second step fails, the saved token stays in place.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.view.BindSignupLoginUi;

import java.util.Map;

public class BindSignupLoginPresenter extends BasePresenterCml<BindSignupLoginUi> {
    public BindSignupLoginPresenter(BindSignupLoginUi ui) {
        super(ui);
    }

    //第三方账号登录：保存token后获取用户信息
    public void otherSocial(int provider_type, String provider_id, String provider, String provider_nickname,
                            String provider_avatar, String username, String email, String password) {
        // All eight values go into one request, so the same call carries both the provider
        // identity and any username, email and password.
        Map<String, Object> params = getParams();
        params.put("provider_type", provider_type);
        params.put("provider_id", provider_id);
        params.put("provider", provider);
        params.put("provider_nickname", provider_nickname);
        params.put("provider_avatar", provider_avatar);
        params.put("username", username);
        params.put("email", email);
        params.put("password", password);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-social", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                // The raw response text is stored for UserInfoHelper.getTokenBean
                                // to parse later. The profile request starts only from this
                                // success path.
                                UserInfoHelper.getInstance().saveTokenBean(entity.toString());
                                getUserInfo();
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }

    private void getUserInfo() {
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user", getParams()))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                // The same response text is both stored and parsed, so the saved
                                // profile and the one given to the UI always match.
                                UserInfoHelper.getInstance().saveUser(entity.toString());
                                ui.onUserInfo(g.fromJson(entity.toString(), UserInfo.class));
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }
}
