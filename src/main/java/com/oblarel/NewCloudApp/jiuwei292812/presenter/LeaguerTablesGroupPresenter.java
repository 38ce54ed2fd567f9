/*
 * Loads a league's standings by group and the list of groups to pick from, for a
 * LeagueTablesGroupUi. Both methods start from the base class's parameter map and add their
 * subscription to the inherited subscriptions collection. Each parses the JSON answer into a bean
 * for its own callback and routes failures to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTablesGroupBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeagueTablesGroupUi;

import java.util.List;
import java.util.Map;

public class LeaguerTablesGroupPresenter extends BasePresenterCml<LeagueTablesGroupUi> {
    public LeaguerTablesGroupPresenter(LeagueTablesGroupUi ui) {
        super(ui);
    }

    //联赛分组积分排名数据
    public void getTablesGroup(String sclassId, String season, String grouping) {
        // grouping is put into the map as given. Unlike the schedule presenter, there is no
        // fallback to "0", so a null or empty grouping reaches the request unchanged.
        Map<String, Object> params = getParams();
        params.put("sclassId", sclassId);
        params.put("season", season);
        params.put("grouping", grouping);
        // The standings are posted to the group table endpoint, and the parsed
        // LeaguerTablesGroupBean goes to ontTablesGroupData.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/league-detail-table-group", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.ontTablesGroupData(g.fromJson(entity.toString(), LeaguerTablesGroupBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //获取分组
    public void getGroupingList(String sclassId, String season) {
        // This fetches groups with a GET.
        Map<String, Object> params = getParams();
        params.put("sclassId", sclassId);
        params.put("season", season);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/league-grouping-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // The JSON array is parsed into List<GroupsListBean> through an anonymous
                        // TypeToken, which keeps the element type that a plain class literal would
                        // drop.
                        ui.onGroupList(g.fromJson(entity.toString(), new TypeToken<List<LeaguerDetailBean.GroupsListBean>>() {
                        }.getType()));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
