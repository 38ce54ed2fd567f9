/*
 * Fans screen callbacks. Their signatures match FollowPlayersUi: the list comes as FollowFansBean
 * and a follow result as FollowPlayersBean.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowFansBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;

public interface FollowFansUi extends BaseUI {

    // 关注粉丝列表
    void onFollowPlayers(FollowFansBean followFansBean);

    // 关注球员
    void onFollowUser(FollowPlayersBean followPlayersBean);
}
