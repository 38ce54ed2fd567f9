/*
 * Holds one page of bought player tips. Each row joins the tip (recommendation text, type text,
 * odds, result flag) with its match (teams, league image, time, state, score) and the tipster's
 * name and avatar. Every field is exposed only through getters, so rows are read-only once built.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * A page of do-order-tips for type 2: the player tips the user bought.
 */
public class OrderPlayerBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One bought tip with its match. ScheduleID and MatchState are Strings (MatchesDetailsActivity
     * reads "sch_id" as a String), and account is a String because it goes straight to setText.
     */
    public static class ListBean {
        private int id;
        private String ScheduleID;
        private String MatchState;
        private String LeagueImg;
        private String avatar;
        /**
         * odds is a double, so the digits shown depend on how the caller formats it.
         */
        private double odds;
        private String HomeTeamName;
        private String GuestTeamName;
        private String recommend_info;
        private String type_info;
        /**
         * MatchTime is kept as text, so parsing or formatting it is up to the caller.
         */
        private String MatchTime;
        private String expert_name;
        private String account;
        /**
         * IsSuccess, HomeScore and GuestScore are ints that read as 0 when unassigned, so a 0-0
         * score and an absent score look the same.
         */
        private int IsSuccess;
        private int HomeScore;
        private int GuestScore;

        public int getId() {
            return id;
        }

        public String getScheduleID() {
            return ScheduleID;
        }

        public String getMatchState() {
            return MatchState;
        }

        public String getLeagueImg() {
            return LeagueImg;
        }

        public String getAvatar() {
            return avatar;
        }

        public double getOdds() {
            return odds;
        }

        public String getHomeTeamName() {
            return HomeTeamName;
        }

        public String getGuestTeamName() {
            return GuestTeamName;
        }

        public String getRecommend_info() {
            return recommend_info;
        }

        public String getType_info() {
            return type_info;
        }

        public String getMatchTime() {
            return MatchTime;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getAccount() {
            return account;
        }

        public int getIsSuccess() {
            return IsSuccess;
        }

        public int getHomeScore() {
            return HomeScore;
        }

        public int getGuestScore() {
            return GuestScore;
        }
    }
}
