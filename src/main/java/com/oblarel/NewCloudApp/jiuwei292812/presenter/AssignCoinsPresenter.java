/*
 * Loads the coin-assignment information for expert group members and sends the edited assignments
 * back. getMemberData GETs the data into AssignCoinsBean. subData posts a list of
 * AssignCoinsBean.MembersBean, the type nested in that bean, as one JSON string. Both report
 * failures through ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignCoinsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.AssignCoinsUi;

import java.util.List;
import java.util.Map;

public class AssignCoinsPresenter extends BasePresenterCml<AssignCoinsUi> {
    public AssignCoinsPresenter(AssignCoinsUi ui) {
        super(ui);
    }

    public void getMemberData() {
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().getCommon("api/v2/expert-member-assign-coin-info", getParams()))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                ui.onMemberData(g.fromJson(entity.toString(), AssignCoinsBean.class));
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }

    public void subData(List<AssignCoinsBean.MembersBean> data) {
        Map<String, Object> params = getParams();
        // The whole list is serialised by the shared Gson into the single field "data" rather than
        // one parameter per member. An empty list sends "[]" and a null list sends "null".
        params.put("data", g.toJson(data));
        subscriptions.add(
                transform(RetrofitTools.getInstance().getService().postCommon("api/v2/expert-member-do-assign", params))
                        .subscribe(new DefaultSubscriber<JsonElement>() {
                            @Override
                            public void _onNext(JsonElement entity) {
                                // The response body is ignored. onSubData only signals that the
                                // server accepted the assignment.
                                ui.onSubData();
                            }

                            @Override
                            public void _onError(int code, String e) {
                                ui.fail(code, e);
                            }
                        })
        );
    }
}
