/*
 * Reads and saves the user's message settings through NoticeSetUi. getNoticeSet sends the base
 * parameters to get-user-message and returns a GetNoticeSetBean. saveNoticeSet posts a list of
 * NoticeSetBean as one JSON string and, on success, only signals the UI. Errors from both calls go
 * to ui.fail, and their subscriptions are kept in subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GetNoticeSetBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NoticeSetBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.NoticeSetUi;

import java.util.List;
import java.util.Map;

public class NoticeSetPresenter extends BasePresenterCml<NoticeSetUi> {

    public NoticeSetPresenter(NoticeSetUi ui) {
        super(ui);
    }

    /**
     * Sends getParams() with no keys added, and reads the reply as one GetNoticeSetBean.
     */
    public void getNoticeSet() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/get-user-message",
                getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onNoticeSet(g.fromJson(entity.toString(), GetNoticeSetBean.class));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

    /**
     * The response body is not read. ui.saveNoticeSet is called with no arguments once the call
     * succeeds.
     */
    public void saveNoticeSet(List<NoticeSetBean> beanList) {
        Map<String, Object> params = getParams();
        // A new Gson instance serialises the whole list into a single JSON array string, so
        // set_info carries every setting as one parameter value. For example, a list of two beans
        // becomes a string of the form "[{...},{...}]".
        params.put("set_info", new Gson().toJson(beanList));
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/set-user-message",
                params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.saveNoticeSet();
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

}
