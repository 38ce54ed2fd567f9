/*
 * Loads one page of news from do-news-list through getCommon and hands it to MoreMatchNewsUi as a
 * MoreMatchListBean. Errors go to ui.fail, and the subscription is kept in subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MoreMatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MoreMatchNewsUi;

import java.util.Map;

public class MoreMatchNewsPresenter extends BasePresenterCml<MoreMatchNewsUi> {

    public MoreMatchNewsPresenter(MoreMatchNewsUi ui) {
        super(ui);
    }

    /**
     * pageSize is fixed at 10, and type and page come from the caller. The request matches
     * MoreHotNewsPresenter's, and only the target bean type differs.
     */
    public void getNewsList(int type, int page) {
        Map<String, Object> params = getParams();
        params.put("type", type);
        params.put("page", page);
        params.put("pageSize", 10);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-news-list", params)).
                subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onNewsList(g.fromJson(entity.toString(), MoreMatchListBean.class));
                    }

                    @Override
                    public void _onError(int status, String msg) {
                        ui.fail(status, msg);
                    }
                }));
    }

}
