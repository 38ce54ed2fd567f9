/*
 * Loads the detail of one player recommendation for a PlayerTipsUi. getPlayerRecommendDetail sends
 * the id in a GET to the recommend-detail endpoint. On success onPlayerRecommendDetail gets a
 * PlayerTipsBean; on failure the code and message go to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.PlayerTipsUi;

import java.util.Map;

public class PlayerTipsPresenter extends BasePresenterCml<PlayerTipsUi> {
    public PlayerTipsPresenter(PlayerTipsUi ui) {
        super(ui);
    }

    public void getPlayerRecommendDetail(String id) {
        Map<String, Object> params = getParams();
        // id is stored in the map as the String it was given, with no parsing and no check for
        // null or empty. By contrast, PlayerHomePresenter.buyPlayerRecommend sends an int id.
        params.put("id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-player-recommend-detail", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onPlayerRecommendDetail(g.fromJson(entity.toString(), PlayerTipsBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }


}
