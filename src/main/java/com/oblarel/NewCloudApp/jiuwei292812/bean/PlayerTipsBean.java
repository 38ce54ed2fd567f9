/*
 * Pairs one user's details with one recommendation's details in a single holder. Each part is a
 * nested class of private fields with plain getters and setters. No method computes, checks or
 * converts anything, so values come out exactly as the setters stored them. Unlike the match
 * entries in PlayerDetailListBean, the match id, scores and corner values here are all Strings,
 * while odds and bonus are doubles.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class PlayerTipsBean {

    /**
     * Either part stays null if never set, so callers check both before reading nested fields.
     */
    private PlayerDetailBean player_detail;
    private RecommendDetailBean recommend_detail;

    public PlayerDetailBean getPlayer_detail() {
        return player_detail;
    }

    public void setPlayer_detail(PlayerDetailBean player_detail) {
        this.player_detail = player_detail;
    }

    public RecommendDetailBean getRecommend_detail() {
        return recommend_detail;
    }

    public void setRecommend_detail(RecommendDetailBean recommend_detail) {
        this.recommend_detail = recommend_detail;
    }

    /**
     * Stores an avatar string, a user name and an int user id.
     */
    public static class PlayerDetailBean {

        private String avatar;
        /**
         * Reads 0 when never set, which cannot be told apart from a stored 0.
         */
        private int user_id;
        private String user_name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * A flat set of recommendation and match values; score, corner and half-time figures sit side
     * by side as separate fields, not nested objects.
     */
    public static class RecommendDetailBean {

        private int recommend_type;
        private String recommend_info;
        private String small_type_info;
        private int is_free;
        /**
         * goal is a String here but a double in PublishResultBean, so moving a value between the
         * two needs parsing or formatting.
         */
        private String goal;
        private int coin_count;
        private int win_condition;
        private int IsSuccess;
        private String add_time;
        private String sclass_name;
        private String home_Team;
        private String guest_Team;
        /**
         * match_id and the scores are Strings, unlike the ints in PlayerDetailListBean.ListBean,
         * so an absent score stays null instead of becoming 0.
         */
        private String match_id;
        private String match_time;
        private String match_state;
        private String home_score;
        private String guest_score;
        /**
         * odds and bonus are doubles while base_money and coin_count are ints; nothing here
         * derives bonus from odds or base_money, and each is stored as given.
         */
        private double odds;
        /**
         * is_schedule and is_status are ints that read 0 when never set; no method limits them to
         * particular values.
         */
        private int is_schedule;
        private int is_status;
        /**
         * Corner counts, full-time and half-time, are Strings, so any arithmetic on them needs a
         * null check and parsing first.
         */
        private String home_corner;
        private String guest_corner;
        private String half_home_corner;
        private String half_guest_corner;
        private String half_home_score;
        private String half_guest_score;
        private String match_info;
        private double bonus;
        private int base_money;
        private String recommend_result;
        private String type_info;

        public int getWin_condition() {
            return win_condition;
        }

        public void setWin_condition(int win_condition) {
            this.win_condition = win_condition;
        }

        public String getRecommend_result() {
            return recommend_result;
        }

        public void setRecommend_result(String recommend_result) {
            this.recommend_result = recommend_result;
        }

        public int getRecommend_type() {
            return recommend_type;
        }

        public void setRecommend_type(int recommend_type) {
            this.recommend_type = recommend_type;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public double getOdds() {
            return odds;
        }

        public void setOdds(double odds) {
            this.odds = odds;
        }

        public int getCoin_count() {
            return coin_count;
        }

        public void setCoin_count(int coin_count) {
            this.coin_count = coin_count;
        }

        public int getBase_money() {
            return base_money;
        }

        public void setBase_money(int base_money) {
            this.base_money = base_money;
        }

        public double getBonus() {
            return bonus;
        }

        public void setBonus(double bonus) {
            this.bonus = bonus;
        }

        public int getIsSuccess() {
            return IsSuccess;
        }

        public void setIsSuccess(int IsSuccess) {
            this.IsSuccess = IsSuccess;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        /**
         * match_info is stored as one string; this class does not split it or check it against the
         * separate team and score fields.
         */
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

        public int getIs_schedule() {
            return is_schedule;
        }

        public void setIs_schedule(int is_schedule) {
            this.is_schedule = is_schedule;
        }

        public int getIs_status() {
            return is_status;
        }

        public void setIs_status(int is_status) {
            this.is_status = is_status;
        }

        public String getHome_Team() {
            return home_Team;
        }

        public void setHome_Team(String home_Team) {
            this.home_Team = home_Team;
        }

        public String getGuest_Team() {
            return guest_Team;
        }

        public void setGuest_Team(String guest_Team) {
            this.guest_Team = guest_Team;
        }

        public String getSclass_name() {
            return sclass_name;
        }

        public void setSclass_name(String sclass_name) {
            this.sclass_name = sclass_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getGuest_score() {
            return guest_score;
        }

        public void setGuest_score(String guest_score) {
            this.guest_score = guest_score;
        }

        public String getHalf_home_score() {
            return half_home_score;
        }

        public void setHalf_home_score(String half_home_score) {
            this.half_home_score = half_home_score;
        }

        public String getHalf_guest_score() {
            return half_guest_score;
        }

        public void setHalf_guest_score(String half_guest_score) {
            this.half_guest_score = half_guest_score;
        }

        public String getHome_corner() {
            return home_corner;
        }

        public void setHome_corner(String home_corner) {
            this.home_corner = home_corner;
        }

        public String getGuest_corner() {
            return guest_corner;
        }

        public void setGuest_corner(String guest_corner) {
            this.guest_corner = guest_corner;
        }

        public String getHalf_home_corner() {
            return half_home_corner;
        }

        public void setHalf_home_corner(String half_home_corner) {
            this.half_home_corner = half_home_corner;
        }

        public String getHalf_guest_corner() {
            return half_guest_corner;
        }

        public void setHalf_guest_corner(String half_guest_corner) {
            this.half_guest_corner = half_guest_corner;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        /**
         * type_info and recommend_info are separate free strings; this class neither joins nor
         * checks them.
         */
        public String getType_info() {
            return type_info;
        }

        public void setType_info(String type_info) {
            this.type_info = type_info;
        }

        public String getRecommend_info() {
            return recommend_info;
        }

        public void setRecommend_info(String recommend_info) {
            this.recommend_info = recommend_info;
        }
    }
}
