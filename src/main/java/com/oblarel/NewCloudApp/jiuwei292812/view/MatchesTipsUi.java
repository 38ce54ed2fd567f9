/*
 * Tips view contract: one callback receives the tips bean, and onBuyPlayerSuccess pairs the
 * purchase result bean with an int position passed alongside it.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.BuyPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesTipsBean;

public interface MatchesTipsUi  extends BaseUI {
    void onBuyPlayerSuccess(BuyPlayerBean buyPlayerBean,int position);

    void onMachesDetailsTips(MatchesTipsBean matchesTipsBean);
}
