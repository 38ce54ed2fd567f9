/*
 * Pages through today's league list for a RecentLeagueUi. getTodayLeague sends the caller's page
 * number, a fixed page size of 20 and a nowTime value to api/v2/today-league-list. It then gives
 * the UI a TodayLeagueBean or passes errors to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TodayLeagueBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.RecentLeagueUi;

import java.util.Map;

public class TodayLeaguePresenter extends BasePresenterCml<RecentLeagueUi> {

    public TodayLeaguePresenter(RecentLeagueUi baseUi) {
        super(baseUi);
    }

    public void getTodayLeague(int page) {
        Map<String, Object> params = getParams();
        // nowTime is computed anew for every page request rather than fixed when paging starts.
        params.put("nowTime", MyTimeUtils.getLongTime2(MyTimeUtils.getTodayTime()));
        params.put("page", page);
        // The page size is fixed at 20 and the caller controls only page. Changing this number
        // alters how many items every page returns and which items a given page number covers.
        params.put("pageSize", 20);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/today-league-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onTodayLeague(g.fromJson(entity.toString(), TodayLeagueBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
