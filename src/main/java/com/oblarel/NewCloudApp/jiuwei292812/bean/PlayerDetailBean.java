/*
 * Holds one DetailBean with a user's identity fields, three rank positions, follow-related flags,
 * all-time totals and three parallel windows of figures for the last 7, 30 and 90 days. Each
 * window has the same seven fields in the same types: three int counts and four Strings. The bean
 * derives and checks nothing, so any relation between counts, or any number format inside the
 * String fields, depends on whoever sets them.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class PlayerDetailBean {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static nested class; every getter returns the field as stored and every setter overwrites
     * it.
     */
    public static class DetailBean {
        private int user_id;
        private int week_bang_sort;
        /**
         * The only capitalised field. getRole and setRole use a lowercase parameter, which is why
         * setRole assigns without this.
         */
        private int Role;
        private int month_bang_sort;
        private int quarter_bang_sort;
        /**
         * is_free, is_follow and is_wo are ints, not booleans, so any int is kept as given and an
         * unset bean reads 0 for all three.
         */
        private int is_free;
        /**
         * Dates are plain Strings; no parsing happens and nothing checks that updated_at is not
         * before created_at.
         */
        private String created_at;
        private String updated_at;
        private String username;
        /**
         * Spelled avator, and its accessors getAvator/setAvator use the same spelling; renaming
         * one without the others breaks callers.
         */
        private String avator;
        private int fans_count;
        private int is_follow;
        private int is_wo;
        private String first_recommend_time;
        /**
         * Totals mix types: the two recommend counts and total_user_purchases are ints, while
         * total_profit, total_account and total_charges are Strings. Arithmetic on the String
         * totals needs parsing and must handle null or non-numeric text.
         */
        private int total_recommend_count;
        private int total_recommend_success_count;
        private String total_profit;
        private String total_account;
        private int total_user_purchases;
        private String total_charges;
        /**
         * The 7-day window holds recommend, not-recommend and success counts as ints, and
         * count_lv, profit_lv, total_account and total_profit as Strings. Nothing stops
         * success_count from exceeding recommend_count.
         */
        private int last_7_day_recommend_count;
        private int last_7_day_not_recommend_count;
        private String last_7_day_count_lv;
        private String last_7_day_profit_lv;
        private String last_7_day_total_account;
        private String last_7_day_total_profit;
        /**
         * A caller computing a rate must do it itself with a cast. With 7 successes of 10, 7 / 10
         * in int math is 0, while 7 / (double) 10 is 0.7. A recommend count of 0 must be guarded,
         * or the integer division throws ArithmeticException.
         */
        private int last_7_day_success_count;
        /**
         * The 30-day window mirrors the 7-day one field for field, so a new statistic added to one
         * window needs adding to all three to keep the accessors parallel.
         */
        private int last_30_day_recommend_count;
        private int last_30_day_not_recommend_count;
        private String last_30_day_count_lv;
        private String last_30_day_profit_lv;
        private String last_30_day_total_account;
        private String last_30_day_total_profit;
        private int last_30_day_success_count;
        /**
         * The 90-day window follows the same seven-field pattern; the windows are stored
         * independently and never compared, so a 7-day count larger than the 90-day count is kept
         * as is.
         */
        private int last_90_day_recommend_count;
        private int last_90_day_not_recommend_count;
        private String last_90_day_count_lv;
        private String last_90_day_profit_lv;
        private String last_90_day_total_account;
        private String last_90_day_total_profit;
        private int last_90_day_success_count;

        /**
         * Accessors are grouped in a different order from the fields (role, id, then 7/30/90-day
         * windows, totals, ranks, profile); the order has no effect on behaviour.
         */
        public int getRole() {
            return Role;
        }

        public void setRole(int role) {
            Role = role;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getLast_7_day_recommend_count() {
            return last_7_day_recommend_count;
        }

        public void setLast_7_day_recommend_count(int last_7_day_recommend_count) {
            this.last_7_day_recommend_count = last_7_day_recommend_count;
        }

        /**
         * Returns the raw count; no ratio against getLast_7_day_recommend_count is computed here.
         */
        public int getLast_7_day_success_count() {
            return last_7_day_success_count;
        }

        public void setLast_7_day_success_count(int last_7_day_success_count) {
            this.last_7_day_success_count = last_7_day_success_count;
        }

        public String getLast_7_day_total_profit() {
            return last_7_day_total_profit;
        }

        public void setLast_7_day_total_profit(String last_7_day_total_profit) {
            this.last_7_day_total_profit = last_7_day_total_profit;
        }

        public String getLast_7_day_total_account() {
            return last_7_day_total_account;
        }

        public void setLast_7_day_total_account(String last_7_day_total_account) {
            this.last_7_day_total_account = last_7_day_total_account;
        }

        /**
         * Returns the String exactly as set, which may be null; there is no numeric conversion or
         * default.
         */
        public String getLast_7_day_profit_lv() {
            return last_7_day_profit_lv;
        }

        public void setLast_7_day_profit_lv(String last_7_day_profit_lv) {
            this.last_7_day_profit_lv = last_7_day_profit_lv;
        }

        public String getLast_7_day_count_lv() {
            return last_7_day_count_lv;
        }

        public void setLast_7_day_count_lv(String last_7_day_count_lv) {
            this.last_7_day_count_lv = last_7_day_count_lv;
        }

        public int getLast_7_day_not_recommend_count() {
            return last_7_day_not_recommend_count;
        }

        public void setLast_7_day_not_recommend_count(int last_7_day_not_recommend_count) {
            this.last_7_day_not_recommend_count = last_7_day_not_recommend_count;
        }

        public int getLast_30_day_recommend_count() {
            return last_30_day_recommend_count;
        }

        public void setLast_30_day_recommend_count(int last_30_day_recommend_count) {
            this.last_30_day_recommend_count = last_30_day_recommend_count;
        }

        public int getLast_30_day_success_count() {
            return last_30_day_success_count;
        }

        public void setLast_30_day_success_count(int last_30_day_success_count) {
            this.last_30_day_success_count = last_30_day_success_count;
        }

        public String getLast_30_day_total_profit() {
            return last_30_day_total_profit;
        }

        public void setLast_30_day_total_profit(String last_30_day_total_profit) {
            this.last_30_day_total_profit = last_30_day_total_profit;
        }

        public String getLast_30_day_total_account() {
            return last_30_day_total_account;
        }

        public void setLast_30_day_total_account(String last_30_day_total_account) {
            this.last_30_day_total_account = last_30_day_total_account;
        }

        public String getLast_30_day_profit_lv() {
            return last_30_day_profit_lv;
        }

        public void setLast_30_day_profit_lv(String last_30_day_profit_lv) {
            this.last_30_day_profit_lv = last_30_day_profit_lv;
        }

        public String getLast_30_day_count_lv() {
            return last_30_day_count_lv;
        }

        public void setLast_30_day_count_lv(String last_30_day_count_lv) {
            this.last_30_day_count_lv = last_30_day_count_lv;
        }

        public int getLast_30_day_not_recommend_count() {
            return last_30_day_not_recommend_count;
        }

        public void setLast_30_day_not_recommend_count(int last_30_day_not_recommend_count) {
            this.last_30_day_not_recommend_count = last_30_day_not_recommend_count;
        }

        /**
         * Reads the 90-day count only; an unset window reads 0, the same as a stored 0.
         */
        public int getLast_90_day_recommend_count() {
            return last_90_day_recommend_count;
        }

        public void setLast_90_day_recommend_count(int last_90_day_recommend_count) {
            this.last_90_day_recommend_count = last_90_day_recommend_count;
        }

        public int getLast_90_day_success_count() {
            return last_90_day_success_count;
        }

        public void setLast_90_day_success_count(int last_90_day_success_count) {
            this.last_90_day_success_count = last_90_day_success_count;
        }

        public String getLast_90_day_total_profit() {
            return last_90_day_total_profit;
        }

        public void setLast_90_day_total_profit(String last_90_day_total_profit) {
            this.last_90_day_total_profit = last_90_day_total_profit;
        }

        public String getLast_90_day_total_account() {
            return last_90_day_total_account;
        }

        public void setLast_90_day_total_account(String last_90_day_total_account) {
            this.last_90_day_total_account = last_90_day_total_account;
        }

        public String getLast_90_day_profit_lv() {
            return last_90_day_profit_lv;
        }

        public void setLast_90_day_profit_lv(String last_90_day_profit_lv) {
            this.last_90_day_profit_lv = last_90_day_profit_lv;
        }

        public String getLast_90_day_count_lv() {
            return last_90_day_count_lv;
        }

        public void setLast_90_day_count_lv(String last_90_day_count_lv) {
            this.last_90_day_count_lv = last_90_day_count_lv;
        }

        public int getLast_90_day_not_recommend_count() {
            return last_90_day_not_recommend_count;
        }

        public void setLast_90_day_not_recommend_count(int last_90_day_not_recommend_count) {
            this.last_90_day_not_recommend_count = last_90_day_not_recommend_count;
        }

        /**
         * A String returned unparsed; it is null until setFirst_recommend_time runs.
         */
        public String getFirst_recommend_time() {
            return first_recommend_time;
        }

        public void setFirst_recommend_time(String first_recommend_time) {
            this.first_recommend_time = first_recommend_time;
        }

        public int getTotal_recommend_count() {
            return total_recommend_count;
        }

        public void setTotal_recommend_count(int total_recommend_count) {
            this.total_recommend_count = total_recommend_count;
        }

        public int getTotal_recommend_success_count() {
            return total_recommend_success_count;
        }

        public void setTotal_recommend_success_count(int total_recommend_success_count) {
            this.total_recommend_success_count = total_recommend_success_count;
        }

        /**
         * The String total is returned as stored; it is not recomputed from the 7-, 30- or 90-day
         * profit fields.
         */
        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getTotal_account() {
            return total_account;
        }

        public void setTotal_account(String total_account) {
            this.total_account = total_account;
        }

        public int getTotal_user_purchases() {
            return total_user_purchases;
        }

        public void setTotal_user_purchases(int total_user_purchases) {
            this.total_user_purchases = total_user_purchases;
        }

        public String getTotal_charges() {
            return total_charges;
        }

        public void setTotal_charges(String total_charges) {
            this.total_charges = total_charges;
        }

        /**
         * The week, month and quarter rank positions are ints defaulting to 0, so an unset rank
         * cannot be told apart from a stored 0.
         */
        public int getWeek_bang_sort() {
            return week_bang_sort;
        }

        public void setWeek_bang_sort(int week_bang_sort) {
            this.week_bang_sort = week_bang_sort;
        }

        public int getMonth_bang_sort() {
            return month_bang_sort;
        }

        public void setMonth_bang_sort(int month_bang_sort) {
            this.month_bang_sort = month_bang_sort;
        }

        public int getQuarter_bang_sort() {
            return quarter_bang_sort;
        }

        public void setQuarter_bang_sort(int quarter_bang_sort) {
            this.quarter_bang_sort = quarter_bang_sort;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        /**
         * Returns the int as stored; any non-zero value is passed through unchanged, with no
         * mapping to true or false.
         */
        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_wo() {
            return is_wo;
        }

        /**
         * Overwrites is_wo with any int given; no range is checked.
         */
        public void setIs_wo(int is_wo) {
            this.is_wo = is_wo;
        }
    }
}
