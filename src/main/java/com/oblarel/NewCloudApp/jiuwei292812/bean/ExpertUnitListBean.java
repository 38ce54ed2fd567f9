/*
 * Carries an is_member flag and a list of rounds. Each round holds ids, counts, a fee, state
 * values and a start and end timestamp. The types are plain data: values pass through getters and
 * setters with no checks or derivations. Unset lists therefore stay null and numbers zero.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class ExpertUnitListBean {
    /**
     * Raw int, 0 when unset.
     */
    private int is_member;
    /**
     * Null until setRounds_list is called. The getter returns the stored reference, not a copy.
     */
    private List<RoundsListBean> rounds_list;

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public List<RoundsListBean> getRounds_list() {
        return rounds_list;
    }

    public void setRounds_list(List<RoundsListBean> rounds_list) {
        this.rounds_list = rounds_list;
    }

    /**
     * One round. Every field is independent, and no accessor computes one value from another.
     */
    public static class RoundsListBean {

        private int round_id;
        /**
         * round_no is a String while round_id is an int. The two are separate values and neither
         * is derived from the other here.
         */
        private String round_no;
        private int is_refund;
        /**
         * Kept as text, so no arithmetic happens in this bean; anyone needing a number has to
         * parse it themselves.
         */
        private String profit_rate;
        private int plan_count;
        private int recommend_count;
        /**
         * Whole-number int, so a fractional fee cannot be held here.
         */
        private int fee;
        private int state;
        private int income_count;
        private int is_settlement;
        /**
         * Nothing checks that start_time_timestamp comes before end_time_timestamp. Both default
         * to 0.
         */
        private long start_time_timestamp;
        private long end_time_timestamp;
        /**
         * A list of strings kept apart from the int state field. It is null until set.
         */
        private List<String> round_state;

        public int getRound_id() {
            return round_id;
        }

        public void setRound_id(int round_id) {
            this.round_id = round_id;
        }

        public String getRound_no() {
            return round_no;
        }

        public void setRound_no(String round_no) {
            this.round_no = round_no;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(int is_refund) {
            this.is_refund = is_refund;
        }

        public String getProfit_rate() {
            return profit_rate;
        }

        public void setProfit_rate(String profit_rate) {
            this.profit_rate = profit_rate;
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

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getIncome_count() {
            return income_count;
        }

        public void setIncome_count(int income_count) {
            this.income_count = income_count;
        }

        public int getIs_settlement() {
            return is_settlement;
        }

        public void setIs_settlement(int is_settlement) {
            this.is_settlement = is_settlement;
        }

        public long getStart_time_timestamp() {
            return start_time_timestamp;
        }

        public void setStart_time_timestamp(long start_time_timestamp) {
            this.start_time_timestamp = start_time_timestamp;
        }

        public long getEnd_time_timestamp() {
            return end_time_timestamp;
        }

        public void setEnd_time_timestamp(long end_time_timestamp) {
            this.end_time_timestamp = end_time_timestamp;
        }

        public List<String> getRound_state() {
            return round_state;
        }

        public void setRound_state(List<String> round_state) {
            this.round_state = round_state;
        }
    }
}
