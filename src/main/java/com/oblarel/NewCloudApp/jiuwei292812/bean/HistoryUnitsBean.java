/*
 * Holds one page of the expert's past units, each a row of ints and strings read only through
 * getters. The hex id appears once per page, not once per row.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * One page of the expert's past units. The hex id key is spelt expert_hexId here (lower-case h).
 */
public class HistoryUnitsBean {
    private String expert_hexId;
    /**
     * Null when the page has no list; the getter does not replace it.
     */
    private List<ListBean> list;

    public String getExpert_hexId() {
        return expert_hexId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int round_id;
        /**
         * The unit number as text, kept apart from the numeric round_id.
         */
        private String round_no;
        /**
         * The refund mark is kept as an int, not a boolean.
         */
        private int is_refund;
        /**
         * The profit rate is text and is never parsed into a number here.
         */
        private String profit_rate;
        private int recommend_count;
        private int plan_count;
        /**
         * Fee and income are whole ints; no conversion or sum is done in this class.
         */
        private int fee;
        private int income_count;
        /**
         * 0 upcoming, 1 in play, 2 ended.
         */
        private int state;
        /**
         * Result codes as numeric strings; never null in an answer.
         */
        private List<String> round_state;

        public int getRound_id() {
            return round_id;
        }

        public String getRound_no() {
            return round_no;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public String getProfit_rate() {
            return profit_rate;
        }

        public int getRecommend_count() {
            return recommend_count;
        }

        public int getPlan_count() {
            return plan_count;
        }

        public int getFee() {
            return fee;
        }

        public int getIncome_count() {
            return income_count;
        }

        public int getState() {
            return state;
        }

        public List<String> getRound_state() {
            return round_state;
        }
    }
}
