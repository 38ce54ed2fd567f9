/*
 * Drives the account tab. onUserCheck posts to api/v2/do-user-check and only signals the UI.
 * getUserInfo loads the user, stores its raw JSON through UserInfoHelper, posts an UpdateUserInfo
 * event and then gives the UI a parsed UserInfo. Both requests go through postCommon with the map
 * from getParams, are tracked in subscriptions and report errors through fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateUserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.view.TabAccountUi;

import org.greenrobot.eventbus.EventBus;

public class TabAccountPresenter extends BasePresenterCml<TabAccountUi> {

    public TabAccountPresenter(TabAccountUi baseUi) {
        super(baseUi);
    }

    /**
     * The response body is ignored: onUserChenck is called with no data, so the UI learns only
     * that the check returned without error.
     */
    public void onUserCheck() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user-check", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onUserChenck();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    public void getUserInfo(){
        // Without a token bean no request is made. The stored user is overwritten with an empty
        // string and the method returns, so neither onUserInfo nor the UpdateUserInfo event fires
        // in that case.
        if (UserInfoHelper.getInstance().getTokenBean() == null) {
            UserInfoHelper.getInstance().saveUser("");
            return;
        }
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // Storing first matters: the helper already holds the new JSON when the event is
                // posted, so a listener that reads it on receipt sees the new data rather than the
                // previous user.
                UserInfoHelper.getInstance().saveUser(entity.toString());
                EventBus.getDefault().post(new UpdateUserInfo());
                ui.onUserInfo(g.fromJson(entity.toString(), UserInfo.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
