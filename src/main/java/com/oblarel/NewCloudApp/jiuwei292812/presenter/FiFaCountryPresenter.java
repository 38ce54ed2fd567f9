/*
 * Loads paged national-team lists filtered by sex and area, and the matching selection list,
 * passing parsed results to FiFaCountryUi and server errors to ui.fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.exception.DefaultSubscriber;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FiFaCountrySelectBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.http.RetrofitTools;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa.FiFaCountryFragment;
import com.oblarel.NewCloudApp.jiuwei292812.view.FiFaCountryUi;

import java.util.List;
import java.util.Map;

public class FiFaCountryPresenter extends BasePresenterCml<FiFaCountryUi> {
    public FiFaCountryPresenter(FiFaCountryUi ui) {
        super(ui);
    }

    /**
     * The list is posted rather than fetched, with 20 items a page and updateTime passed through
     * unchanged.
     */
    public void getCountryList(int page, int sex, String areaName, String updateTime){
        Map<String, Object> params = getParams();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("sex", sex);
        // The localized "all" label means no filter: if areaName equals getString(R.string.all) an
        // empty string is sent, otherwise the name itself; the cast requires ui to be a
        // FiFaCountryFragment.
        params.put("areaName", TextUtils.equals(areaName, ((FiFaCountryFragment) ui).getString(R.string.all)) ? "" : areaName);
        params.put("updateTime", updateTime);

        subscriptions.add(transform(RetrofitTools.getInstance().getService().postCommon("api/v2/fifa-country-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                // Country entries reuse FiFaClubBean, parsed as a list through the TypeToken.
                ui.onCountryList(g.fromJson(entity.toString(), new TypeToken<List<FiFaClubBean>>() {
                }.getType()));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }

    /**
     * Unlike the club screen, sex is sent as given and nothing extra is passed back alongside the
     * parsed FiFaCountrySelectBean.
     */
    public void getSelectList(final int sex) {
        Map<String, Object> params = getParams();
        params.put("sex", sex);
        subscriptions.add(transform(RetrofitTools.getInstance().getService().getCommon("api/v2/fifa-select-list", params)).subscribe(new DefaultSubscriber<JsonElement>() {
            @Override
            public void _onNext(JsonElement entity) {
                ui.onSelectList(g.fromJson(entity.toString(), FiFaCountrySelectBean.class));
            }

            @Override
            public void _onError(int code, String e) {
                ui.fail(code, e);
            }
        }));
    }
}
