/*
 * Binds a TipstersDesUi to the base presenter and adds no requests or state of its own.
 */
package com.oblarel.NewCloudApp.jiuwei292812.presenter;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.oblarel.NewCloudApp.jiuwei292812.view.TipstersDesUi;

public class RankDesPresenter extends BasePresenterCml<TipstersDesUi> {
    public RankDesPresenter(TipstersDesUi ui) {
        super(ui);
    }
}
