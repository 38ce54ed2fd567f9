/*
 * Sends account edits for the current user: rename, change nickname, link a third-party provider
 * and unlink one. Each request starts from the base presenter's getParams map and adds one field.
 * The request passes through transform, is subscribed with a DefaultSubscriber and is added to
 * subscriptions. On success the UI receives the value the caller passed in, not anything read from
 * the response. Every failure goes to ui.fail with the code and message.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.AccountInformationUi;

import java.util.Map;

public class AccountInformationPresenter extends BasePresenterCml<AccountInformationUi> {
    public AccountInformationPresenter(AccountInformationUi ui) {
        super(ui);
    }

    /**
     * The response body is ignored. The argument is final so the callback can hand the same
     * username back to onUpdateUsername once the server accepts it.
     */
    public void updataUserName(final String username) {
        Map<String, Object> params = getParams();
        params.put("username", username);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user-name", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ui.onUpdateUsername(username);
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }

    /**
     * Follows the same pattern as updataUserName. The accepted nickname is echoed from the
     * argument rather than read from the reply.
     */
    public void updataNickName(final String nickname) {
        Map<String, Object> params = getParams();
        params.put("nickname", nickname);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user-nick", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ui.onUpdateNickname(nickname);
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }

    /**
     * provider is placed in the URL path, not in the params. For example, provider "facebook"
     * posts to "api/v2/auth/facebook/callback" with only provider_id in the body. The same
     * provider string is passed to onOtherBind on success.
     */
    public void otherBind(final String provider_id, final String provider) {
        Map<String, Object> params = getParams();
        params.put("provider_id", provider_id);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/auth/" + provider + "/callback", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ui.onOtherBind(provider);
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }

    /**
     * Unlike the other three calls, this one uses getCommon, so type travels as a GET parameter.
     * The same type value is echoed to onNotOtherBind.
     */
    public void notOtherBind(final String type) {
        Map<String, Object> params = getParams();
        params.put("type", type);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-not-link", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ui.onNotOtherBind(type);
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }
}
