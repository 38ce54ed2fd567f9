/*
 * Holds a list of ranking entries, each storing a nickname, an avatar, counts, rate strings and
 * flags with matching getters and setters. Nothing is sorted or computed here, so entries keep the
 * order in which the list was set.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class PlayersRankBean {

    /**
     * Null until setList is called; getList returns this same list object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String nickname;
        private String avatar;
        private int recommend_count;
        /**
         * count_lv and profit_lv are Strings, so ranking by them needs parsing first.
         */
        private String count_lv;
        private String profit_lv;
        private int is_news_recommend;
        /**
         * is_follow and is_news_recommend are plain ints that read 0 when never set; nothing here
         * limits them to particular values.
         */
        private int is_follow;
        private int fans_count;
        private int user_id;

        public String getNickname() {
            return nickname;
        }

        /**
         * The parameter is named name, but the value goes into nickname, and getNickname returns
         * it.
         */
        public void setNickname(String name) {
            this.nickname = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getRecommend_count() {
            return recommend_count;
        }

        public void setRecommend_count(int recommend_count) {
            this.recommend_count = recommend_count;
        }

        public String getCount_lv() {
            return count_lv;
        }

        public void setCount_lv(String count_lv) {
            this.count_lv = count_lv;
        }

        public String getProfit_lv() {
            return profit_lv;
        }

        public void setProfit_lv(String profit_lv) {
            this.profit_lv = profit_lv;
        }

        public int getIs_news_recommend() {
            return is_news_recommend;
        }

        public void setIs_news_recommend(int is_news_recommend) {
            this.is_news_recommend = is_news_recommend;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
