/*
 * Backs the tips view of a match with two calls that report through MatchesTipsUi. One posts
 * sch_id to detail-tips and passes back a MatchesTipsBean. The other posts a recommendation id to
 * do-buy-player-recommend and passes back a BuyPlayerBean together with the caller's list
 * position. Both send errors to ui.fail and add their subscription to subscriptions.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.BuyPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesTipsUi;

import java.util.Map;

public class MatchesTipsPresenter extends BasePresenterCml<MatchesTipsUi> {

    public MatchesTipsPresenter(MatchesTipsUi ui) {
        super(ui);
    }

    /**
     * The reply is read as one MatchesTipsBean object and handed to the UI unchanged.
     */
    public void getMatchesDetailsTips(String schId) {
        Map<String, Object> params = getParams();
        params.put("sch_id", schId);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/score/detail-tips",
                params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onMachesDetailsTips(g.fromJson(entity.toString(), MatchesTipsBean.class));
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

    /**
     * Only id goes to the server. position is final so the anonymous subscriber can return it with
     * the BuyPlayerBean, which lets the UI update the row that started the purchase.
     */
    public void buyPlayerRecommend(int id, final int position) {
        Map<String, Object> params = getParams();
        params.put("id", id);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon(
                "api/v2/do-buy-player-recommend", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onBuyPlayerSuccess(g.fromJson(entity.toString(), BuyPlayerBean.class), position);
            }

            @Override
            public void _onError(int status, String msg) {
                ui.fail(status, msg);
            }
        }));
    }

}
