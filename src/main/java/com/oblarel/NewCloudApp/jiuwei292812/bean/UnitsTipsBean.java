/*
 * Carries the tips view of a unit: two counts, an is_expert int, a list of recommendations and a
 * list of expert members, each item being its own nested bean. A RecommendListBean describes one
 * match pick with teams, scores and times. It also holds two sets of odds, goal line and result
 * item, one plain and one prefixed now_. All accessors store and return values as given, and
 * nothing links the counts to the list sizes or keeps paired fields in step.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class UnitsTipsBean {

    /**
     * These counts are separate from the lists below. recommend_count is not derived from
     * recommend_list.size(), so the two can differ, and a screen that shows both has to choose one
     * source.
     */
    private int plan_count;
    private int recommend_count;
    /**
     * An int rather than a boolean, so any integer is held; it is 0 when not set.
     */
    private int is_expert;
    /**
     * Both lists are null until set. Their getters return the stored lists directly, so edits made
     * through them change this object.
     */
    private List<RecommendListBean> recommend_list;
    private List<ExpertMemberListBean> expertMemberList;

    public int getPlan_count() {
        return plan_count;
    }

    public void setPlan_count(int plan_count) {
        this.plan_count = plan_count;
    }

    public int getRecommend_count() {
        return recommend_count;
    }

    public void setRecommend_count(int recommend_count) {
        this.recommend_count = recommend_count;
    }

    public int getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(int is_expert) {
        this.is_expert = is_expert;
    }

    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<RecommendListBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public List<ExpertMemberListBean> getExpertMemberList() {
        return expertMemberList;
    }

    public void setExpertMemberList(List<ExpertMemberListBean> expertMemberList) {
        this.expertMemberList = expertMemberList;
    }

    /**
     * One member entry: a user id, a nickname, an avatar string, a type name, a select_num count
     * and the per-round states as strings.
     */
    public static class ExpertMemberListBean {

        private int user_id;
        private int select_num;
        private String nickname;
        private String avatar;
        private String type_name;
        /**
         * Null until set. It keeps whatever strings were stored, in their order, with no parsing
         * here.
         */
        private List<String> round_state;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getSelect_num() {
            return select_num;
        }

        public void setSelect_num(int select_num) {
            this.select_num = select_num;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<String> getRound_state() {
            return round_state;
        }

        public void setRound_state(List<String> round_state) {
            this.round_state = round_state;
        }
    }

    /**
     * One recommendation on a match. The team and league fields hold names and image strings.
     * HomeScore and GuestScore default to 0 when not set, and this class alone cannot tell that
     * apart from a real 0–0 score.
     */
    public static class RecommendListBean {

        private int recommend_id;
        private int user_id;
        private String nickname;
        private String avatar;
        private int ScheduleID;
        private int MatchState;
        private String MatchTime;
        /**
         * Paired with the MatchTime string. The two are stored independently, so updating one
         * leaves the other stale.
         */
        private long MatchTimeTimestamp;
        private String league_name;
        private String league_img;
        private String HomeTeamName;
        private String GuestTeamName;
        private String HomeTeamImg;
        private String GuestTeamImg;
        private int HomeScore;
        private int GuestScore;
        private String match_info;
        private String add_time;
        /**
         * The same pairing as the match time: the add_time text and this long are set separately.
         */
        private long add_time_timestamp;
        /**
         * An int rather than a boolean, so any integer is held; it is 0 when not set.
         */
        private int IsSuccess;
        private int recommend_type;
        /**
         * odds and goal sit beside now_odds and now_goal with nothing linking them. A caller
         * comparing them gets, for example, a change of 0.2 from odds 1.9 and now_odds 2.1.
         */
        private double odds;
        private double goal;
        private double now_odds;
        private double now_goal;
        /**
         * Has the same type as now_recommend_item, and either one may be null on its own.
         */
        private RecommendItemBean recommend_item;
        private RecommendItemBean now_recommend_item;
        /**
         * These are ints rather than booleans, so any integer is stored as given.
         */
        private int is_released;
        private int is_selected;
        private int win_condition;
        /**
         * Free text, null until set.
         */
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public long getMatchTimeTimestamp() {
            return MatchTimeTimestamp;
        }

        /**
         * The parameter name differs from the field only in case, so the plain assignment reaches
         * the field without this.
         */
        public void setMatchTimeTimestamp(long matchTimeTimestamp) {
            MatchTimeTimestamp = matchTimeTimestamp;
        }

        public long getAdd_time_timestamp() {
            return add_time_timestamp;
        }

        public void setAdd_time_timestamp(long add_time_timestamp) {
            this.add_time_timestamp = add_time_timestamp;
        }

        public RecommendItemBean getNow_recommend_item() {
            return now_recommend_item;
        }

        public void setNow_recommend_item(RecommendItemBean now_recommend_item) {
            this.now_recommend_item = now_recommend_item;
        }

        public int getRecommend_id() {
            return recommend_id;
        }

        public void setRecommend_id(int recommend_id) {
            this.recommend_id = recommend_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public double getGoal() {
            return goal;
        }

        public void setGoal(double goal) {
            this.goal = goal;
        }

        public double getNow_odds() {
            return now_odds;
        }

        public void setNow_odds(double now_odds) {
            this.now_odds = now_odds;
        }

        public double getNow_goal() {
            return now_goal;
        }

        public void setNow_goal(double now_goal) {
            this.now_goal = now_goal;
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

        public int getIs_released() {
            return is_released;
        }

        public void setIs_released(int is_released) {
            this.is_released = is_released;
        }

        public int getIs_selected() {
            return is_selected;
        }

        public void setIs_selected(int is_selected) {
            this.is_selected = is_selected;
        }

        /**
         * The result pair used by both recommend_item and now_recommend_item: a result string and
         * its info text, both null until set.
         */
        public static class RecommendItemBean {

            private String recommend_result;
            private String result_info;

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
