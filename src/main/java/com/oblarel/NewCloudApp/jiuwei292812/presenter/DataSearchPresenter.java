/*
 * Drives the data search screen. It loads a search index, fetches result pages for leagues, clubs
 * or players, and toggles a collected match. The search type picks which bean the reply is parsed
 * into and which DataSearchUi callback gets it. Queries shorter than two characters are rejected
 * before any request is made.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.DataSearchIndexBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchLeagueBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.DataSearchUi;

import java.util.Map;

public class DataSearchPresenter extends BasePresenterCml<DataSearchUi> {
    public DataSearchPresenter(DataSearchUi ui) {
        super(ui);
    }

    /**********
     * 获取索引
     */
    public void getSearchIndex() {
        // Uses a GET request with only the base parameters; the index needs no arguments.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/search-index", getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onSearchIndex(g.fromJson(entity.toString(), DataSearchIndexBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /*****************
     * 搜索内容列表
     */
    public void getSearchList(String keywords, int type, int page) {
        //搜索关键字不能少于2字符
        if (keywords.length() < 2) {
            // For example, "a" (length 1) gets here, so onKeywordsShort is called and no request
            // is sent; "ab" passes through.
            ui.onKeywordsShort();
            return;
        }
        Map<String, Object> params = getParams();
        //关键词
        params.put("keywords", keywords);
        //搜索内容类型(1-联赛,2-球队,3-球员)
        params.put("type", type);
        //分页
        params.put("page", page);
        //分页大小
        params.put("pageSize", 10);
        // The page size is fixed at 10, so page numbers given by callers count in steps of ten
        // results.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/select-data-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // type is captured from the request, so the reply is parsed against the type that
                // was asked for. A type other than 1, 2 or 3 is still sent, but its reply reaches
                // no callback and is dropped silently.
                switch (type) {
                    case 1:
                        ui.onSearchLeagueList(g.fromJson(entity.toString(), SearchLeagueBean.class));
                        break;
                    case 2:
                        ui.onSearchClubList(g.fromJson(entity.toString(), SearchClubBean.class));
                        break;
                    case 3:
                        ui.onSearchPlayerList(g.fromJson(entity.toString(), SearchPlayerBean.class));
                        break;
                }
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * sign is never sent to the server. It is only handed back through onCollectMatches, so the ui
     * can tell which action finished.
     */
    public void collectMatches(String sch_id, int sign) {
        Map<String, Object> params = getParams();
        params.put("sch_id", sch_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/toggleCollect", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onCollectMatches(sign);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

}
