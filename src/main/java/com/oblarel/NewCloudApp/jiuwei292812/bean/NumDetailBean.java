/*
 * Holds one detail record as a tree of plain value objects. An ExpertBean and a RoundBean sit at
 * the top, RoundBean carries a list of ScheduleListBean entries, and each entry holds one
 * RecommendItemBean. Every class only stores values through paired getters and setters, with no
 * validation, computation or copying, so each getter returns exactly the reference or number last
 * set. Objects and lists that were never set stay null and numbers stay 0, so a caller walking
 * from the root down to a schedule entry must null-check each level.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class NumDetailBean {
    private ExpertBean expert;
    private RoundBean round;

    public ExpertBean getExpert() {
        return expert;
    }

    public void setExpert(ExpertBean expert) {
        this.expert = expert;
    }

    public RoundBean getRound() {
        return round;
    }

    public void setRound(RoundBean round) {
        this.round = round;
    }

    /**
     * Static nested class, so an ExpertBean can be created and filled without any NumDetailBean
     * around it.
     */
    public static class ExpertBean {
        private int id;
        private String nick_name;
        private String avatar;
        /**
         * Kept as an int rather than a boolean, so any int value is stored as given and an unset
         * bean reads 0.
         */
        private int is_refund;
        /**
         * Returned by reference with no copy, so a caller that edits the list from
         * getLast_10_round_state changes this bean's contents too; it is null, not empty, until
         * set.
         */
        private List<String> last_10_round_state;

        public List<String> getLast_10_round_state() {
            return last_10_round_state;
        }

        public void setLast_10_round_state(List<String> last_10_round_state) {
            this.last_10_round_state = last_10_round_state;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(int is_refund) {
            this.is_refund = is_refund;
        }
    }

    /**
     * Static nested class holding one round's counters, rates, dates, fee and owner id, plus the
     * schedule list declared further down.
     */
    public static class RoundBean {
        private int round_id;
        private String round_no;
        /**
         * profit_rate and profit_rate_num are separate fields with separate setters; setting one
         * never updates the other, so callers that need both must set both.
         */
        private String profit_rate;
        private double profit_rate_num;
        private int end_count;
        private int recommend_count;
        private int plan_count;
        private String create_date;
        /**
         * The two timestamp fields are reached through getStart_date/setStart_date and
         * getEnd_date/setEnd_date, so the accessor names drop the _timestamp suffix. Anything that
         * matches by field name sees start_date_timestamp and end_date_timestamp, while accessor
         * callers see start_date and end_date.
         */
        private long start_date_timestamp;
        private long end_date_timestamp;
        private int fee;
        /**
         * Stored independently of ExpertBean.id; nothing here checks that the two match.
         */
        private int exp_id;
        /**
         * Like last_10_round_state, a list of strings returned by reference and null until set.
         */
        private List<String> round_state;

        public List<String> getRound_state() {
            return round_state;
        }

        public void setRound_state(List<String> round_state) {
            this.round_state = round_state;
        }

        public String getRound_no() {
            return round_no;
        }

        public void setRound_no(String round_no) {
            this.round_no = round_no;
        }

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

        public int getEnd_count() {
            return end_count;
        }

        public void setEnd_count(int end_count) {
            this.end_count = end_count;
        }

        public double getProfit_rate_num() {
            return profit_rate_num;
        }

        public void setProfit_rate_num(double profit_rate_num) {
            this.profit_rate_num = profit_rate_num;
        }

        public String getProfit_rate() {
            return profit_rate;
        }

        public void setProfit_rate(String profit_rate) {
            this.profit_rate = profit_rate;
        }

        public int getRound_id() {
            return round_id;
        }

        public void setRound_id(int round_id) {
            this.round_id = round_id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public long getStart_date() {
            return start_date_timestamp;
        }

        /**
         * The parameter is named start_date but writes start_date_timestamp; there is no field
         * named start_date.
         */
        public void setStart_date(long start_date) {
            this.start_date_timestamp = start_date;
        }

        public long getEnd_date() {
            return end_date_timestamp;
        }

        public void setEnd_date(long end_date) {
            this.end_date_timestamp = end_date;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public int getExp_id() {
            return exp_id;
        }

        public void setExp_id(int exp_id) {
            this.exp_id = exp_id;
        }

        public List<ScheduleListBean> getSchedule_list() {
            return schedule_list;
        }

        public void setSchedule_list(List<ScheduleListBean> schedule_list) {
            this.schedule_list = schedule_list;
        }


        /**
         * Declared after its accessors, which Java allows; the position has no effect. The field
         * is null until setSchedule_list runs.
         */
        private List<ScheduleListBean> schedule_list;

        /**
         * One entry of schedule_list, holding match names, scores, odds, state codes and the
         * nested recommend_item.
         */
        public static class ScheduleListBean {
            /**
             * ScheduleId, IsSuccess, HomeTeamName and GuestTeamName start with a capital letter,
             * unlike the other fields; their accessors (getScheduleId, getIsSuccess, ...) keep
             * those exact spellings, so a rename must change field and accessors together.
             */
            private String ScheduleId;
            private int IsSuccess;
            private double odds;
            private String HomeTeamName;
            private String GuestTeamName;
            private String league_name;
            private String league_img;
            private String add_date;
            private String add_time;
            private RecommendItemBean recommend_item;
            /**
             * A double here, while RecommendItemBean.recommend_result has the same name but is a
             * String. Reading one in place of the other is a type mismatch, not a synonym.
             */
            private double recommend_result;
            private int recommend_type;
            private String created_at;
            private int match_state;
            private String match_time;
            private String remark;

            /**
             * Scores default to 0, so an entry whose scores were never set reads as 0 to 0 and
             * cannot be told apart from a stored 0 to 0.
             */
            private int home_score;
            private int guest_score;
            /**
             * A plain int stored as given; no range is checked.
             */
            private int win_condition;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getScheduleId() {
                return ScheduleId;
            }

            public void setScheduleId(String ScheduleId) {
                this.ScheduleId = ScheduleId;
            }

            public String getMatch_time() {
                return match_time;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }

            public int getMatch_state() {
                return match_state;
            }

            public void setMatch_state(int match_state) {
                this.match_state = match_state;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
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

            public double getRecommend_result() {
                return recommend_result;
            }

            public void setRecommend_result(double recommend_result) {
                this.recommend_result = recommend_result;
            }

            public int getIsSuccess() {
                return IsSuccess;
            }

            public void setIsSuccess(int IsSuccess) {
                this.IsSuccess = IsSuccess;
            }


            public int getHome_score() {
                return home_score;
            }

            public void setHome_score(int home_score) {
                this.home_score = home_score;
            }

            public int getGuest_score() {
                return guest_score;
            }

            public void setGuest_score(int guest_score) {
                this.guest_score = guest_score;
            }

            public double getOdds() {
                return odds;
            }

            public void setOdds(double odds) {
                this.odds = odds;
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

            public String getAdd_date() {
                return add_date;
            }

            public void setAdd_date(String add_date) {
                this.add_date = add_date;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public RecommendItemBean getRecommend_item() {
                return recommend_item;
            }

            public void setRecommend_item(RecommendItemBean recommend_item) {
                this.recommend_item = recommend_item;
            }

            /**
             * Holds two strings, result_info and recommend_result, with no link to the enclosing
             * entry's numeric recommend_result.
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
}
