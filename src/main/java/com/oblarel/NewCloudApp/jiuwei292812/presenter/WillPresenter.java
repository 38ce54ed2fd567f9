/*
 * Loads a page of matches filtered by status, class ids, date and type, and toggles a match's
 * collected state, reporting to WillUi. Before each list request, getMatchList posts a
 * MatchesChangeBean on the default EventBus, so other subscribers see the current filter even if
 * the request later fails. The list call adds the device time zone and parses the reply into
 * MatchListBean, while collect reports only the toggled row's position. Errors from both go to
 * ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.MatchesChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.WillUi;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WillPresenter extends BasePresenterCml<WillUi> {

    public WillPresenter(WillUi ui) {
        super(ui);
    }

    public void getMatchList(int status, int mPage, String classIds, String date, int type) {

        // The event is posted before the request is sent and on every call, including later pages
        // that keep the same filter.
        EventBus.getDefault().post(new MatchesChangeBean(status, date, type));

        Map<String, Object> params = getParams();
        params.put("status", status);
        params.put("pageIndex", mPage);
        // Twenty items per page here, unlike the fixed ten in UnitPublishPresenter, and mPage goes
        // out as pageIndex.
        params.put("pageSize", 20);
        params.put("sClassIds", classIds);
        params.put("date", date);
        // Sent with date so the request states which zone that date string was chosen in.
        params.put("timeZone", MyTimeUtils.getTimeZoneId());
        params.put("type", type);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .getCommon("api/v2/getMatchListByState", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onMatchList(g.fromJson(entity.toString(), MatchListBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }


    /**
     * Same as UnitPublishPresenter.collect: position is captured for the callback and the response
     * body is ignored.
     */
    public void collect(String sch_id, final int position) {
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService()
                .getCommon("api/v2/toggleCollect", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onCollect(position);
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
