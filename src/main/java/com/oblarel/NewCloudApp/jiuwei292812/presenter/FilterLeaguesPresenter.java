/*
 * Fetches the leagues for a match filter: the one public method picks between a by-state list and
 * a per-round list, and each result goes to its own ui callback, with errors to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FilterBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.FilterLeaguesUi;

import java.util.List;
import java.util.Map;

public class FilterLeaguesPresenter extends BasePresenterCml<FilterLeaguesUi> {

    public FilterLeaguesPresenter(FilterLeaguesUi ui) {
        super(ui);
    }

    /**
     * A round_id above 0 wins and the other arguments are ignored: (0, d, 1, 7) asks for round 7's
     * leagues, while (-1, d, 1, 0) takes the by-state path.
     */
    public void getFilterList(int status, String date, int type, int round_id) {
        if (round_id > 0) {
            getFilterList(round_id);
        } else {
            getFilterList(status, date, type);
        }
    }

    private void getFilterList(int status, String date, int type) {
        Map<String, Object> params = this.getParams();
        // A status of -1 is sent as 1; any other value, including 0, is sent unchanged.
        params.put("status", status == -1 ? 1 : status);
        params.put("date", date);
        params.put("timeZone", MyTimeUtils.getTimeZoneId());
        params.put("type", type);

        this.subscriptions.add(this.transform(RetrofitTools.getInstance().getService().getCommon("api/v2/getMatchListLeaguesByState", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement result) {
                // Parsed as a List<FilterBean> with a new Gson instance for each response.
                ui.onLeaguesList(new Gson().fromJson(result.toString(), new TypeToken<List<FilterBean>>() {}.getType()));
            }

            @Override
            public void _onError(int errorCode, String msg) {
                ui.fail(errorCode, msg);
            }
        }));
    }

    private void getFilterList(int round_id) {
        Map<String, Object> params = this.getParams();
        params.put("round_id", round_id);

        this.subscriptions.add(this.transform(RetrofitTools.getInstance().getService().getCommon("api/v2/round-publish-league-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement result) {
                // Round results use the same FilterBean list type but go to onUnitsLeaguesList, so
                // the screen can tell the two sources apart.
                ui.onUnitsLeaguesList(new Gson().fromJson(result.toString(), new TypeToken<List<FilterBean>>() {}.getType()));
            }

            @Override
            public void _onError(int errorCode, String msg) {
                ui.fail(errorCode, msg);
            }
        }));
    }
}
