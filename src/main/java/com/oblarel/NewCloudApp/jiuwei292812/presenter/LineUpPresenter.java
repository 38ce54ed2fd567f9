/*
 * Loads one team's player list with a GET keyed by an integer team id. The answer is parsed into
 * LineUpPlayerBean for onPlayerList, and failures go to ui.fail with their code and message.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LineUpPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.LineUpUi;

import java.util.Map;

public class LineUpPresenter extends BasePresenterCml<LineUpUi> {
    public LineUpPresenter(LineUpUi ui) {
        super(ui);
    }

    public void getPlayerList(int id) {
        Map<String, Object> params = getParams();
        // The int argument is boxed into the map under the teamId key, so the value passed must be
        // a team's id.
        params.put("teamId", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/team-player-list", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
                    @Override
                    public void _onNext(JsonElement entity) {
                        ui.onPlayerList(g.fromJson(entity.toString(), LineUpPlayerBean.class));
                    }

                    @Override
                    public void _onError(int code, String e) {
                        ui.fail(code, e);
                    }
                }));
    }
}
