/*
 * Holds one match's tip data as plain fields with getters and setters: the match state and score,
 * a holder wrapping a list of recommendation entries, a list of statistic entries, and a second
 * list of recommendation entries of the same type. No method computes anything. Each getter
 * returns the stored reference itself, so a list handed out is the same object held here. Any
 * field never set reads as null, or as 0 for primitives. Nested static classes give the per-item
 * shapes, and RecommendDataBean is the element type of both recommendation lists.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class MatchesTipsBean {

    /**
     * State and both scores are kept as strings, not numbers, so callers must parse them before
     * any arithmetic. The capitalised field names are used as they stand, and a name-based mapper
     * such as Gson reads keys spelled exactly this way.
     */
    private String MatchState;
    private String HomeScore;
    private String GuestScore;

    /**
     * Wraps its list one level deeper than tipsOfPlayersIFollow, so reaching its entries takes
     * getTipsOfPlayers().getRecommend_data(), and either step can return null.
     */
    private TipsOfPlayersBean tipsOfPlayers;

    private List<TipsStatisticsBean> tipsStatistics;
    /**
     * Has the same element type as the list inside tipsOfPlayers, so code written against
     * RecommendDataBean works on entries from either list.
     */
    private List<RecommendDataBean> tipsOfPlayersIFollow;

    public String getMatchState() {
        return MatchState;
    }

    public void setMatchState(String MatchState) {
        this.MatchState = MatchState;
    }

    public String getHomeScore() {
        return HomeScore;
    }

    public void setHomeScore(String HomeScore) {
        this.HomeScore = HomeScore;
    }

    public String getGuestScore() {
        return GuestScore;
    }

    public void setGuestScore(String GuestScore) {
        this.GuestScore = GuestScore;
    }

    public TipsOfPlayersBean getTipsOfPlayers() {
        return tipsOfPlayers;
    }

    public void setTipsOfPlayers(TipsOfPlayersBean tipsOfPlayers) {
        this.tipsOfPlayers = tipsOfPlayers;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<TipsStatisticsBean> getTipsStatistics() {
        return tipsStatistics;
    }

    public void setTipsStatistics(List<TipsStatisticsBean> tipsStatistics) {
        this.tipsStatistics = tipsStatistics;
    }

    public List<RecommendDataBean> getTipsOfPlayersIFollow() {
        return tipsOfPlayersIFollow;
    }

    public void setTipsOfPlayersIFollow(List<RecommendDataBean> tipsOfPlayersIFollow) {
        this.tipsOfPlayersIFollow = tipsOfPlayersIFollow;
    }

    /**
     * Its only field is the recommendation list; AiDataBean is nested inside it but is not the
     * type of any field here.
     */
    public static class TipsOfPlayersBean {

        private List<RecommendDataBean> recommend_data;

        public List<RecommendDataBean> getRecommend_data() {
            return recommend_data;
        }

        public void setRecommend_data(List<RecommendDataBean> recommend_data) {
            this.recommend_data = recommend_data;
        }

        /**
         * The setters below assign without this. because each parameter differs in case from its
         * field (startLevel versus StartLevel). Renaming a parameter to match its field exactly
         * would shadow the field and turn the assignment into a self-assignment.
         */
        public static class AiDataBean {
            /**
             * europeResultId and asia_id are ints that read as 0 when never set, while the Europe
             * and Asia strings read as null.
             */
            private int europeResultId;
            private int asia_id;
            private String Asia;
            private String Europe;
            /**
             * is_vip is held as an int rather than a boolean, so callers test it against numbers;
             * it is 0 when never set.
             */
            private int is_vip;
            private String ScheduleID;
            private String StartLevel;

            public String getStartLevel() {
                return StartLevel;
            }

            public void setStartLevel(String startLevel) {
                StartLevel = startLevel;
            }

            public String getScheduleID() {
                return ScheduleID;
            }

            public void setScheduleID(String scheduleID) {
                ScheduleID = scheduleID;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public String getEurope() {
                return Europe;
            }

            public void setEurope(String europe) {
                Europe = europe;
            }

            public int getEuropeResultId() {
                return europeResultId;
            }

            public void setEuropeResultId(int europeResultId) {
                this.europeResultId = europeResultId;
            }

            public int getAsia_id() {
                return asia_id;
            }

            public void setAsia_id(int asia_id) {
                this.asia_id = asia_id;
            }

            public String getAsia() {
                return Asia;
            }

            public void setAsia(String asia) {
                Asia = asia;
            }
        }
    }

    /**
     * One statistic entry: an int type code, a goal string, and a DataBean of string values.
     */
    public static class TipsStatisticsBean {
        private int recommend_type;
        /**
         * goal is a String here, while MebmberTipsDetailsBean.MatchDetailBean keeps goal as a
         * Double, so moving a value between the two needs a conversion.
         */
        private String goal;

        private DataBean data;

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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * All five values are strings, so any numeric use, such as comparing win with lose, needs
         * parsing first, and a null must be handled before parsing.
         */
        public static class DataBean {
            private String home;
            private String away;
            private String win;
            private String draw;
            private String lose;

            public String getHome() {
                return home;
            }

            public void setHome(String home) {
                this.home = home;
            }

            public String getAway() {
                return away;
            }

            public void setAway(String away) {
                this.away = away;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getDraw() {
                return draw;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public String getLose() {
                return lose;
            }

            public void setLose(String lose) {
                this.lose = lose;
            }
        }
    }

    /**
     * Every int and the double odds read as 0 when never set, so a 0 read back cannot be told
     * apart from a value that was never supplied.
     */
    public static class RecommendDataBean {
        private String publishTime;
        private int recommend_id;
        private int match_id;
        private int recommend_type;
        private int win_condition;
        /**
         * The plain string recommend_result sits beside dis_recommend_result, whose ResultBean
         * carries its own recommend_result plus result_info. These are separate fields, and
         * nothing here keeps them in step.
         */
        private String recommend_result;
        private String goal;
        /**
         * odds is a double, so a value such as 1.85 is not stored exactly in binary; round or
         * format it before display or equality checks.
         */
        private double odds;
        private int coin_count;
        private int is_free;
        private int result;
        /**
         * publishTime and time are both plain strings; neither is parsed or checked here.
         */
        private String time;
        private String user_name;
        private int user_id;
        private String user_avatar;
        /**
         * The week, month and quarter sort values are three independent ints, each 0 when unset.
         */
        private int user_week_bang_sort;
        private int user_month_bang_sort;
        private int user_quarter_bang_sort;
        private int is_pay;

        private ResultBean dis_recommend_result;

        public ResultBean getDis_recommend_result() {
            return dis_recommend_result;
        }

        public void setDis_recommend_result(ResultBean dis_recommend_result) {
            this.dis_recommend_result = dis_recommend_result;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public int getRecommend_id() {
            return recommend_id;
        }

        public void setRecommend_id(int recommend_id) {
            this.recommend_id = recommend_id;
        }

        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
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

        public String getRecommend_result() {
            return recommend_result;
        }

        public void setRecommend_result(String recommend_result) {
            this.recommend_result = recommend_result;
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

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getUser_week_bang_sort() {
            return user_week_bang_sort;
        }

        public void setUser_week_bang_sort(int user_week_bang_sort) {
            this.user_week_bang_sort = user_week_bang_sort;
        }

        public int getUser_month_bang_sort() {
            return user_month_bang_sort;
        }

        public void setUser_month_bang_sort(int user_month_bang_sort) {
            this.user_month_bang_sort = user_month_bang_sort;
        }

        public int getUser_quarter_bang_sort() {
            return user_quarter_bang_sort;
        }

        public void setUser_quarter_bang_sort(int user_quarter_bang_sort) {
            this.user_quarter_bang_sort = user_quarter_bang_sort;
        }
        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }
    }

    /**
     * Holds two strings. RecommendItemBean and NowRecommendItemBean in MebmberTipsDetailsBean have
     * the same pair of fields, but they are distinct types and cannot be assigned to this one.
     */
    public static class ResultBean {
        private String recommend_result;
        private String result_info;

        public String getRecommend_result() {
            return recommend_result;
        }

        public void setRecommend_result(String recommend_result) {
            this.recommend_result = recommend_result;
        }

        public String getResult_info() {
            return result_info;
        }

        public void setResult_info(String result_info) {
            this.result_info = result_info;
        }
    }
}
