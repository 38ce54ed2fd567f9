/*
 * Holds one page of bought tipster rounds, each with the round's id and display number, the
 * tipster's avatar, name and hex id, its price and its schedule count, all read only through
 * getters.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * A page of do-order-tips for type 1: the tipster rounds the user bought.
 */
public class OrderTipsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One bought round.
     */
    public static class ListBean {
        private int round_id;
        private String round_no;
        private String expert_avatar;
        private String expert_name;
        private String expert_HexId;
        /**
         * goods_price and schedule_num are ints, so an unassigned value reads as 0.
         */
        private int goods_price;
        private int schedule_num;

        public int getRound_id() {
            return round_id;
        }

        public String getRound_no() {
            return round_no;
        }

        public String getExpert_avatar() {
            return expert_avatar;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getExpert_HexId() {
            return expert_HexId;
        }

        public int getGoods_price() {
            return goods_price;
        }

        public int getSchedule_num() {
            return schedule_num;
        }
    }
}
