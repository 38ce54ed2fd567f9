/*
 * Loads league standings for one of several table views, plus the league's sub-class list, for a
 * LeagueTablesUi. getTablesTotal picks its endpoint from the type code through getUrl, posts
 * sclassId, season and subSclassId, and hands the parsed LeaguerTablesBean to onTablesData.
 * getSubSclass fetches the sub-class list with a GET. Both keep their subscription in the
 * inherited collection and report failures through ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeagueTablesUi;

import java.util.List;
import java.util.Map;

public class LeaguerTablesPresenter extends BasePresenterCml<LeagueTablesUi> {
    public LeaguerTablesPresenter(LeagueTablesUi ui) {
        super(ui);
    }

    public void getTablesTotal(int type, String sclassId, String season, String subSclassId) {
        // type only chooses the URL and is never sent as a parameter. subSclassId is passed
        // through without the empty-to-"0" fallback the schedule presenter applies.
        Map<String, Object> params = getParams();
        params.put("sclassId", sclassId);
        params.put("season", season);
        params.put("subSclassId", subSclassId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon(getUrl(type), params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onTablesData(g.fromJson(entity.toString(), LeaguerTablesBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //获取联赛下分类
    public void getSubSclass(String sclassId, String season) {
        Map<String, Object> params = getParams();
        params.put("sclassId", sclassId);
        params.put("season", season);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/league-subSclass-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // The array answer is parsed into List<SubSclassListBean> through a
                        // TypeToken so the element type is kept.
                        ui.onSubSclassList(g.fromJson(entity.toString(), new TypeToken<List<LeaguerDetailBean.SubSclassListBean>>() {
                        }.getType()));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    /**
     * Maps the table type code to an endpoint: 2 gives the half table, 3 home and 4 away. A value
     * of 1, or any other value, keeps the all table set before the switch. For example, type 3
     * posts to league-detail-table-home, while type 0 or 7 posts to league-detail-table-all.
     */
    private String getUrl(int type) {
        String url = "api/v2/league-detail-table-all";
        switch (type) {
            case 3:
                url = "api/v2/league-detail-table-home";
                break;
            case 4:
                url = "api/v2/league-detail-table-away";
                break;
            case 2:
                url = "api/v2/league-detail-table-half";
                break;
            // Case 1 assigns the same URL as the initial value, so it yields the same result as
            // any unmatched code.
            case 1:
                url = "api/v2/league-detail-table-all";
                break;
        }
        return url;
    }
}
