/*
 * Loads assigned expert details and a paged list of round income records, passing each converted
 * bean, or the error code and message, to the IncomeCoinsUi. Both requests start from the base
 * presenter's getParams() map, go through RetrofitTools, and are kept in the inherited
 * subscriptions collection.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignExpertDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.IncomeCoinsListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.IncomeCoinsUi;

import java.util.Map;

public class IncomeCoinsPresenter extends BasePresenterCml<IncomeCoinsUi> {

    public IncomeCoinsPresenter(IncomeCoinsUi ui) {
        super(ui);
    }

    /**
     * No fields are added to getParams(). The reply's JSON text and AssignExpertDetailBean.class
     * go to g.fromJson before ui.onExpertDetail.
     */
    public void getExpertDetail() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/member-assign-expert-detail", getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onExpertDetail(g.fromJson(entity.toString(), AssignExpertDetailBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * page is forwarded unchanged with a fixed pageSize of 10. The reply is read as an
     * IncomeCoinsListBean for ui.onRoundIncomeCoins.
     */
    public void getMemberRoundIconList(int page) {
        Map<String, Object> params = getParams();
        params.put("page", page);
        params.put("pageSize", 10);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/member-round-income-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onRoundIncomeCoins(g.fromJson(entity.toString(), IncomeCoinsListBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
