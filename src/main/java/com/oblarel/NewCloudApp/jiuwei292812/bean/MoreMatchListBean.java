/*
 * Holds one page of match-news rows: league name, match time, title and link, all Strings exposed
 * only through getters.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * One page of match news of the second news category.
 */
public class MoreMatchListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String leagueName;
        /**
         * The match time is kept as text, so any parsing or formatting falls to the caller.
         */
        private String match_time;
        private String title;
        private String url;

        public String getLeagueName() {
            return leagueName;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
