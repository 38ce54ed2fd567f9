/*
 * Loads paged club lists and the selection list for a club screen through the app's common GET
 * call, passing each parsed response to FiFaClubUi and server errors to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaCountrySelectBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.view.FiFaClubUi;

import java.util.List;
import java.util.Map;

public class FiFaClubPresenter extends BasePresenterCml<FiFaClubUi> {
    public FiFaClubPresenter(FiFaClubUi ui) {
        super(ui);
    }

    /**
     * Pages hold 20 items and updateTime is passed through exactly as given.
     */
    public void getFiFaClub(int page, String updateTime){
        Map<String, Object> params = getParams();
        params.put("page", page);
        params.put("updateTime", updateTime);
        params.put("pageSize", 20);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/fifa-club-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // The TypeToken keeps the generic List<FiFaClubBean> type that erasure would
                // otherwise lose, so the items come back as FiFaClubBean objects.
                ui.onFiFaClub(g.fromJson(entity.toString(), new TypeToken<List<FiFaClubBean>>() {
                }.getType()));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * sex is always sent as 0 here; type is never sent to the server but is returned with the
     * parsed FiFaCountrySelectBean so the screen can tell which selector asked.
     */
    public void getSelectList(final int type) {
        Map<String, Object> params = getParams();
        params.put("sex", 0);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/fifa-select-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onSelectList(g.fromJson(entity.toString(), FiFaCountrySelectBean.class), type);
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
