/*
 * Fetches one player's details for a PlayerDetailsUi. getPlayerDetail sends playerId in a GET to
 * the player-detail endpoint. On success onPlayerDetail gets a TeamPlayerDetailsBean; on failure
 * the code and message go to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamPlayerDetailsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.PlayerDetailsUi;

import java.util.Map;

public class PlayserDetailsPresenter extends BasePresenterCml<PlayerDetailsUi> {

    public PlayserDetailsPresenter(PlayerDetailsUi ui) {
        super(ui);
    }

    public void getPlayerDetail(String playerId) {
        Map<String, Object> params = getParams();
        // This endpoint uses the camel-case key playerId, not the plain id key used by the other
        // player requests in this package.
        params.put("playerId", playerId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/player-detail", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onPlayerDetail(g.fromJson(entity.toString(), TeamPlayerDetailsBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
