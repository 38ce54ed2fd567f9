/*
 * Loads the user's fans page by page and follows a user from that list, using the shared
 * follow-list and user-follow endpoints, with results to FollowFansUi and errors to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowFansBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.FollowFansUi;

import java.util.Map;

public class FollowFansPresenter extends BasePresenterCml<FollowFansUi> {
    public FollowFansPresenter(FollowFansUi ui) {
        super(ui);
    }

    //粉丝列表
    public void getFansList(int mPage) {
        // type 3 is what this screen sends to the do-follow-list endpoint it shares with the
        // players screen (2) and the tipsters screen (1); pages hold 10 and mPage is sent as
        // given.
        Map<String, Object> params = getParams();
        params.put("page", mPage);
        params.put("pageSize", 10);
        params.put("type", 3);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-follow-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The fans page is parsed into FollowFansBean and delivered through
                // onFollowPlayers, the callback name this ui uses for the list.
                ui.onFollowPlayers(g.fromJson(entity.toString(), FollowFansBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    //关注球员
    public void followPlayer(long follow_id) {
        Map<String, Object> params = getParams();
        params.put("follow_id", follow_id);
        // follow_id is sent as a long and the answer is parsed into FollowPlayersBean before it
        // reaches the screen.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user-follow", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onFollowUser(g.fromJson(entity.toString(), FollowPlayersBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
