/*
 * Handles two password updates that share one success callback. changePassword is for a signed-in
 * user who supplies the old password. resetPwd sets a new password for a given user id. Both send
 * the new password twice, as password plus a repeat field, and this code does no comparison of the
 * two. Failures go to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.ChangePasswordUi;

import java.util.Map;

public class ChangePasswordPresenter extends BasePresenterCml<ChangePasswordUi> {
    public ChangePasswordPresenter(ChangePasswordUi ui) {
        super(ui);
    }

    /**
     * The repeat field is named reset_password here but repeat_password in resetPwd. Any shared
     * parameter builder must keep both names.
     */
    public void changePassword(String old_password, String password, String reset_password) {
        Map<String, Object> params = getParams();
        params.put("password", password);
        params.put("reset_password", reset_password);
        params.put("old_password", old_password);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user-password", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ui.onChangePassword();
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }

    /**
     * Unlike changePassword, no old password is sent. The user is identified only by user_id,
     * passed as the string given.
     */
    public void resetPwd(String userId, String password, String repeat_password) {
        Map<String, Object> params = getParams();
        params.put("password", password);
        params.put("repeat_password", repeat_password);
        params.put("user_id", userId);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-reset-pwd", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                // This is the same callback changePassword uses, so the UI cannot
                                // tell from the callback alone which request succeeded.
                                ui.onChangePassword();
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }
}
