/*
 * Loads questions for a QAUi. getQuestion sends the base parameters unchanged in a GET to the
 * question endpoint. On success onQuestion gets a QuestionBean; on failure the code and message go
 * to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.QuestionBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.QAUi;

public class QAPresenter extends BasePresenterCml<QAUi> {
    public QAPresenter(QAUi ui) {
        super(ui);
    }

    public void getQuestion() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-question", getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onQuestion(g.fromJson(entity.toString(), QuestionBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
