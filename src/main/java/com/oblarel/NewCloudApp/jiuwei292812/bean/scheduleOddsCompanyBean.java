/*
 * Holds the odds data for one schedule: a ScheduleID plus three separate lists, standard_list,
 * letGoal_list and totalScore_list. Each list item carries a CompanyID, a set of First values, a
 * set of current values and a ModifyTime. All values are Strings and nothing is parsed, checked or
 * computed. Getters return fields as stored, and setters overwrite them and keep list references
 * as passed, so an unset list reads as null rather than empty.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * The class name begins with a lower-case letter, so every reference must use
 * scheduleOddsCompanyBean exactly as spelled.
 */
public class scheduleOddsCompanyBean {

    /**
     * Uses the same capital-ID spelling as EventBean's ScheduleID, unlike the ScheduleId used in
     * VipTipsBean entries.
     */
    private String ScheduleID;
    /**
     * The three lists are independent. Nothing here makes them the same length or puts the same
     * CompanyID values in the same order, so items from different lists should be matched by
     * CompanyID, not by index.
     */
    private List<StandardListBean> standard_list;
    private List<LetGoalListBean> letGoal_list;
    private List<TotalScoreListBean> totalScore_list;

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String ScheduleID) {
        this.ScheduleID = ScheduleID;
    }

    public List<StandardListBean> getStandard_list() {
        return standard_list;
    }

    /**
     * Stores the given list reference, so passing null clears the list and later changes to the
     * passed list remain visible.
     */
    public void setStandard_list(List<StandardListBean> standard_list) {
        this.standard_list = standard_list;
    }

    public List<LetGoalListBean> getLetGoal_list() {
        return letGoal_list;
    }

    public void setLetGoal_list(List<LetGoalListBean> letGoal_list) {
        this.letGoal_list = letGoal_list;
    }

    public List<TotalScoreListBean> getTotalScore_list() {
        return totalScore_list;
    }

    public void setTotalScore_list(List<TotalScoreListBean> totalScore_list) {
        this.totalScore_list = totalScore_list;
    }

    /**
     * Each item pairs the starting values with their _R counterparts for one CompanyID.
     */
    public static class StandardListBean {

        private String CompanyID;
        private String FirstHomeWin;//主胜初始
        private String FirstStandoff;//平赔初始
        private String FirstGuestWin;//客胜初始
        private String HomeWin_R;//主胜
        private String GuestWin_R;//客胜
        private String Standoff_R;//平赔
        /**
         * ModifyTime is a String with no parsing here, so comparing two items' times depends on
         * the text format supplied.
         */
        private String ModifyTime;

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getFirstHomeWin() {
            return FirstHomeWin;
        }

        public void setFirstHomeWin(String FirstHomeWin) {
            this.FirstHomeWin = FirstHomeWin;
        }

        public String getFirstStandoff() {
            return FirstStandoff;
        }

        public void setFirstStandoff(String FirstStandoff) {
            this.FirstStandoff = FirstStandoff;
        }

        public String getFirstGuestWin() {
            return FirstGuestWin;
        }

        public void setFirstGuestWin(String FirstGuestWin) {
            this.FirstGuestWin = FirstGuestWin;
        }

        public String getHomeWin_R() {
            return HomeWin_R;
        }

        public void setHomeWin_R(String HomeWin_R) {
            this.HomeWin_R = HomeWin_R;
        }

        public String getGuestWin_R() {
            return GuestWin_R;
        }

        public void setGuestWin_R(String GuestWin_R) {
            this.GuestWin_R = GuestWin_R;
        }

        public String getStandoff_R() {
            return Standoff_R;
        }

        public void setStandoff_R(String Standoff_R) {
            this.Standoff_R = Standoff_R;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }

    /**
     * Has exactly the same field names and types as TotalScoreListBean, yet the two are distinct
     * classes, so an item from one list cannot be passed where the other type is expected.
     */
    public static class LetGoalListBean {

        private String CompanyID;
        /**
         * Even the Goal values are Strings, so a numeric line must be parsed before use, and null
         * means unset.
         */
        private String FirstGoal;
        /**
         * FirstUpodds and FirstDownodds use a lower-case o while UpOdds and DownOdds use a capital
         * one, and the getter names follow that difference.
         */
        private String FirstUpodds;
        private String FirstDownodds;
        private String Goal;
        private String UpOdds;
        private String DownOdds;
        private String ModifyTime;

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getFirstGoal() {
            return FirstGoal;
        }

        public void setFirstGoal(String FirstGoal) {
            this.FirstGoal = FirstGoal;
        }

        public String getFirstUpodds() {
            return FirstUpodds;
        }

        public void setFirstUpodds(String FirstUpodds) {
            this.FirstUpodds = FirstUpodds;
        }

        public String getFirstDownodds() {
            return FirstDownodds;
        }

        public void setFirstDownodds(String FirstDownodds) {
            this.FirstDownodds = FirstDownodds;
        }

        public String getGoal() {
            return Goal;
        }

        public void setGoal(String Goal) {
            this.Goal = Goal;
        }

        public String getUpOdds() {
            return UpOdds;
        }

        public void setUpOdds(String UpOdds) {
            this.UpOdds = UpOdds;
        }

        public String getDownOdds() {
            return DownOdds;
        }

        public void setDownOdds(String DownOdds) {
            this.DownOdds = DownOdds;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }

    /**
     * Same layout as LetGoalListBean, but a change to one type's fields is not carried over to the
     * other.
     */
    public static class TotalScoreListBean {

        private String CompanyID;
        private String FirstGoal;
        private String FirstUpodds;
        private String FirstDownodds;
        private String Goal;
        private String UpOdds;
        private String DownOdds;
        private String ModifyTime;

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getFirstGoal() {
            return FirstGoal;
        }

        public void setFirstGoal(String FirstGoal) {
            this.FirstGoal = FirstGoal;
        }

        public String getFirstUpodds() {
            return FirstUpodds;
        }

        public void setFirstUpodds(String FirstUpodds) {
            this.FirstUpodds = FirstUpodds;
        }

        public String getFirstDownodds() {
            return FirstDownodds;
        }

        public void setFirstDownodds(String FirstDownodds) {
            this.FirstDownodds = FirstDownodds;
        }

        public String getGoal() {
            return Goal;
        }

        public void setGoal(String Goal) {
            this.Goal = Goal;
        }

        public String getUpOdds() {
            return UpOdds;
        }

        public void setUpOdds(String UpOdds) {
            this.UpOdds = UpOdds;
        }

        public String getDownOdds() {
            return DownOdds;
        }

        public void setDownOdds(String DownOdds) {
            this.DownOdds = DownOdds;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }
}
