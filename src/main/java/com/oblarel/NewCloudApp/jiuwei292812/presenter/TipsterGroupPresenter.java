/*
 * Loads two parts of an expert-member screen with separate requests. getExpertHome reads
 * api/v2/expert-member-home into an ExpretMemberBean for onExpretMemberHome. getExpertUnitList
 * reads api/v2/expert-member-unit-list into an ExpertUnitListBean for onExpretMemberUnitList.
 * Neither call adds parameters beyond getParams, and both report failures through the same fail
 * callback.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertUnitListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpretMemberBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TipsterGroupUi;

public class TipsterGroupPresenter extends BasePresenterCml<TipsterGroupUi> {

    public TipsterGroupPresenter(TipsterGroupUi baseUi) {
        super(baseUi);
    }

    /**
     * Nothing in this class orders the two loads or ties them together. The UI must cope with
     * either callback arriving first, and with one failing while the other succeeds, since fail
     * does not say which request it came from.
     */
    public void getExpertHome() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/expert-member-home", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onExpretMemberHome(g.fromJson(entity.toString(), ExpretMemberBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    public void getExpertUnitList() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/expert-member-unit-list", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onExpretMemberUnitList(g.fromJson(entity.toString(), ExpertUnitListBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
