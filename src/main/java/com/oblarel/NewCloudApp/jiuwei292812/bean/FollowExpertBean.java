package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * Reply of do-follow-expert. No caller reads a member of it: the follow state and follower count
 * are flipped locally by the screens.
 */
public class FollowExpertBean {
}
