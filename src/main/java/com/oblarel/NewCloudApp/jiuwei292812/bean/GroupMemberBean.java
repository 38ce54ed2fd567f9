/*
 * Combines two views of a person. ExpertDetailBean holds an avatar, a nickname and two expert ids.
 * ExpertUserDetailBean holds profile data and results counted over four periods: week, month, all
 * and expert. An is_expert int sits beside them at the top level. Every field is plain data set
 * and read through accessors; no method derives one value from another, so the period statistics
 * stay exactly as stored.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

public class GroupMemberBean {

    /**
     * Both nested beans are null until set, so chained reads such as
     * getExpert_detail().getNickname() throw NullPointerException when one is missing.
     */
    private ExpertDetailBean expert_detail;
    private ExpertUserDetailBean expert_user_detail;
    /**
     * Raw int, 0 when unset.
     */
    private int is_expert;

    public ExpertDetailBean getExpert_detail() {
        return expert_detail;
    }

    public void setExpert_detail(ExpertDetailBean expert_detail) {
        this.expert_detail = expert_detail;
    }

    public ExpertUserDetailBean getExpert_user_detail() {
        return expert_user_detail;
    }

    public void setExpert_user_detail(ExpertUserDetailBean expert_user_detail) {
        this.expert_user_detail = expert_user_detail;
    }

    public int getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(int is_expert) {
        this.is_expert = is_expert;
    }


    /**
     * The statistics come in four groups with the prefixes week_, month_, all_ and expert_. Each
     * group has a tips count as an int, a rate and a profit as text, and an average odds value as
     * a double. The groups are independent; for example, all_tips is not computed from the other
     * three here.
     */
    public static class ExpertUserDetailBean {

        /**
         * Average odds are numeric while rates and profits are strings, so only the odds values
         * can be compared or summed without parsing.
         */
        private double all_avg_odds;
        private String all_profit;
        private String all_rate;
        private int all_tips;
        private String avatar;
        /**
         * days is a double, so a fractional value is kept rather than truncated.
         */
        private double days;
        private double expert_avg_odds;
        private String expert_profit;
        private String expert_rate;
        /**
         * Raw int, 0 when unset. No method here interprets its values.
         */
        private int expert_status;
        private int expert_tips;
        private int follow_count;
        private int groups;
        private int is_member;
        private double month_avg_odds;
        private String month_profit;
        private String month_rate;
        private int month_tips;
        private String nickname;
        private String type_name;
        /**
         * user_id is separate from expert_id in ExpertDetailBean, and nothing here ties the two
         * together.
         */
        private int user_id;
        private double week_avg_odds;
        private String week_profit;
        private String week_rate;
        private int week_tips;


        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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

        public int getIs_member() {
            return is_member;
        }

        public void setIs_member(int is_member) {
            this.is_member = is_member;
        }

        public double getDays() {
            return days;
        }

        public void setDays(double days) {
            this.days = days;
        }

        public int getGroups() {
            return groups;
        }

        public void setGroups(int groups) {
            this.groups = groups;
        }

        public int getFollow_count() {
            return follow_count;
        }

        public void setFollow_count(int follow_count) {
            this.follow_count = follow_count;
        }

        /**
         * Week accessors. The month, all and expert groups below have the same shape, with
         * matching types for tips, rate, profit and average odds.
         */
        public int getWeek_tips() {
            return week_tips;
        }

        public void setWeek_tips(int week_tips) {
            this.week_tips = week_tips;
        }

        public String getWeek_rate() {
            return week_rate;
        }

        public void setWeek_rate(String week_rate) {
            this.week_rate = week_rate;
        }

        public String getWeek_profit() {
            return week_profit;
        }

        public void setWeek_profit(String week_profit) {
            this.week_profit = week_profit;
        }

        public double getWeek_avg_odds() {
            return week_avg_odds;
        }

        public void setWeek_avg_odds(double week_avg_odds) {
            this.week_avg_odds = week_avg_odds;
        }


        public int getMonth_tips() {
            return month_tips;
        }

        public void setMonth_tips(int month_tips) {
            this.month_tips = month_tips;
        }

        public String getMonth_rate() {
            return month_rate;
        }

        public void setMonth_rate(String month_rate) {
            this.month_rate = month_rate;
        }

        public String getMonth_profit() {
            return month_profit;
        }

        public void setMonth_profit(String month_profit) {
            this.month_profit = month_profit;
        }

        public double getMonth_avg_odds() {
            return month_avg_odds;
        }

        public void setMonth_avg_odds(double month_avg_odds) {
            this.month_avg_odds = month_avg_odds;
        }


        public int getAll_tips() {
            return all_tips;
        }

        public void setAll_tips(int all_tips) {
            this.all_tips = all_tips;
        }

        public String getAll_rate() {
            return all_rate;
        }

        public void setAll_rate(String all_rate) {
            this.all_rate = all_rate;
        }

        public String getAll_profit() {
            return all_profit;
        }

        public void setAll_profit(String all_profit) {
            this.all_profit = all_profit;
        }

        public double getAll_avg_odds() {
            return all_avg_odds;
        }

        public void setAll_avg_odds(double all_avg_odds) {
            this.all_avg_odds = all_avg_odds;
        }


        public int getExpert_tips() {
            return expert_tips;
        }

        public void setExpert_tips(int expert_tips) {
            this.expert_tips = expert_tips;
        }

        public String getExpert_rate() {
            return expert_rate;
        }

        public void setExpert_rate(String expert_rate) {
            this.expert_rate = expert_rate;
        }

        public String getExpert_profit() {
            return expert_profit;
        }

        public void setExpert_profit(String expert_profit) {
            this.expert_profit = expert_profit;
        }

        public double getExpert_avg_odds() {
            return expert_avg_odds;
        }

        public void setExpert_avg_odds(double expert_avg_odds) {
            this.expert_avg_odds = expert_avg_odds;
        }


        public int getExpert_status() {
            return expert_status;
        }

        public void setExpert_status(int expert_status) {
            this.expert_status = expert_status;
        }
    }


    /**
     * Holds both expert_hexId as a String and expert_id as an int. They are set independently and
     * nothing checks that they name the same expert.
     */
    public static class ExpertDetailBean {

        /**
         * avatar and nickname also exist in ExpertUserDetailBean. The two copies are separate
         * fields and can hold different values.
         */
        private String avatar;
        private String nickname;

        private String expert_hexId;
        private int expert_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getExpert_hexId() {
            return expert_hexId;
        }

        public void setExpert_hexId(String expert_hexId) {
            this.expert_hexId = expert_hexId;
        }

        public int getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }
    }
}
