/*
 * Holds a list of recommendation entries. Each entry describes one match, with its league, teams,
 * scores and times, and carries a nested result bean. Every value goes in and out through plain
 * getters and setters, with no checks, conversions or computed fields. No constructor sets
 * defaults, so unset object fields read as null and numeric fields as zero. getList hands back the
 * same List reference that setList stored, so a change made through one holder shows up in every
 * other.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class ExpertRecommendListBean {

    /**
     * Stays null until setList is called, and no empty list is ever created here, so code that
     * iterates getList has to check for null first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One match entry. Fields keep their own mixed capitalisation, and the accessor names follow
     * them: ScheduleID is reached by getScheduleID and league_name by getLeague_name. Renaming a
     * field without its accessor pair splits that link.
     */
    public static class ListBean {

        private String remark;
        /**
         * Plain int, so an entry that was never given an id reads as 0.
         */
        private int ScheduleID;

        private String league_name;
        private String league_img;
        private int MatchState;
        /**
         * The match time is held twice, as text here and as a long timestamp on the next line. The
         * two are set independently and nothing here keeps them in step.
         */
        private String MatchTime;
        private long MatchTimeTimestamp;
        private String HomeTeamName;
        private String GuestTeamName;
        private String HomeTeamImg;
        private String GuestTeamImg;
        /**
         * Scores are ints with a default of 0, so an unset score cannot be told apart from a real
         * score of zero.
         */
        private int HomeScore;
        private int GuestScore;
        private String match_info;
        /**
         * Same pairing as the match time: add_time as text and add_time_timestamp as a long, set
         * separately and never reconciled.
         */
        private String add_time;
        private long add_time_timestamp;
        /**
         * Kept as a raw int. No method here maps its values to meanings.
         */
        private int IsSuccess;

        /**
         * A double, so an unset value reads as 0.0.
         */
        private double odds;
        private int recommend_type;
        private int win_condition;
        /**
         * Null until setRecommend_item is called, so a chained call such as
         * getRecommend_item().getResult_info() throws NullPointerException on an entry without
         * one.
         */
        private RecommendItemBean recommend_item;
        /**
         * An int rather than a boolean, defaulting to 0 when unset.
         */
        private int is_selected;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLeague_name() {
            return league_name;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public String getLeague_img() {
            return league_img;
        }

        public void setLeague_img(String league_img) {
            this.league_img = league_img;
        }

        public int getScheduleID() {
            return ScheduleID;
        }

        public void setScheduleID(int ScheduleID) {
            this.ScheduleID = ScheduleID;
        }

        public int getMatchState() {
            return MatchState;
        }

        public void setMatchState(int MatchState) {
            this.MatchState = MatchState;
        }

        public String getMatchTime() {
            return MatchTime;
        }

        public void setMatchTime(String MatchTime) {
            this.MatchTime = MatchTime;
        }

        public long getMatchTimeTimestamp() {
            return MatchTimeTimestamp;
        }

        public void setMatchTimeTimestamp(long MatchTimeTimestamp) {
            this.MatchTimeTimestamp = MatchTimeTimestamp;
        }

        public String getHomeTeamName() {
            return HomeTeamName;
        }

        public void setHomeTeamName(String HomeTeamName) {
            this.HomeTeamName = HomeTeamName;
        }

        public String getGuestTeamName() {
            return GuestTeamName;
        }

        public void setGuestTeamName(String GuestTeamName) {
            this.GuestTeamName = GuestTeamName;
        }

        public String getHomeTeamImg() {
            return HomeTeamImg;
        }

        public void setHomeTeamImg(String HomeTeamImg) {
            this.HomeTeamImg = HomeTeamImg;
        }

        public String getGuestTeamImg() {
            return GuestTeamImg;
        }

        public void setGuestTeamImg(String GuestTeamImg) {
            this.GuestTeamImg = GuestTeamImg;
        }

        public int getHomeScore() {
            return HomeScore;
        }

        public void setHomeScore(int HomeScore) {
            this.HomeScore = HomeScore;
        }

        public int getGuestScore() {
            return GuestScore;
        }

        public void setGuestScore(int GuestScore) {
            this.GuestScore = GuestScore;
        }

        public String getMatch_info() {
            return match_info;
        }

        public void setMatch_info(String match_info) {
            this.match_info = match_info;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public long getAdd_time_timestamp() {
            return add_time_timestamp;
        }

        public void setAdd_time_timestamp(long add_time_timestamp) {
            this.add_time_timestamp = add_time_timestamp;
        }

        public int getIsSuccess() {
            return IsSuccess;
        }

        public void setIsSuccess(int IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public double getOdds() {
            return odds;
        }

        public void setOdds(double odds) {
            this.odds = odds;
        }

        public int getRecommend_type() {
            return recommend_type;
        }

        public void setRecommend_type(int recommend_type) {
            this.recommend_type = recommend_type;
        }

        public int getWin_condition() {
            return win_condition;
        }

        public void setWin_condition(int win_condition) {
            this.win_condition = win_condition;
        }

        public RecommendItemBean getRecommend_item() {
            return recommend_item;
        }

        public void setRecommend_item(RecommendItemBean recommend_item) {
            this.recommend_item = recommend_item;
        }

        public int getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }

        /**
         * Two text fields about the recommendation. Nothing here links them to IsSuccess or to the
         * scores above.
         */
        public static class RecommendItemBean {

            private String result_info;
            private String recommend_result;

            public String getResult_info() {
                return result_info;
            }

            public void setResult_info(String result_info) {
                this.result_info = result_info;
            }

            public String getRecommend_result() {
                return recommend_result;
            }

            public void setRecommend_result(String recommend_result) {
                this.recommend_result = recommend_result;
            }
        }
    }
}
