/*
 * Holds two lists that use the same entry type, one for members and one for applications, plus an
 * is_expert flag. Because both lists share ExpertMemberListBean, an entry can go into either list
 * without conversion. No method here moves entries between the lists or checks that an entry
 * appears in only one.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class GroupMemberListBean {
    /**
     * Raw int, 0 when unset.
     */
    private int is_expert;

    /**
     * Both lists are null until set, and each setter stores the reference it is given. Passing the
     * same List object to both setters would make them one list.
     */
    private List<ExpertMemberListBean> expertMemberList;
    private List<ExpertMemberListBean> expertMemberApplyList;

    public int getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(int is_expert) {
        this.is_expert = is_expert;
    }

    public List<ExpertMemberListBean> getExpertMemberList() {
        return expertMemberList;
    }

    public void setExpertMemberList(List<ExpertMemberListBean> expertMemberList) {
        this.expertMemberList = expertMemberList;
    }

    public List<ExpertMemberListBean> getExpertMemberApplyList() {
        return expertMemberApplyList;
    }

    public void setExpertMemberApplyList(List<ExpertMemberListBean> expertMemberApplyList) {
        this.expertMemberApplyList = expertMemberApplyList;
    }

    /**
     * One member or applicant. It has three separate int ids (id, expert_id and user_id) that
     * nothing here cross-checks.
     */
    public static class ExpertMemberListBean {

        private int id;
        private int expert_id;
        private int user_id;
        private String nickname;
        private String avatar;
        private int groups;
        /**
         * A double, as in GroupMemberBean.ExpertUserDetailBean, so fractional days are kept.
         */
        private double days;
        private String type_name;
        /**
         * add_time as text and add_time_timestamp as a long are stored separately and never kept
         * in step here.
         */
        private String add_time;
        private long add_time_timestamp;
        private int week_tips;
        /**
         * The week figures here are named week_win and week_odds, whereas
         * GroupMemberBean.ExpertUserDetailBean names them week_rate and week_avg_odds. Copying
         * between the two beans has to map these names by hand.
         */
        private String week_win;
        private String week_profit;
        private double week_odds;
        private int is_member;
        /**
         * Plain int, 0 when unset.
         */
        private int follow_count;


        public long getAdd_time_timestamp() {
            return add_time_timestamp;
        }

        public void setAdd_time_timestamp(long add_time_timestamp) {
            this.add_time_timestamp = add_time_timestamp;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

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

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public int getWeek_tips() {
            return week_tips;
        }

        public void setWeek_tips(int week_tips) {
            this.week_tips = week_tips;
        }

        public String getWeek_win() {
            return week_win;
        }

        public void setWeek_win(String week_win) {
            this.week_win = week_win;
        }

        public String getWeek_profit() {
            return week_profit;
        }

        public void setWeek_profit(String week_profit) {
            this.week_profit = week_profit;
        }

        public double getWeek_odds() {
            return week_odds;
        }

        public void setWeek_odds(double week_odds) {
            this.week_odds = week_odds;
        }

        public int getIs_member() {
            return is_member;
        }

        public void setIs_member(int is_member) {
            this.is_member = is_member;
        }

        public int getFollow_count() {
            return follow_count;
        }

        public void setFollow_count(int follow_count) {
            this.follow_count = follow_count;
        }
    }
}
