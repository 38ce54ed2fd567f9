package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * A page of do-follow-list for type 2 (players I follow) or 3 (my fans).
 */
public class FollowFansBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One user row. id is what do-user-follow gets as follow_id; user_id (fans) and follow_id
     * (players) open the user's home page.
     */
    public static class ListBean {
        private int id;
        private int user_id;
        private int follow_id;
        private String avatar;
        private String user_name;
        private int fans_count;
        private int recommend_count;
        private int is_follow;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getFollow_id() {
            return follow_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getFans_count() {
            return fans_count;
        }

        public int getRecommend_count() {
            return recommend_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }
    }
}
