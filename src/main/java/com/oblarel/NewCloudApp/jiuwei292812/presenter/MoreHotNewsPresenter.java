/*
 * Loads one page of news from do-news-list through getCommon and hands it to MoreHotNewsUi as a
 * MoreHotNewsListBean. Errors go to ui.fail, and the subscription is kept in subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MoreHotNewsListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MoreHotNewsUi;

import java.util.Map;

public class MoreHotNewsPresenter extends BasePresenterCml<MoreHotNewsUi> {

    public MoreHotNewsPresenter(MoreHotNewsUi ui) {
        super(ui);
    }

    /**
     * pageSize is fixed at 10, so callers choose only type and page. MoreMatchNewsPresenter calls
     * the same path with the same keys but reads the reply into MoreMatchListBean instead.
     */
    public void getNewsList(int type, int page) {
        Map<String, Object> params = getParams();
        params.put("type", type);
        params.put("page", page);
        params.put("pageSize", 10);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-news-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onNewsList(g.fromJson(entity.toString(), MoreHotNewsListBean.class));
                    }

                    @Override
                    public void _onError(int status, String msg) {
                        ui.fail(status, msg);
                    }
                }));
    }

}
