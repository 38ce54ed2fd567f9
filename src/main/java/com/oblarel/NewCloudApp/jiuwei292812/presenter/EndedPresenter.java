/*
 * Fetches pages of matches filtered by state for the EndedUi and toggles whether a match is
 * collected. Before each list request, an EventBus event with the status, date and type is posted,
 * so other subscribers learn the filter has changed. List replies are parsed into MatchListBean;
 * collect replies only echo the row position back.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.MatchesChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.EndedUi;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*************************
 * 已完成Presenter
 */
public class EndedPresenter extends BasePresenterCml<EndedUi> {
    public EndedPresenter(EndedUi ui) {
        super(ui);
    }

    /*****************
     * 获取比赛列表
     *
     * @param status    赛事状态
     * @param mPage     页码
     * @param classIds
     * @param date
     * @param type
     */
    public void getMatchList(int status, int mPage, String classIds, String date, int type) {
        //通知赛事筛选条件已变化
        EventBus.getDefault().post(new MatchesChangeBean(status, date, type));
        // The change event has already been posted by this point, so listeners hear about the new
        // filter even if the request below fails.
        Map<String, Object> params = getParams();
        //状态
        params.put("status", status);
        //页码
        params.put("pageIndex", mPage);
        //默认传20条数据
        params.put("pageSize", 20);

        // classIds is passed through as one string. No splitting or validation is done here.
        params.put("sClassIds", classIds);
        //日期
        params.put("date", date);
        //时区
        params.put("timeZone", MyTimeUtils.getTimeZoneId());
        // The device time zone from MyTimeUtils is added above, so the server can interpret date
        // in the user's zone.
        params.put("type", type);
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

    /*************
     * 收藏赛事
     *
     * @param sch_id 赛程id
     */
    public void collect(String sch_id, int position) {
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);
        // Hits the same toggleCollect endpoint as DataSearchPresenter.collectMatches.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/toggleCollect", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // position is captured from the call and returned on success, so the ui updates
                // the row that was tapped even if the list moved in the meantime.
                ui.onCollect(position);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
