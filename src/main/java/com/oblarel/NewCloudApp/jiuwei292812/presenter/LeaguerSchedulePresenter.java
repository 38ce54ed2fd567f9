/*
 * Fetches paged league schedules, the sub-class and group lists that filter them, and toggles
 * whether a match is collected. Each method starts from the base class's parameter map and adds
 * its keys. It then adds its subscription to the inherited subscriptions collection and hands the
 * parsed JSON answer to one LeagueScheduleUi callback. Every failure goes to ui.fail with the
 * error code and message. Both schedule loaders report through onLeaguerSchedule and echo back the
 * caller's type, so one callback can serve two kinds of list. Nothing here enforces an order
 * between loading the filter lists and loading a schedule.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerScheduleBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeagueScheduleUi;

import java.util.List;
import java.util.Map;

public class LeaguerSchedulePresenter extends BasePresenterCml<LeagueScheduleUi> {
    public LeaguerSchedulePresenter(LeagueScheduleUi ui) {
        super(ui);
    }

    //获取赛事日程数据
    public void getLeaguerSchedule(final int type, String sclassId, String season, String subSclassId, int rounds, int page) {
        // The type parameter is final because the anonymous subscriber reads it after the request
        // returns. It passes the value back unchanged with the parsed LeaguerScheduleBean, so the
        // UI can tell which list the answer belongs to.
        Map<String, Object> params = getParams();
        params.put("type", type);
        params.put("sclassId", sclassId);
        params.put("season", season);
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one is sent
        // as "0" instead of an empty value. For example, getLeaguerSchedule(1, id, season, null,
        // 5, 1) posts subSclassId=0.
        if (TextUtils.isEmpty(subSclassId)) {
            subSclassId = "0";
        }
        params.put("subSclassId", subSclassId);
        params.put("rounds", rounds);
        params.put("page", page);
        // Page size is fixed at 10 for every call. Callers choose only the page number and the
        // rounds value.
        params.put("pageSize", 10);
        // The request is a POST, passed through the base class's transform before the subscriber
        // sees it. Its subscription is kept in the inherited collection with the others.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/league-detail-schedule-news", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onLeaguerSchedule(type,g.fromJson(entity.toString(), LeaguerScheduleBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //获取分组赛事日程数据
    public void getGroupSchedule(final int type, String sclassId, String season, String grouping, int page) {
        // This follows the same flow as getLeaguerSchedule but filters by grouping instead of
        // sub-class and rounds, and posts to the group schedule endpoint. Its answer reuses
        // onLeaguerSchedule and LeaguerScheduleBean.
        Map<String, Object> params = getParams();
        params.put("type", type);
        params.put("sclassId", sclassId);
        params.put("season", season);
        // An empty or null grouping falls back to "0", the same as subSclassId does in
        // getLeaguerSchedule.
        if (TextUtils.isEmpty(grouping)) {
            grouping = "0";
        }
        params.put("grouping", grouping);
        // grouping2 is always sent as an empty string; no caller value reaches it.
        params.put("grouping2", "");
        params.put("page", page);
        params.put("pageSize", 10);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/league-detail-schedule-group-news", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onLeaguerSchedule(type,g.fromJson(entity.toString(), LeaguerScheduleBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //获取联赛下分类
    public void getSubSclass(String sclassId, String season) {
        // This fetches the league's sub-class list with a GET, not a POST, using only sclassId and
        // season.
        Map<String, Object> params = getParams();
        params.put("sclassId", sclassId);
        params.put("season", season);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/league-subSclass-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // The answer is a JSON array. The anonymous TypeToken subclass keeps the
                        // List<SubSclassListBean> element type, which a plain class literal would
                        // lose, so each element is parsed as that bean.
                        ui.onSubSclassList(g.fromJson(entity.toString(), new TypeToken<List<LeaguerDetailBean.SubSclassListBean>>() {
                        }.getType()));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //获取联赛分组
    public void getGroupingList(String sclassId, String season) {
        // This fetches the group list with a GET and parses the array into List<GroupsListBean>
        // through a TypeToken, then hands it to onGroupList.
        Map<String, Object> params = getParams();
        params.put("sclassId", sclassId);
        params.put("season", season);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/league-grouping-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onGroupList(g.fromJson(entity.toString(), new TypeToken<List<LeaguerDetailBean.GroupsListBean>>() {
                        }.getType()));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }

    //切换收藏
    public void collect(String sch_id, final int position) {
        // This toggles the collected state of the match identified by sch_id.
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/toggleCollect", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        // The response body is ignored. Only the caller's list position is
                        // reported back, so the UI learns which row changed but not the new state.
                        ui.onCollect(position);
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
