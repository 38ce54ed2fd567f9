/*
 * Contract with two callbacks: onFollowPlayers receives a FollowFansBean, while onFollowUser
 * receives a FollowPlayersBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowFansBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;

public interface OrderdPlayersUi extends BaseUI {
    void onFollowPlayers(FollowFansBean followFansBean);

    void onFollowUser(FollowPlayersBean followPlayersBean);
}
