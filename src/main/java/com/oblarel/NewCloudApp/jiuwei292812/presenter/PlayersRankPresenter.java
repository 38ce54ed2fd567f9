/*
 * Backs a ranking-of-players screen for a PlayersRankUi. getPlayerRank sends a GET for the ranking
 * selected by type and delivers a PlayersRankBean. followPlayer POSTs to the follow endpoint and
 * delivers a FollowPlayersBean. Both requests report errors through the same ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayersRankBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.PlayersRankUi;

import java.util.Map;

public class PlayersRankPresenter extends BasePresenterCml<PlayersRankUi> {
    public PlayersRankPresenter(PlayersRankUi ui) {
        super(ui);
    }

    public void getPlayerRank(int type) {
        Map<String, Object> params = getParams();
        // type is sent unchanged and not checked here, so the server decides which values are
        // accepted.
        params.put("type", type);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-player", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onPlayerRank(g.fromJson(entity.toString(), PlayersRankBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * This is the same request as PlayerHomePresenter.followPlayer: same endpoint, same follow_id
     * key and same response bean.
     */
    public void followPlayer(long follow_id) {
        Map<String, Object> params = getParams();
        params.put("follow_id", follow_id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-user-follow", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onFollowPlayer(g.fromJson(entity.toString(), FollowPlayersBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
