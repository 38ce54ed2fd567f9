/*
 * Loads the coin top-up list and passes it to the DepositCoinsUi as a PresonalCenterBean, or hands
 * any error to fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PresonalCenterBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.DepositCoinsUi;

public class DepositCoinsPresenter extends BasePresenterCml<DepositCoinsUi> {

    public DepositCoinsPresenter(DepositCoinsUi ui) {
        super(ui);
    }

    /**********
     * 充币列表
     */
    public void getCoinList() {
        // Only the base parameters are sent, so the list does not depend on caller input.
        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/do-coin-list", getParams())).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onCoinList(g.fromJson(entity.toString(), PresonalCenterBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
