/*
 * Loads the leagues of one area for a RegionalLeagueUi. getAreaLeagueList sends areaId in a GET to
 * the area-league endpoint. On success the view gets a typed list; on failure the code and message
 * go to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AreaLeagueListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.RegionalLeagueUi;

import java.util.List;
import java.util.Map;

public class RegionalLeaguePresenter extends BasePresenterCml<RegionalLeagueUi> {
    public RegionalLeaguePresenter(RegionalLeagueUi ui) {
        super(ui);
    }

    public void getAreaLeagueList(int areaId) {
        Map<String, Object> params = getParams();
        params.put("areaId", areaId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/area-league-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The response is parsed as a list, so a TypeToken carries the element type. With
                // a plain List.class, the element type would be lost through erasure, and the
                // items would not come back as AreaLeagueListBean.
                List<AreaLeagueListBean> list = g.fromJson(entity.toString(), new TypeToken<List<AreaLeagueListBean>>() {
                }.getType());
                ui.onAreaLeagueList(list);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
