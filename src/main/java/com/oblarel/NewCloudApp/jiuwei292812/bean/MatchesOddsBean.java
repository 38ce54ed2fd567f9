package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;

/**
 * Odds summary of one match (score/detail-zs): one row per company for 1X2 (standard_list), Asian
 * handicap (letGoal_list) and goal line (totalScore_list). The list keys are those of
 * scheduleOddsCompanyBean, whose pushes update these rows in place.
 */
public class MatchesOddsBean {

    private List<StandardListBean> standard_list;
    private List<LetGoalListBean> letGoal_list;
    private List<TotalScoreListBean> totalScore_list;

    public List<StandardListBean> getStandard_list() {
        return standard_list;
    }

    public List<LetGoalListBean> getLetGoal_list() {
        return letGoal_list;
    }

    public List<TotalScoreListBean> getTotalScore_list() {
        return totalScore_list;
    }

    /**
     * 2 when the new value is higher than the old one, 1 when lower, 0 when equal or when either
     * is not a number (empty or " - ").
     */
    private static int getTrend(String oldValue, String newValue) {
        if (TextUtils.isEmpty(oldValue) || TextUtils.equals(oldValue.trim(), "-")
                || TextUtils.isEmpty(newValue) || TextUtils.equals(newValue.trim(), "-")) {
            return 0;
        }
        double oldRate = Double.parseDouble(oldValue);
        double newRate = Double.parseDouble(newValue);
        if (newRate > oldRate) {
            return 2;
        } else if (newRate < oldRate) {
            return 1;
        }
        return 0;
    }

    /**
     * 1X2 odds of one company: opening (First*) and current values. The *_type fields give the
     * trend of the current value: 1 down, 2 up, 0 unchanged.
     */
    public static class StandardListBean {

        private String CompanyID;
        private String CompanyNameCn;
        private String CompanyNameEn;
        private String NameBg;
        private String FirstHomeWin;
        private String FirstStandoff;
        private String FirstGuestWin;
        private String HomeWin;
        private String Standoff;
        private String GuestWin;
        private int HomeWin_type;
        private int Standoff_type;
        private int GuestWin_type;
        private String ModifyTime;

        public String getCompanyID() {
            return CompanyID;
        }

        /**
         * The Chinese name when the app language is "zh_cn", otherwise the English one; " - " when
         * that name is empty.
         */
        public String getCompanyName(Context context) {
            String name = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? CompanyNameCn : CompanyNameEn;
            return TextUtils.isEmpty(name) ? " - " : name;
        }

        /**
         * Background colour of the company name, "#RRGGBB".
         */
        public String getNameBg() {
            return TextUtils.isEmpty(NameBg) ? "#999999" : NameBg;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public String getFirstHomeWin() {
            return FirstHomeWin;
        }

        public String getFirstStandoff() {
            return FirstStandoff;
        }

        public String getFirstGuestWin() {
            return FirstGuestWin;
        }

        public String getHomeWin() {
            return HomeWin;
        }

        /**
         * A pushed value also sets the trend against the value it replaces.
         */
        public void setHomeWin(String homeWin) {
            HomeWin_type = getTrend(HomeWin, homeWin);
            HomeWin = homeWin;
        }

        public String getStandoff() {
            return Standoff;
        }

        public void setStandoff(String standoff) {
            Standoff_type = getTrend(Standoff, standoff);
            Standoff = standoff;
        }

        public String getGuestWin() {
            return GuestWin;
        }

        public void setGuestWin(String guestWin) {
            GuestWin_type = getTrend(GuestWin, guestWin);
            GuestWin = guestWin;
        }

        public int getHomeWin_type() {
            return HomeWin_type;
        }

        public int getStandoff_type() {
            return Standoff_type;
        }

        public int getGuestWin_type() {
            return GuestWin_type;
        }
    }

    /**
     * Asian handicap odds of one company: opening (First*) and current values. The *_type fields give the trend of the current
     * value: 1 down, 2 up, 0 unchanged; for the line itself 0 means unchanged and 1 changed.
     */
    public static class LetGoalListBean {

        private String CompanyID;
        private String CompanyNameCn;
        private String CompanyNameEn;
        private String NameBg;
        private String FirstUpOdds;
        private String FirstGoal;
        private String FirstDownOdds;
        private String UpOdds;
        private String Goal;
        private String DownOdds;
        private int UpOdds_type;
        private int Goal_type;
        private int DownOdds_type;
        private String ModifyTime;

        public String getCompanyID() {
            return CompanyID;
        }

        /**
         * The Chinese name when the app language is "zh_cn", otherwise the English one; " - " when
         * that name is empty.
         */
        public String getCompanyName(Context context) {
            String name = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? CompanyNameCn : CompanyNameEn;
            return TextUtils.isEmpty(name) ? " - " : name;
        }

        /**
         * Background colour of the company name, "#RRGGBB".
         */
        public String getNameBg() {
            return TextUtils.isEmpty(NameBg) ? "#999999" : NameBg;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public String getFirstUpOdds() {
            return FirstUpOdds;
        }

        public String getFirstGoal() {
            return FirstGoal;
        }

        public String getFirstDownOdds() {
            return FirstDownOdds;
        }

        public String getUpOdds() {
            return UpOdds;
        }

        /**
         * A pushed value also sets the trend against the value it replaces.
         */
        public void setUpOdds(String upOdds) {
            UpOdds_type = getTrend(UpOdds, upOdds);
            UpOdds = upOdds;
        }

        public String getGoal() {
            return Goal;
        }

        public void setGoal(String goal) {
            Goal_type = TextUtils.equals(Goal, goal) ? 0 : 1;
            Goal = goal;
        }

        public String getDownOdds() {
            return DownOdds;
        }

        public void setDownOdds(String downOdds) {
            DownOdds_type = getTrend(DownOdds, downOdds);
            DownOdds = downOdds;
        }

        public int getUpOdds_type() {
            return UpOdds_type;
        }

        public int getGoal_type() {
            return Goal_type;
        }

        public int getDownOdds_type() {
            return DownOdds_type;
        }
    }

    /**
     * Goal line (over/under) odds of one company: opening (First*) and current values. The *_type fields give the trend of the current
     * value: 1 down, 2 up, 0 unchanged; for the line itself 0 means unchanged and 1 changed.
     */
    public static class TotalScoreListBean {

        private String CompanyID;
        private String CompanyNameCn;
        private String CompanyNameEn;
        private String NameBg;
        private String FirstUpOdds;
        private String FirstGoal;
        private String FirstDownOdds;
        private String UpOdds;
        private String Goal;
        private String DownOdds;
        private int Upodds_type;
        private int Goal_type;
        private int Downodds_type;
        private String ModifyTime;

        public String getCompanyID() {
            return CompanyID;
        }

        /**
         * The Chinese name when the app language is "zh_cn", otherwise the English one; " - " when
         * that name is empty.
         */
        public String getCompanyName(Context context) {
            String name = TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn") ? CompanyNameCn : CompanyNameEn;
            return TextUtils.isEmpty(name) ? " - " : name;
        }

        /**
         * Background colour of the company name, "#RRGGBB".
         */
        public String getNameBg() {
            return TextUtils.isEmpty(NameBg) ? "#999999" : NameBg;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public String getFirstUpOdds() {
            return FirstUpOdds;
        }

        public String getFirstGoal() {
            return FirstGoal;
        }

        public String getFirstDownOdds() {
            return FirstDownOdds;
        }

        public String getUpOdds() {
            return UpOdds;
        }

        /**
         * A pushed value also sets the trend against the value it replaces.
         */
        public void setUpOdds(String upOdds) {
            Upodds_type = getTrend(UpOdds, upOdds);
            UpOdds = upOdds;
        }

        public String getGoal() {
            return Goal;
        }

        public void setGoal(String goal) {
            Goal_type = TextUtils.equals(Goal, goal) ? 0 : 1;
            Goal = goal;
        }

        public String getDownOdds() {
            return DownOdds;
        }

        public void setDownOdds(String downOdds) {
            Downodds_type = getTrend(DownOdds, downOdds);
            DownOdds = downOdds;
        }

        public int getUpodds_type() {
            return Upodds_type;
        }

        public int getGoal_type() {
            return Goal_type;
        }

        public int getDownodds_type() {
            return Downodds_type;
        }
    }
}
