/*
 * Pages through the user's messages and marks single messages as read, both reported to
 * NoticeListUi. The list call asks getCommon for ten items per page and returns a NoticeBean. The
 * read call posts one id and, on success, passes that same id back. Both keep their subscriptions
 * in subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NoticeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.NoticeListUi;

import java.util.Map;

public class NoticeListPresenter extends BasePresenterCml<NoticeListUi> {

    public NoticeListPresenter(NoticeListUi ui) {
        super(ui);
    }

    /**
     * page comes from the caller and pageSize is fixed at 10. The reply is read as one NoticeBean.
     */
    public void getMsgList(int page) {
        Map<String, Object> params = getParams();
        params.put("page", page);
        params.put("pageSize", 10);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().
                getCommon("api/v2/user-message-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMsgList(g.fromJson(entity.toString(), NoticeBean.class));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

    /**
     * id is final because _onNext passes it back. The UI receives the id it sent, and the response
     * body is not read.
     */
    public void setMsgRead(final String id) {
        Map<String, Object> params = getParams();
        params.put("id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/set-message-readed",
                params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMsgRead(id);
            }

            // Failures here reach neither ui.fail nor any other UI callback.
            @Override
            public void _onError(int status, String msg) {
            }
        }));
    }

}
