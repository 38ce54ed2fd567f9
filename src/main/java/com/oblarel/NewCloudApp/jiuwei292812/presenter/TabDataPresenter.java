/*
 * Loads the data tab. getDataBean adds a nowTime value to the request parameters and calls
 * api/v2/do-data-index. It passes the response to the UI as a TabDataBean, or the error code and
 * message to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabDataBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TabDataUi;

import java.util.Map;

public class TabDataPresenter extends BasePresenterCml<TabDataUi> {

    public TabDataPresenter(TabDataUi baseUi) {
        super(baseUi);
    }

    public void getDataBean() {
        // The map returned by getParams is extended in place, so nowTime travels along with
        // whatever parameters the base presenter supplies.
        Map<String, Object> params = getParams();
        // nowTime is the value from MyTimeUtils.getTodayTime converted by getLongTime2. It is
        // computed on every call, not cached, so each request reflects the moment it is made.
        params.put("nowTime", MyTimeUtils.getLongTime2(MyTimeUtils.getTodayTime()));
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-data-index", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onDataBean(g.fromJson(entity.toString(), TabDataBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
