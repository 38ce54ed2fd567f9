/*
 * Fetches a paged match list filtered by status, date, class ids and type, and toggles whether one
 * match is collected. Each result or failure goes back to the FollowedUi the presenter was built
 * with. Both requests start from the base presenter's getParams() map and add their own fields.
 * They are sent through RetrofitTools, and the subscription is registered in the inherited
 * subscriptions collection.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.MatchesChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.FollowedUi;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FollowedPresenter extends BasePresenterCml<FollowedUi> {

    public FollowedPresenter(FollowedUi ui) {
        super(ui);
    }

    /**
     * The MatchesChangeBean event is posted before the request is built, so listeners learn the
     * new status, date and type even if the request later fails. Page and classIds are not part of
     * the event. pageIndex is sent as given with a fixed pageSize of 20, and the time zone id is
     * read from MyTimeUtils at call time.
     */
    public void getMatchList(int status, int mPage, String classIds, String date, int type) {
        EventBus.getDefault().post(new MatchesChangeBean(status, date, type));
        Map<String, Object> params = getParams();
        params.put("status", status);
        params.put("pageIndex", mPage);
        params.put("pageSize", 20);
        params.put("sClassIds", classIds);
        params.put("date", date);
        params.put("timeZone", MyTimeUtils.getTimeZoneId());
        params.put("type", type);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/getMatchListByState", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The reply's JSON text and MatchListBean.class are handed to g.fromJson, and the
                // result goes straight to ui.onMatchList.
                ui.onMatchList(g.fromJson(entity.toString(), MatchListBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    public void collect(String sch_id, int position) {
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/toggleCollect", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The reply body is not read; only the position passed to collect is echoed back.
                // The UI must therefore still hold the same row at that index when the reply
                // arrives.
                ui.onCollect(position);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
