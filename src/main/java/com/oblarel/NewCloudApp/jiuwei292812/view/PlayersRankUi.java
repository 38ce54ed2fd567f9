/*
 * Ranking contract with two callbacks: one receives the player rank bean, the other the follow
 * result bean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayersRankBean;

public interface PlayersRankUi  extends BaseUI {
    void onFollowPlayer(FollowPlayersBean followPlayersBean);

    void onPlayerRank(PlayersRankBean playersRankBean);
}
