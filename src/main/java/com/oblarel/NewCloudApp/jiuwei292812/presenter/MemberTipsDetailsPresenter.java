/*
 * Fetches the details of one recommendation through getCommon and hands them to
 * MemberTipsDetailsUi as a MebmberTipsDetailsBean. Errors go to ui.fail, and the subscription is
 * kept in subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MebmberTipsDetailsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MemberTipsDetailsUi;

import java.util.Map;

public class MemberTipsDetailsPresenter extends BasePresenterCml<MemberTipsDetailsUi> {

    public MemberTipsDetailsPresenter(MemberTipsDetailsUi ui) {
        super(ui);
    }

    /**
     * recommendId is sent under the key recommend_id as an int. The reply must be a single object
     * to fit MebmberTipsDetailsBean.
     */
    public void getMemberTipsDetails(int recommendId) {
        Map<String, Object> params = getParams();
        params.put("recommend_id", recommendId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon(
                "api/v2/expert-round-recommend-detail", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMemberTipsDetails(g.fromJson(entity.toString(), MebmberTipsDetailsBean.class));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

}
