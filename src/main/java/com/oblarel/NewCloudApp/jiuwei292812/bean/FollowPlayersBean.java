package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * Reply of do-user-follow: the followed user's fan count after the change.
 */
public class FollowPlayersBean {
    private int fans_count;

    public int getFans_count() {
        return fans_count;
    }
}
