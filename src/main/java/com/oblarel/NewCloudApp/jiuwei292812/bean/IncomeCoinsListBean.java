/*
 * Holds one page of per-unit income. The hex id key here is expert_HexId with a capital H, unlike
 * HistoryUnitsBean. Rows are read-only.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * One page of income per unit. is_plus 0 marks a loss (profit shown in the other colour).
 */
public class IncomeCoinsListBean {
    private String expert_HexId;
    private List<ListBean> list;

    public String getExpert_HexId() {
        return expert_HexId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int round_id;
        private String round_no;
        private int recommend_count;
        private int plan_count;
        /**
         * Kept as text and not parsed here. The gain-or-loss mark comes from is_plus, not from
         * this string.
         */
        private String profit_rate;
        private int income_count;
        private int is_plus;

        public int getRound_id() {
            return round_id;
        }

        public String getRound_no() {
            return round_no;
        }

        public int getRecommend_count() {
            return recommend_count;
        }

        public int getPlan_count() {
            return plan_count;
        }

        public String getProfit_rate() {
            return profit_rate;
        }

        public int getIncome_count() {
            return income_count;
        }

        public int getIs_plus() {
            return is_plus;
        }
    }
}
