/*
 * Player home contract with four callbacks: the follow result, the detail list, the single detail
 * bean and a purchase result.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.BuyPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerDetailListBean;

public interface PlayerHomeUi extends BaseUI {
    void onFollowPlayer(FollowPlayersBean followPlayersBean);

    void onPlayerDeatilList(PlayerDetailListBean playerDetailListBean);

    void onPlayerDeatil(PlayerDetailBean playerDetailBean);
    /**
     * Carries an int position with the purchase result, with the same signature as the callback in
     * MatchesTipsUi.
     */
    void onBuyPlayerSuccess(BuyPlayerBean buyPlayerBean, int position);
}
