/*
 * Models an expert's detail as a tree of plain holders. ExpertDetailInfo wraps one
 * ExpertDetailBean, which holds the expert's profile, a current round, a next round and a list of
 * past rounds. Both round types carry schedule lists of the shared ScheduleBean, and each entry
 * may hold one RecommendItemBean. Nothing here computes or validates anything, and every getter
 * returns the stored value or reference. Nested objects and lists are null until set, so callers
 * must check each level before walking down, as in
 * getExpert_detail().getCurr_round().getSchedule_list().
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class ExpertDetailInfo {

    /**
     * Top of the tree; it is null until setExpert_detail is called, and every path into the nested
     * data must check it first.
     */
    private ExpertDetailBean expert_detail;

    public ExpertDetailBean getExpert_detail() {
        return expert_detail;
    }

    /**
     * Replaces the whole subtree in one step; the earlier nested objects are no longer reachable
     * through this wrapper.
     */
    public void setExpert_detail(ExpertDetailBean expert_detail) {
        this.expert_detail = expert_detail;
    }

    /**
     * Groups the profile and the rounds; its fields are independent, so any of them may be null
     * while others are set.
     */
    public static class ExpertDetailBean {

        private ExpertBean expert;
        /**
         * curr_round and next_round share the CurrRoundBean type, so both expose the same fields
         * and accessors, including the timestamps and the schedule list.
         */
        private CurrRoundBean curr_round;
        private CurrRoundBean next_round;
        /**
         * Past rounds use the separate HistoryRoundBean type, which adds round_id, create_date and
         * a numeric profit rate. It lacks CurrRoundBean's visibility, end, refund, timestamp and
         * round_state fields.
         */
        private List<HistoryRoundBean> history_round;

        public ExpertBean getExpert() {
            return expert;
        }

        public void setExpert(ExpertBean expert) {
            this.expert = expert;
        }

        public CurrRoundBean getCurr_round() {
            return curr_round;
        }

        /**
         * Stores the reference as given, null included; no copy is made, so later changes to the
         * passed object show through getCurr_round.
         */
        public void setCurr_round(CurrRoundBean curr_round) {
            this.curr_round = curr_round;
        }

        public CurrRoundBean getNext_round() {
            return next_round;
        }

        /**
         * next_round is set independently of curr_round; nothing here moves the next round into
         * the current one.
         */
        public void setNext_round(CurrRoundBean next_round) {
            this.next_round = next_round;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<HistoryRoundBean> getHistory_round() {
            return history_round;
        }

        public void setHistory_round(List<HistoryRoundBean> history_round) {
            this.history_round = history_round;
        }

        /**
         * Expert profile with counts, flags and group members; every int field reads 0 when unset,
         * so an unset count cannot be told apart from a real zero.
         */
        public static class ExpertBean {

            private int continuous_success_count;
            /**
             * expert_HexId and expert_id are stored separately; nothing here derives one from the
             * other or keeps them in step.
             */
            private String expert_HexId;
            private int expert_id;
            private String nick_name;
            private String avatar;
            /**
             * The profit rate is kept as a String and is never parsed in this class.
             */
            private String profit_rate;
            private int total_count;
            private String remark;
            /**
             * success_count, total_count and continuous_success_count are independent values; no
             * method here checks that one stays within another.
             */
            private int success_count;
            private int follower;
            private int recommend_count;
            /**
             * is_follow is an int, and setting it does not change follower, which is a separate
             * count.
             */
            private int is_follow;
            /**
             * is_continuous_award, is_current_member, is_refund and is_join are ints, not
             * booleans, so callers compare them to numbers; no range is enforced.
             */
            private int is_continuous_award;
            private int is_current_member;
            private int is_refund;
            private int is_join;
            /**
             * Kept as text like profit_rate, so any arithmetic on it needs parsing by the caller.
             */
            private String last_round_profit;
            /**
             * One leader object and a list of members, each with the same three string fields but
             * declared as separate types.
             */
            private LeaderDetailBean leader_detail;
            /**
             * Null until set; getMembers_list hands back this same list, so edits made by callers
             * change the bean.
             */
            private List<MembersListBean> members_list;

            public String getLast_round_profit() {
                return last_round_profit;
            }

            public void setLast_round_profit(String last_round_profit) {
                this.last_round_profit = last_round_profit;
            }

            public int getIs_current_member() {
                return is_current_member;
            }

            public void setIs_current_member(int is_current_member) {
                this.is_current_member = is_current_member;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getExpert_id() {
                return expert_id;
            }

            public void setExpert_id(int expert_id) {
                this.expert_id = expert_id;
            }

            public String getExpert_HexId() {
                return expert_HexId;
            }

            public void setExpert_HexId(String expert_HexId) {
                this.expert_HexId = expert_HexId;
            }

            public int getIs_refund() {
                return is_refund;
            }

            public void setIs_refund(int is_refund) {
                this.is_refund = is_refund;
            }

            public int getIs_continuous_award() {
                return is_continuous_award;
            }

            public void setIs_continuous_award(int is_continuous_award) {
                this.is_continuous_award = is_continuous_award;
            }

            public int getSuccess_count() {
                return success_count;
            }

            public void setSuccess_count(int success_count) {
                this.success_count = success_count;
            }

            public int getRecommend_count() {
                return recommend_count;
            }

            public void setRecommend_count(int recommend_count) {
                this.recommend_count = recommend_count;
            }

            public int getContinuous_success_count() {
                return continuous_success_count;
            }

            public void setContinuous_success_count(int continuous_success_count) {
                this.continuous_success_count = continuous_success_count;
            }


            public String getProfit_rate() {
                return profit_rate;
            }

            public void setProfit_rate(String profit_rate) {
                this.profit_rate = profit_rate;
            }

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public int getFollower() {
                return follower;
            }

            public void setFollower(int follower) {
                this.follower = follower;
            }

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getIs_join() {
                return is_join;
            }

            public void setIs_join(int is_join) {
                this.is_join = is_join;
            }

            public LeaderDetailBean getLeader_detail() {
                return leader_detail;
            }

            public void setLeader_detail(LeaderDetailBean leader_detail) {
                this.leader_detail = leader_detail;
            }

            public List<MembersListBean> getMembers_list() {
                return members_list;
            }

            public void setMembers_list(List<MembersListBean> members_list) {
                this.members_list = members_list;
            }

            /**
             * Same shape as MembersListBean, but the two classes are not related by inheritance,
             * so a leader cannot be passed where a member is expected.
             */
            public static class LeaderDetailBean {

                private String nickname;
                private String avatar;
                private String type_name;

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
            }

            /**
             * Each entry holds only a nickname, an avatar string and a type name, and each is null
             * until set.
             */
            public static class MembersListBean {

                private String nickname;
                private String avatar;
                private String type_name;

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
            }
        }

        /**
         * Used for both the current and the next round. The two timestamps are longs with no unit
         * conversion, and nothing ties them to the separately kept start_date and end_date
         * strings.
         */
        public static class CurrRoundBean {

            private String round_no;
            /**
             * is_visible and is_end are ints, not booleans, with no range enforced.
             */
            private int is_visible;
            /**
             * The accessors for these two fields are named getStart_time/setStart_time and
             * getEnd_time/setEnd_time. Code going through accessors sees start_time and end_time,
             * while code reading fields sees the _timestamp names.
             */
            private long start_time_timestamp;
            private long end_time_timestamp;
            private String start_date;
            private String end_date;
            /**
             * Stored as a String here, unlike HistoryRoundBean, which also has a double
             * profit_rate_num.
             */
            private String profit_rate;
            private int is_end;
            /**
             * end_count, plan_count and recommend_count are separate ints; nothing in this class
             * derives one from another.
             */
            private int end_count;
            private int plan_count;
            private int is_refund;
            /**
             * fee is a plain int with no unit or currency handling in this class.
             */
            private int fee;
            private int recommend_count;
            private List<ScheduleBean> schedule_list;
            /**
             * A list of strings kept as given; its order and content are not interpreted here.
             */
            private List<String> round_state;

            public List<String> getRound_state() {
                return round_state;
            }

            public void setRound_state(List<String> round_state) {
                this.round_state = round_state;
            }

            public int getIs_refund() {
                return is_refund;
            }

            public void setIs_refund(int is_refund) {
                this.is_refund = is_refund;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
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

            public String getRound_no() {
                return round_no;
            }

            public void setRound_no(String round_no) {
                this.round_no = round_no;
            }

            /**
             * Returns start_time_timestamp; a round whose timestamp was never set reads 0.
             */
            public long getStart_time() {
                return start_time_timestamp;
            }

            public void setStart_time(long start_time) {
                this.start_time_timestamp = start_time;
            }

            public long getEnd_time() {
                return end_time_timestamp;
            }

            public void setEnd_time(long end_time) {
                this.end_time_timestamp = end_time;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public int getIs_visible() {
                return is_visible;
            }

            public void setIs_visible(int is_visible) {
                this.is_visible = is_visible;
            }

            public String getProfit_rate() {
                return profit_rate;
            }

            public void setProfit_rate(String profit_rate) {
                this.profit_rate = profit_rate;
            }

            public int getIs_end() {
                return is_end;
            }

            public void setIs_end(int is_end) {
                this.is_end = is_end;
            }

            /**
             * Returns the stored list itself, and null until set.
             */
            public List<ScheduleBean> getSchedule_list() {
                return schedule_list;
            }

            public void setSchedule_list(List<ScheduleBean> schedule_list) {
                this.schedule_list = schedule_list;
            }

        }

        /**
         * Past round record. Its schedule_list holds the same ScheduleBean type as the current
         * round, so code written for one round's schedules accepts the other's.
         */
        public static class HistoryRoundBean {

            /**
             * round_id is an int while round_no is text; they are separate values.
             */
            private int round_id;
            private String round_no;
            private String start_date;
            private String end_date;
            private String create_date;
            /**
             * Both a double profit_rate_num and a String profit_rate are stored. They are set
             * separately and nothing keeps them consistent, so a number to compare is available
             * only from profit_rate_num.
             */
            private double profit_rate_num;
            private String profit_rate;
            private int recommend_count;
            private int fee;
            private int plan_count;
            private List<ScheduleBean> schedule_list;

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

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public List<ScheduleBean> getSchedule_list() {
                return schedule_list;
            }

            public void setSchedule_list(List<ScheduleBean> schedule_list) {
                this.schedule_list = schedule_list;
            }

        }

    }

    /**
     * Declared at the top level of ExpertDetailInfo rather than inside a round class, so
     * CurrRoundBean and HistoryRoundBean share it. Each entry holds the values below plus an
     * optional RecommendItemBean, which is null until set.
     */
    public static class ScheduleBean {

        private String league_img;
        private String dis_recommend;
        /**
         * The match state and every time and date field are Strings; none are parsed here, so any
         * parsing falls to callers.
         */
        private String match_state;
        private String match_time;
        /**
         * The capitalised fields ScheduleId, HomeTeamName, GuestTeamName and IsSuccess keep those
         * exact names; their getters and setters add the usual get/set prefix to them.
         */
        private String ScheduleId;
        private String HomeTeamName;
        private String GuestTeamName;
        private String league_name;
        /**
         * recommend_type and win_condition are plain ints; their meanings are not defined or
         * checked here.
         */
        private int recommend_type;
        private int win_condition;
        /**
         * A double here, whereas RecommendItemBean.recommend_result is a String; the two are
         * separate fields set independently.
         */
        private double recommend_result;
        private int IsSuccess;
        /**
         * Scores are ints that read 0 until set, so an unset score looks like a real 0.
         */
        private int home_score;
        private int guest_score;
        /**
         * odds is a double kept as given; no rounding or formatting happens in this class.
         */
        private double odds;
        private String remark;
        /**
         * created_at, add_time and add_date are three separate strings; nothing here derives one
         * from another.
         */
        private String created_at;
        private String add_time;
        private String add_date;
        private RecommendItemBean recommend_item;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getScheduleId() {
            return ScheduleId;
        }

        /**
         * Assigns without "this" because the lowercase parameter differs from the capitalised
         * field; giving the parameter the field's exact name would make this line assign the
         * parameter to itself.
         */
        public void setScheduleId(String scheduleId) {
            ScheduleId = scheduleId;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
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

        /**
         * Same pattern as setScheduleId: the parameter's lowercase first letter is what keeps it
         * distinct from the field IsSuccess.
         */
        public void setIsSuccess(int isSuccess) {
            IsSuccess = isSuccess;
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

        public void setHomeTeamName(String homeTeamName) {
            HomeTeamName = homeTeamName;
        }

        public String getGuestTeamName() {
            return GuestTeamName;
        }

        public void setGuestTeamName(String guestTeamName) {
            GuestTeamName = guestTeamName;
        }

        public String getDis_recommend() {
            return dis_recommend;
        }

        public void setDis_recommend(String dis_recommend) {
            this.dis_recommend = dis_recommend;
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

        /**
         * Returns null when no item was set, so callers must check before reading its fields.
         */
        public RecommendItemBean getRecommend_item() {
            return recommend_item;
        }

        public void setRecommend_item(RecommendItemBean recommend_item) {
            this.recommend_item = recommend_item;
        }

        /**
         * Two text values only; recommend_result here is a String and does not track the enclosing
         * ScheduleBean's double of the same name.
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

            /**
             * Returns the text exactly as stored, or null when unset.
             */
            public String getRecommend_result() {
                return recommend_result;
            }

            public void setRecommend_result(String recommend_result) {
                this.recommend_result = recommend_result;
            }
        }
    }
}
