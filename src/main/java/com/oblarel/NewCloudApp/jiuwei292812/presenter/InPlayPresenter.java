/*
 * Fetches a paged, filtered match list and toggles the collected state of one match, reporting to
 * an InPlayUi. It matches FollowedPresenter except that a status of -1 is replaced by 1 in the
 * request.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.MatchesChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.InPlayUi;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InPlayPresenter extends BasePresenterCml<InPlayUi> {
    public InPlayPresenter(InPlayUi ui) {
        super(ui);
    }

    /**
     * The event posted first carries the status as received, but the request maps -1 to 1. A call
     * with status -1 announces -1 to EventBus listeners and asks the server for status 1, while
     * status 2 goes out as 2 in both places. The page size is fixed at 20.
     */
    public void getMatchList(int status, int mPage, String classIds, String date, int type) {
        EventBus.getDefault().post(new MatchesChangeBean(status, date, type));
        Map<String, Object> params = getParams();
        params.put("status", status == -1 ? 1 : status);
        params.put("pageIndex", mPage);
        params.put("pageSize", 20);
        params.put("sClassIds", classIds);
        params.put("date", date);
        params.put("timeZone", MyTimeUtils.getTimeZoneId());
        params.put("type", type);
        // The subscription joins the inherited subscriptions collection. The reply's JSON text
        // goes to g.fromJson with MatchListBean.class and then on to ui.onMatchList.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/getMatchListByState", params)).subscribe(new DefaultSubscriber<JsonElement>() {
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

    public void collect(String sch_id, int position) {
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);

        // The toggle goes out through getCommon, like the list request. The reply body is not
        // read, and only position comes back through ui.onCollect.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/toggleCollect", params)).subscribe(new DefaultSubscriber<JsonElement>() {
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
