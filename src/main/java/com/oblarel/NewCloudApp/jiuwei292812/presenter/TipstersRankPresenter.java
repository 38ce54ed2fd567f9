/*
 * Supports an expert ranking screen. getExpertList loads the list from api/v2/do-expert-list into
 * a TipstersRankBean. expertPay posts exp_id and rounds_no to api/v2/do-expert-pay. Both use the
 * map from getParams, keep their subscriptions in subscriptions and send errors to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TipstersRankBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.TipstersRankUi;

import java.util.Map;

public class TipstersRankPresenter extends BasePresenterCml<TipstersRankUi> {

    public TipstersRankPresenter(TipstersRankUi baseUi) {
        super(baseUi);
    }

    public void getExpertList() {
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/do-expert-list", getParams()))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onTipstersRank(g.fromJson(entity.toString(), TipstersRankBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Only success is signalled: onExpertPay receives nothing from the reply. Any state the
     * payment changes has to be reloaded by the caller, for example by calling getExpertList
     * again.
     */
    public void expertPay(int exp_id, String rounds_no) {
        Map<String, Object> params = getParams();
        params.put("exp_id", exp_id);
        // rounds_no is sent exactly as the caller gives it, with no check here on its form or
        // emptiness.
        params.put("rounds_no", rounds_no);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-expert-pay", params))
                .subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onExpertPay();
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
