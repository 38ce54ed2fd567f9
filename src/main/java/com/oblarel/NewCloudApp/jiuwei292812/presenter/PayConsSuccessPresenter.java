/*
 * Refreshes the signed-in user's profile for a PayConsSuccessUi. getUserInfo skips the request
 * when UserInfoHelper holds no token bean. Otherwise it POSTs the base parameters to the user
 * endpoint, stores the raw JSON through UserInfoHelper and then gives the view a parsed UserInfo.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.view.PayConsSuccessUi;

public class PayConsSuccessPresenter extends BasePresenterCml<PayConsSuccessUi> {
    public PayConsSuccessPresenter(PayConsSuccessUi ui) {
        super(ui);
    }

    public void getUserInfo() {
        // With no token, the stored user is overwritten with an empty string and the method
        // returns. The view gets neither onUserInfo nor fail in this case.
        if (UserInfoHelper.getInstance().getTokenBean() == null) {
            UserInfoHelper.getInstance().saveUser("");
            return;
        }
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user", getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // saveUser runs before onUserInfo, so this order matters if the view reads the
                // stored user from its callback.
                UserInfoHelper.getInstance().saveUser(entity.toString());
                ui.onUserInfo(g.fromJson(entity.toString(), UserInfo.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
