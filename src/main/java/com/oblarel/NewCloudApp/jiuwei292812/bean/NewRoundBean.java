/*
 * Holds a single DetailBean of round settings: minimum and maximum counts, recommendation count
 * and time, a unit number, an identifier string, the last start and end times as longs, and a list
 * of coin amounts. Getters and setters only store and return values. Primitives read as 0 when
 * never set, and the string and the list read as null.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class NewRoundBean {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        /**
         * The setters accept any values, so no ordering between round_minCount and round_maxCount
         * is kept here; a caller that relies on min not exceeding max must check it.
         */
        private int round_minCount;
        private int round_maxCount;
        private String expert_hexId;
        private int unit_number;
        private int round_recommendCount;
        private int round_recommendTime;
        /**
         * Held as long, so epoch values in milliseconds (about 13 digits) fit, where they would
         * overflow an int.
         */
        private long last_start_time;
        private long last_end_time;
        /**
         * The elements are boxed Integers, so an element may be null and unboxing it throws
         * NullPointerException. The getter returns the held list itself.
         */
        private List<Integer> coin_pay_list;

        public String getExpert_hexId() {
            return expert_hexId;
        }

        public void setExpert_hexId(String expert_hexId) {
            this.expert_hexId = expert_hexId;
        }

        public int getUnit_number() {
            return unit_number;
        }

        public void setUnit_number(int unit_number) {
            this.unit_number = unit_number;
        }

        public int getRound_minCount() {
            return round_minCount;
        }

        public void setRound_minCount(int round_minCount) {
            this.round_minCount = round_minCount;
        }

        public int getRound_maxCount() {
            return round_maxCount;
        }

        public void setRound_maxCount(int round_maxCount) {
            this.round_maxCount = round_maxCount;
        }

        public int getRound_recommendCount() {
            return round_recommendCount;
        }

        public void setRound_recommendCount(int round_recommendCount) {
            this.round_recommendCount = round_recommendCount;
        }

        public int getRound_recommendTime() {
            return round_recommendTime;
        }

        public void setRound_recommendTime(int round_recommendTime) {
            this.round_recommendTime = round_recommendTime;
        }

        public long getLast_start_time() {
            return last_start_time;
        }

        public void setLast_start_time(long last_start_time) {
            this.last_start_time = last_start_time;
        }

        public long getLast_end_time() {
            return last_end_time;
        }

        public void setLast_end_time(long last_end_time) {
            this.last_end_time = last_end_time;
        }

        public List<Integer> getCoin_pay_list() {
            return coin_pay_list;
        }

        public void setCoin_pay_list(List<Integer> coin_pay_list) {
            this.coin_pay_list = coin_pay_list;
        }
    }
}
