/*
 * Lets the user choose an avatar from a set supplied by the server. getAvatarList loads the
 * choices into AvatarListBean, and doAvatar sends the chosen avatar_id. Both are GET requests
 * built from getParams, and both send failures to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AvatarListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.AvatarUi;

import java.util.Map;

public class AvatarPresenter extends BasePresenterCml<AvatarUi> {
    public AvatarPresenter(AvatarUi ui) {
        super(ui);
    }

    public void getAvatarList() {
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().getCommon("api/v2/get-avatar", getParams()))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                // The response is re-serialised and parsed with the shared Gson g.
                                // Fields absent from the body keep their defaults.
                                ui.onAvatarList(g.fromJson(entity.toString(), AvatarListBean.class));
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }

    /**
     * avatar_id travels as a GET parameter even though the call changes the user's avatar. Success
     * calls onAvatarSuccess with no data, so the updated profile is not returned to the UI here.
     */
    public void doAvatar(int avatar_id) {
        Map<String, Object> params = getParams();
        params.put("avatar_id", avatar_id);
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-avatar", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ui.onAvatarSuccess();
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }
}
