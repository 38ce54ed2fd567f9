/*
 * Holds basic information for one round: an expert hex id at the top level and a DetailBean with
 * the round's id, number, times, fee and counts. Values pass through the accessors unchanged, and
 * no field is computed from another. So the text and timestamp forms of the same moment can
 * disagree if only one of them is set.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class UnitsBasicInfoBean {

    /**
     * Null until setDetail runs, so callers that read round data through getDetail need a null
     * check first.
     */
    private DetailBean detail;
    private String expert_HexId;

    public String getExpert_HexId() {
        return expert_HexId;
    }

    public void setExpert_HexId(String expert_HexId) {
        this.expert_HexId = expert_HexId;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Round details. Times appear as long timestamps and, for creation, also as a text string.
     */
    public static class DetailBean {

        private int round_id;
        private String round_no;
        /**
         * Start and end are plain longs with no unit conversion. Nothing here checks that the end
         * comes after the start, so an end of 0 beside a real start is stored as is.
         */
        private long start_time_timestamp;
        private long end_time_timestamp;
        private int fee;
        /**
         * Kept as an int rather than a boolean, so any integer is stored as is, and it is 0 when
         * not set.
         */
        private int is_refund;
        private int income_count;
        private String create_time;
        private int plan_count;
        private int recommend_count;
        private int end_count;
        /**
         * Stored as text, so comparing or sorting rates needs parsing first; for example, the
         * strings "9" and "10" sort with "10" first.
         */
        private String profit_rate;
        /**
         * Separate from create_time: setting one leaves the other untouched.
         */
        private long create_time_timestamp;
        /**
         * Null until set. The getter returns the stored list itself, not a copy.
         */
        private List<String> round_state;

        public long getCreate_time_timestamp() {
            return create_time_timestamp;
        }

        public void setCreate_time_timestamp(long create_time_timestamp) {
            this.create_time_timestamp = create_time_timestamp;
        }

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

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(int is_refund) {
            this.is_refund = is_refund;
        }

        public int getIncome_count() {
            return income_count;
        }

        public void setIncome_count(int income_count) {
            this.income_count = income_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

        public String getProfit_rate() {
            return profit_rate;
        }

        public void setProfit_rate(String profit_rate) {
            this.profit_rate = profit_rate;
        }

        public List<String> getRound_state() {
            return round_state;
        }

        public void setRound_state(List<String> round_state) {
            this.round_state = round_state;
        }
    }
}
