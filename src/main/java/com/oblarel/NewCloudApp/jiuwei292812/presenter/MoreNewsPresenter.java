/*
 * Fetches the news category list with a getCommon call and hands it to MoreNewsUi as a
 * NewsCateListBean. Errors go to ui.fail, and the subscription is kept in subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewsCateListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MoreNewsUi;

public class MoreNewsPresenter extends BasePresenterCml<MoreNewsUi> {

    public MoreNewsPresenter(MoreNewsUi ui) {
        super(ui);
    }

    /**
     * getParams() is sent as returned, with no keys added, and the reply is read as one
     * NewsCateListBean object.
     */
    public void getNewsCateList() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-news-cate-list",
                getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onNewsCateList(g.fromJson(entity.toString(), NewsCateListBean.class));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

}
