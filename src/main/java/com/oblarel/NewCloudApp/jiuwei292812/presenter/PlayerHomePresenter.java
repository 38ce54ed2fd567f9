/*
 * Drives a player's home screen for a PlayerHomeUi through four independent requests. They fetch
 * the player's detail (GET), fetch a paged list of that player's recommendations (POST), follow a
 * user, and buy one recommendation. Each request starts from getParams, adds its own keys and
 * parses the response into its own bean. Every failure goes to the shared ui.fail, so fail alone
 * does not tell the view which request failed.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.BuyPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerDetailListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.PlayerHomeUi;

import java.util.Map;

public class PlayerHomePresenter extends BasePresenterCml<PlayerHomeUi> {
    public PlayerHomePresenter(PlayerHomeUi ui) {
        super(ui);
    }

    public void playerDetail(long id) {
        Map<String, Object> params = getParams();
        params.put("id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-player-detail", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onPlayerDeatil(g.fromJson(entity.toString(), PlayerDetailBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * pageSize is fixed at 10. Unlike playerDetail, this list request is sent with postCommon
     * rather than getCommon.
     */
    public void playerDetailList(long id, int page) {
        Map<String, Object> params = getParams();
        params.put("id", id);
        params.put("page", page);
        params.put("pageSize", 10);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-player-recommend-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onPlayerDeatilList(g.fromJson(entity.toString(), PlayerDetailListBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * This method uses the same endpoint, key and FollowPlayersBean as
     * PlayersRankPresenter.followPlayer. Any change to the follow request needs the same edit in
     * both presenters to keep them consistent.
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

    /**
     * position is never sent to the server. The subscriber captures it and passes it back with the
     * BuyPlayerBean, so the view knows which list row the purchase belongs to. Here id is an int,
     * while the detail and list calls take a long.
     */
    public void buyPlayerRecommend(int id, int position) {
        Map<String, Object> params = getParams();
        params.put("id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-buy-player-recommend", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onBuyPlayerSuccess(g.fromJson(entity.toString(), BuyPlayerBean.class), position);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }


}
