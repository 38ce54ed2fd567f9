/*
 * Models a match-analysis response as a tree of nested holders. The top object holds two
 * containers of the same shape. Each container has three sections, and each section pairs one
 * block of counts and rates with a list of per-match records. The per-match records supply display
 * helpers: team names chosen by app language with " - " as the fallback, and card and corner
 * getters that store and return "0" when the value is empty. Rate getters round to two decimals on
 * every read and leave the stored value unrounded. Nothing is validated, and any nested level
 * stays null until it is set, except each record's event list, which starts empty.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Both root fields have different types, but each holds the same three sections (ls_list,
 * home_top_list, guest_top_list), so callers can walk either branch with the same code.
 */
public class MatchesAnalysisBean {

    private LsListBeanXX ls_list;
    private HomeListBean home_list;

    public LsListBeanXX getLs_list() {
        return ls_list;
    }

    public void setLs_list(LsListBeanXX ls_list) {
        this.ls_list = ls_list;
    }

    public HomeListBean getHome_list() {
        return home_list;
    }

    public void setHome_list(HomeListBean home_list) {
        this.home_list = home_list;
    }

    /**
     * One historical match row, holding identifiers, names in two languages, league, time,
     * handicap lines, score, discipline and corner counts, result and events.
     */
    public static class LsListBeanX {

        private String HomeTeamID;
        private String homeTeamCn;
        private String homeTeamEn;
        private String GuestTeamID;
        private String guestTeamCn;
        private String guestTeamEn;
        private String leagueCn;
        private String leagueEn;
        private String matchTime;
        private String LetGoal_Goal_real;  //盘口
        private String TotalScore_Goal_real;    //大小球
        private String homeCorner;    //主队角球
        private String guestCorner;   //客队角球
        private String homeRed; //主队红牌
        private String guestRed;    //客队红牌
        private String homeYellow; //主队黄牌
        private String guestYellow; //客队黄牌
        private String ScheduleID;
        private String homeScore;
        private String guestScore;

        public String getLetGoal_Goal_real() {
            return LetGoal_Goal_real;
        }

        public void setLetGoal_Goal_real(String letGoal_Goal_real) {
            LetGoal_Goal_real = letGoal_Goal_real;
        }

        public String getTotalScore_Goal_real() {
            return TotalScore_Goal_real;
        }

        public void setTotalScore_Goal_real(String totalScore_Goal_real) {
            TotalScore_Goal_real = totalScore_Goal_real;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so the first read replaces either with
         * "0" and writes it back into the field; the next getter call returns the stored "0". A
         * later set with null or "" makes the field empty again until the next read. The other
         * five card and corner getters below follow the same pattern.
         */
        public String getHomeCorner() {
            if (TextUtils.isEmpty(homeCorner)) homeCorner = "0";
            return homeCorner;
        }

        public void setHomeCorner(String homeCorner) {
            this.homeCorner = homeCorner;
        }

        public String getGuestCorner() {
            if (TextUtils.isEmpty(guestCorner)) guestCorner = "0";
            return guestCorner;
        }

        public void setGuestCorner(String guestCorner) {
            this.guestCorner = guestCorner;
        }

        public String getHomeRed() {
            if (TextUtils.isEmpty(homeRed)) homeRed = "0";
            return homeRed;
        }

        public void setHomeRed(String homeRed) {
            this.homeRed = homeRed;
        }

        public String getGuestRed() {
            if (TextUtils.isEmpty(guestRed)) guestRed = "0";
            return guestRed;
        }

        public void setGuestRed(String guestRed) {
            this.guestRed = guestRed;
        }

        public String getHomeYellow() {
            if (TextUtils.isEmpty(homeYellow)) homeYellow = "0";
            return homeYellow;
        }

        public void setHomeYellow(String homeYellow) {
            this.homeYellow = homeYellow;
        }

        public String getGuestYellow() {
            if (TextUtils.isEmpty(guestYellow)) guestYellow = "0";
            return guestYellow;
        }

        public void setGuestYellow(String guestYellow) {
            this.guestYellow = guestYellow;
        }

        /**
         * A primitive int, so it reads 0 when never set, and 0 cannot be told apart from a missing
         * result.
         */
        private int result;

        /**
         * Starts as an empty list so getEvent_list returns non-null by default; only
         * setEvent_list(null) makes it null.
         */
        private List<EventListBean> event_list = new ArrayList<>();

        public List<EventListBean> getEvent_list() {
            return event_list;
        }

        public void setEvent_list(List<EventListBean> event_list) {
            this.event_list = event_list;
        }

        public String getScheduleID() {
            return ScheduleID;
        }

        public void setScheduleID(String scheduleID) {
            this.ScheduleID = scheduleID;
        }

        public String getHomeTeamID() {
            return HomeTeamID;
        }

        public void setHomeTeamID(String homeTeamID) {
            HomeTeamID = homeTeamID;
        }

        public String getHomeTeamCn() {
            return homeTeamCn;
        }

        public void setHomeTeamCn(String homeTeamCn) {
            this.homeTeamCn = homeTeamCn;
        }

        public String getHomeTeamEn() {
            return homeTeamEn;
        }

        /**
         * The language check is an exact, case-sensitive match on "zh_cn"; any other value,
         * including null, selects the English name. The fallback is applied after the choice, so
         * with language "zh_cn", homeTeamCn null and homeTeamEn "X" the result is " - ", not "X".
         */
        public String getHomeTeam(Context context) {
            String teamName = TextUtils.equals(MyLanguageUtil.getAppLanguage(context),
                    "zh_cn") ? homeTeamCn : homeTeamEn;
            return TextUtils.isEmpty(teamName) ? " - " : teamName;
        }

        public void setHomeTeamEn(String homeTeamEn) {
            this.homeTeamEn = homeTeamEn;
        }

        public String getGuestTeamID() {
            return GuestTeamID;
        }

        public void setGuestTeamID(String guestTeamID) {
            GuestTeamID = guestTeamID;
        }

        public String getGuestTeamCn() {
            return guestTeamCn;
        }

        public void setGuestTeamCn(String guestTeamCn) {
            this.guestTeamCn = guestTeamCn;
        }

        public String getGuestTeamEn() {
            return guestTeamEn;
        }

        /**
         * Same choice and " - " fallback as getHomeTeam, applied to the guest-side names.
         */
        public String getGuestTeam(Context context) {
            String teamName = TextUtils.equals(MyLanguageUtil.getAppLanguage(context),
                    "zh_cn") ? guestTeamCn : guestTeamEn;
            return TextUtils.isEmpty(teamName) ? " - " : teamName;
        }

        public void setGuestTeamEn(String guestTeamEn) {
            this.guestTeamEn = guestTeamEn;
        }

        public String getHomeScore() {
            return homeScore;
        }

        public void setHomeScore(String homeScore) {
            this.homeScore = homeScore;
        }

        public String getGuestScore() {
            return guestScore;
        }

        public void setGuestScore(String guestScore) {
            this.guestScore = guestScore;
        }

        public String getLeagueCn() {
            return leagueCn;
        }

        public void setLeagueCn(String leagueCn) {
            this.leagueCn = leagueCn;
        }

        public String getLeagueEn() {
            return leagueEn;
        }

        public void setLeagueEn(String leagueEn) {
            this.leagueEn = leagueEn;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }

    /**
     * Three parallel groups, prefixed o, y and q. Each group has win, lose and draw counts plus
     * one double rate whose getter rounds it.
     */
    public static class AllLvBean {


        private int o_win_count;
        private int o_lose_count;
        private int o_draw_count;
        private double o_home_lv;
        private int y_win_count;
        private int y_lose_count;
        private int y_draw_count;
        private double y_home_lv;
        private int q_win_count;
        private int q_lose_count;
        private int q_draw_count;
        private double q_home_lv;

        public int getO_win_count() {
            return o_win_count;
        }

        public void setO_win_count(int o_win_count) {
            this.o_win_count = o_win_count;
        }

        public int getO_lose_count() {
            return o_lose_count;
        }

        public void setO_lose_count(int o_lose_count) {
            this.o_lose_count = o_lose_count;
        }

        public int getO_draw_count() {
            return o_draw_count;
        }

        public void setO_draw_count(int o_draw_count) {
            this.o_draw_count = o_draw_count;
        }

        /**
         * Rounds to two decimals. Math.round returns a long, and the cast to double keeps the
         * division by 100 from being integer division, which would drop the fraction. Example:
         * 0.4567 becomes 45.67, then 46, then 0.46; 0.125 becomes 12.5, then 13, then 0.13.
         * Because Math.round rounds half upward, -0.125 becomes -12.5, then -12, then -0.12.
         */
        public double getO_home_lv() {
            return ((double) (Math.round(o_home_lv * 100))) / 100;
        }

        public void setO_home_lv(double o_home_lv) {
            this.o_home_lv = o_home_lv;
        }

        public int getY_win_count() {
            return y_win_count;
        }

        public void setY_win_count(int y_win_count) {
            this.y_win_count = y_win_count;
        }

        public int getY_lose_count() {
            return y_lose_count;
        }

        public void setY_lose_count(int y_lose_count) {
            this.y_lose_count = y_lose_count;
        }

        public int getY_draw_count() {
            return y_draw_count;
        }

        public void setY_draw_count(int y_draw_count) {
            this.y_draw_count = y_draw_count;
        }

        /**
         * Same two-decimal rounding as getO_home_lv; the stored field keeps full precision.
         */
        public double getY_home_lv() {
            return ((double) (Math.round(y_home_lv * 100))) / 100;
        }

        public void setY_home_lv(double y_home_lv) {
            this.y_home_lv = y_home_lv;
        }

        public int getQ_win_count() {
            return q_win_count;
        }

        public void setQ_win_count(int q_win_count) {
            this.q_win_count = q_win_count;
        }

        public int getQ_lose_count() {
            return q_lose_count;
        }

        public void setQ_lose_count(int q_lose_count) {
            this.q_lose_count = q_lose_count;
        }

        public int getQ_draw_count() {
            return q_draw_count;
        }

        public void setQ_draw_count(int q_draw_count) {
            this.q_draw_count = q_draw_count;
        }

        /**
         * Same two-decimal rounding as getO_home_lv, applied to the q group.
         */
        public double getQ_home_lv() {
            return ((double) (Math.round(q_home_lv * 100))) / 100;
        }

        public void setQ_home_lv(double q_home_lv) {
            this.q_home_lv = q_home_lv;
        }
    }

    /**
     * Same layout as HomeTopListBean and LsListBean: one aggregate block plus the match rows it
     * summarises. Both fields stay null until set.
     */
    public static class GuestTopListBean {
        private AllLvBean all_lv;
        private List<LsListBeanX> ls_list;

        public AllLvBean getAll_lv() {
            return all_lv;
        }

        public void setAll_lv(AllLvBean all_lv) {
            this.all_lv = all_lv;
        }

        public List<LsListBeanX> getLs_list() {
            return ls_list;
        }

        public void setLs_list(List<LsListBeanX> ls_list) {
            this.ls_list = ls_list;
        }
    }

    /**
     * Home-side counterpart of GuestTopListBean, with identical fields and no default values.
     */
    public static class HomeTopListBean {
        private AllLvBean all_lv;
        private List<LsListBeanX> ls_list;

        public AllLvBean getAll_lv() {
            return all_lv;
        }

        public void setAll_lv(AllLvBean all_lv) {
            this.all_lv = all_lv;
        }

        public List<LsListBeanX> getLs_list() {
            return ls_list;
        }

        public void setLs_list(List<LsListBeanX> ls_list) {
            this.ls_list = ls_list;
        }
    }

    /**
     * Holds the overall section; its shape matches the home and guest sections.
     */
    public static class LsListBean {
        private AllLvBean all_lv;
        private List<LsListBeanX> ls_list;

        public AllLvBean getAll_lv() {
            return all_lv;
        }

        public void setAll_lv(AllLvBean all_lv) {
            this.all_lv = all_lv;
        }

        public List<LsListBeanX> getLs_list() {
            return ls_list;
        }

        public void setLs_list(List<LsListBeanX> ls_list) {
            this.ls_list = ls_list;
        }
    }

    /**
     * Field-for-field the same as LsListBeanX's sibling LsListBeanXX, so values can move between
     * the two by copying the three sections.
     */
    public static class HomeListBean {
        private LsListBean ls_list;
        private HomeTopListBean home_top_list;
        private GuestTopListBean guest_top_list;

        public LsListBean getLs_list() {
            return ls_list;
        }

        public void setLs_list(LsListBean ls_list) {
            this.ls_list = ls_list;
        }

        public HomeTopListBean getHome_top_list() {
            return home_top_list;
        }

        public void setHome_top_list(HomeTopListBean home_top_list) {
            this.home_top_list = home_top_list;
        }

        public GuestTopListBean getGuest_top_list() {
            return guest_top_list;
        }

        public void setGuest_top_list(GuestTopListBean guest_top_list) {
            this.guest_top_list = guest_top_list;
        }
    }

    /**
     * Type of the root ls_list field; it has the same three sections as HomeListBean.
     */
    public static class LsListBeanXX {

        private LsListBean ls_list;
        private HomeTopListBean home_top_list;
        private GuestTopListBean guest_top_list;

        public LsListBean getLs_list() {
            return ls_list;
        }

        public void setLs_list(LsListBean ls_list) {
            this.ls_list = ls_list;
        }

        public HomeTopListBean getHome_top_list() {
            return home_top_list;
        }

        public void setHome_top_list(HomeTopListBean home_top_list) {
            this.home_top_list = home_top_list;
        }

        public GuestTopListBean getGuest_top_list() {
            return guest_top_list;
        }

        public void setGuest_top_list(GuestTopListBean guest_top_list) {
            this.guest_top_list = guest_top_list;
        }

    }
}
