/*
 * Loads the home tab content. getHomeBean sends the getParams map unchanged to api/v2/do-index and
 * registers the subscription in subscriptions. It then delivers either a TabHomeBean to onHomeBean
 * or the error code and message to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabHomeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TabHomeUi;

public class TabHomePresenter extends BasePresenterCml<TabHomeUi> {

    public TabHomePresenter(TabHomeUi baseUi) {
        super(baseUi);
    }

    public void getHomeBean() {
        // No extra parameters are added here, unlike the data tab, so the server receives only
        // what getParams supplies.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-index", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onHomeBean(g.fromJson(entity.toString(), TabHomeBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
