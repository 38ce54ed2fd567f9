/*
 * Fetches the app's version info and registers a push token. getVersion stores the raw answer
 * under the app_info_json preference key, using the UI cast to MainActivity as the context. It
 * does this before handing the parsed VersionBean to onVersionUpdate. registerPushToken posts the
 * token and systemId and ignores both the answer and any error.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.bean.VersionBean;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.SPtools;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MainUi;

import java.util.Map;

public class MainPresenter extends BasePresenterCml<MainUi> {
    public MainPresenter(MainUi ui) {
        super(ui);
    }

    public void getVersion() {
        // This request needs no extra parameters, so the base map is passed directly.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/getAppVersionInfo", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // The cast means getVersion's success path requires the UI to be a
                        // MainActivity; the JSON is stored before it is parsed for the callback.
                        SPtools.put((MainActivity) ui, "app_info_json", entity.toString());
                        ui.onVersionUpdate(g.fromJson(entity.toString(), VersionBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //注册推送token
    public void registerPushToken(String token, String systemId) {
        Map<String, Object> params = getParams();
        params.put("token", token);
        params.put("systemId", systemId);
        // Both callbacks are empty, so a failed registration reaches neither ui.fail nor any other
        // handler.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/register-push-token", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {

                    }

                    @Override
                    public void _onError(int code, String e) {

                    }
                }));
    }
}
