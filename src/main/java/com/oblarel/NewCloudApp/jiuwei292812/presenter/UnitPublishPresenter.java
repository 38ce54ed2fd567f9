/*
 * Requests a paged match list for a round and toggles a match's collected state, and reports each
 * result to UnitPublishUi. Each method starts from the map returned by getParams() and adds its
 * own fields. It then issues a GET through the Retrofit service's getCommon call, passes it
 * through transform, and stores the subscription in subscriptions. Success goes to a UI callback,
 * and an error code and message go to ui.fail. Neither method depends on the other having run.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UnitPublishBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.UnitPublishUi;

import java.util.Map;

public class UnitPublishPresenter extends BasePresenterCml<UnitPublishUi> {

    public UnitPublishPresenter(UnitPublishUi ui) {
        super(ui);
    }

    public void getMatchList(int round_id, int page, String sclassIds) {
        Map<String, Object> params = getParams();
        params.put("round_id", round_id);
        params.put("sclassIds", sclassIds);
        params.put("page", page);
        // The page size is fixed at 10 on every call and only page varies, so loading more means
        // calling again with the next page number.
        params.put("pageSize", 10);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .getCommon("api/v2/expert-round-publish-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // The response element is turned back into a string and then parsed into
                        // UnitPublishBean, which the UI receives whole.
                        ui.onMatchList(g.fromJson(entity.toString(), UnitPublishBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    /**
     * position is never sent to the server; it is final so the success callback can capture it and
     * tell the UI which row was toggled.
     */
    public void collect(String sch_id, final int position) {
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .getCommon("api/v2/toggleCollect", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // The response body is ignored, so the UI learns only that the toggle
                        // succeeded and must change the row's collected state itself.
                        ui.onCollect(position);
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
