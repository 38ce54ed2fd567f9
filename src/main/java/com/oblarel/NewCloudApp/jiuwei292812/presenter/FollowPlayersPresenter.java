/*
 * Loads the followed-players list page by page and follows a player, using the same endpoints and
 * beans as FollowFansPresenter, with results to FollowPlayersUi and errors to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowFansBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.FollowPlayersUi;

import java.util.Map;

public class FollowPlayersPresenter extends BasePresenterCml<FollowPlayersUi> {
    public FollowPlayersPresenter(FollowPlayersUi ui) {
        super(ui);
    }

    public void getFollowPlayersList(int mPage) {
        // Same request as the fans list except that type is 2; pages hold 10 and mPage is sent as
        // given.
        Map<String, Object> params = getParams();
        params.put("page", mPage);
        params.put("pageSize", 10);
        params.put("type", 2);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-follow-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The players list is also parsed into FollowFansBean, the same bean the fans
                // screen uses for its page.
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
        // Posts follow_id to do-user-follow and hands back FollowPlayersBean, exactly as
        // FollowFansPresenter.followPlayer does.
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
