/*
 * Holds a list of match tip entries, each with league labels, home and guest names and icons, a
 * match time as text and as an int, a star level and score, odds as text and as numbers, match
 * state, three probability strings, scores and prediction results. The entries only store what
 * they are given. The sole transformation is in getEurope and getAsia, which show "/" when the
 * odds text is null or empty. Every other getter returns its field unchanged, so nulls and
 * unformatted values pass straight to callers.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.text.TextUtils;

import java.util.List;

public class StarTipsBean {


    /**
     * Null until set; getList returns this same list, so callers must null-check it and any edits
     * they make are shared with the bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Kept as a String, so comparisons must use equals rather than numeric checks.
         */
        private String ScheduleId;
        private String England;
        private String EnglandLong;
        private String HomeName;
        private String GuestName;
        private String EnglandImg;
        private String CountDown;
        private String MatchTime;
        /**
         * Set independently of the MatchTime string and never reconciled with it here, so the two
         * can disagree.
         */
        private int MatchTimeInt;
        private String HomeIco;
        private String GuestIco;
        /**
         * StarLevel is text while Score is an int; neither is parsed or range-checked.
         */
        private String StarLevel;
        private int Score;
        /**
         * Raw odds text; the getters replace null or empty values with "/", so the placeholder is
         * never written back into these fields.
         */
        private String Europe;
        private String Asia;
        private String IsUpTrend;
        private int MatchState;
        private String MatchStateDis;
        /**
         * IsVipVisible and IsTimeLock are ints with no boolean conversion here, so callers decide
         * which values count as set.
         */
        private int IsVipVisible;
        private int IsTimeLock;
        /**
         * Held apart from the Europe and Asia text, so the numeric and text forms can disagree. A
         * missing value stays 0.0 rather than "/".
         */
        private double EuropeOdd;
        /**
         * Probabilities stay strings with no parsing or summing, so a missing one reaches the
         * caller as null.
         */
        private String HomeWinProbability;
        private String StandOffProbability;
        private String GuestWinProbability;
        /**
         * Both scores default to 0 when never set, which cannot be told apart from a real score of
         * zero.
         */
        private int HomeScore;
        private int GuestScore;
        private int AsiaPredictionResult;//亚盘预测结果
        private int EuropePredictionResult;//欧赔预测结果
        private double AsiaOdd;

        public String getScheduleId() {
            return ScheduleId;
        }

        public void setScheduleId(String scheduleId) {
            // Assigns without this. because the parameter name differs from the field only in
            // case; the same holds for the other lower-case setters.
            ScheduleId = scheduleId;
        }

        public String getEngland() {
            return England;
        }

        public void setEngland(String England) {
            this.England = England;
        }

        public String getEnglandLong() {
            return EnglandLong;
        }

        public void setEnglandLong(String EnglandLong) {
            this.EnglandLong = EnglandLong;
        }

        public String getHomeName() {
            return HomeName;
        }

        public void setHomeName(String homeName) {
            HomeName = homeName;
        }

        public String getGuestName() {
            return GuestName;
        }

        public void setGuestName(String guestName) {
            GuestName = guestName;
        }

        public String getEnglandImg() {
            return EnglandImg;
        }

        public void setEnglandImg(String EnglandImg) {
            this.EnglandImg = EnglandImg;
        }

        public String getCountDown() {
            return CountDown;
        }

        public void setCountDown(String CountDown) {
            this.CountDown = CountDown;
        }

        public String getMatchTime() {
            return MatchTime;
        }

        public void setMatchTime(String MatchTime) {
            this.MatchTime = MatchTime;
        }

        public int getMatchTimeInt() {
            return MatchTimeInt;
        }

        public void setMatchTimeInt(int MatchTimeInt) {
            this.MatchTimeInt = MatchTimeInt;
        }

        public String getHomeIco() {
            return HomeIco;
        }

        public void setHomeIco(String HomeIco) {
            this.HomeIco = HomeIco;
        }

        public String getGuestIco() {
            return GuestIco;
        }

        public void setGuestIco(String GuestIco) {
            this.GuestIco = GuestIco;
        }

        public String getStarLevel() {
            return StarLevel;
        }

        public void setStarLevel(String starLevel) {
            StarLevel = starLevel;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        /**
         * Example: Europe null or "" gives "/", while Europe "x" is returned unchanged.
         */
        public String getEurope() {
            return TextUtils.isEmpty(Europe) ? "/" : Europe;
        }

        public void setEurope(String europe) {
            Europe = europe;
        }

        public String getIsUpTrend() {
            return IsUpTrend;
        }

        public void setIsUpTrend(String isUpTrend) {
            IsUpTrend = isUpTrend;
        }

        /**
         * Applies the same "/" fallback as getEurope, to the Asia text.
         */
        public String getAsia() {
            return TextUtils.isEmpty(Asia) ? "/" : Asia;
        }

        public void setAsia(String asia) {
            Asia = asia;
        }

        public int getMatchState() {
            return MatchState;
        }

        public void setMatchState(int matchState) {
            MatchState = matchState;
        }

        public String getMatchStateDis() {
            return MatchStateDis;
        }

        public void setMatchStateDis(String matchStateDis) {
            MatchStateDis = matchStateDis;
        }

        public int getIsVipVisible() {
            return IsVipVisible;
        }

        public void setIsVipVisible(int isVipVisible) {
            IsVipVisible = isVipVisible;
        }

        public int getIsTimeLock() {
            return IsTimeLock;
        }

        public void setIsTimeLock(int isTimeLock) {
            IsTimeLock = isTimeLock;
        }

        public String getHomeWinProbability() {
            return HomeWinProbability;
        }

        public void setHomeWinProbability(String homeWinProbability) {
            HomeWinProbability = homeWinProbability;
        }

        public String getStandOffProbability() {
            return StandOffProbability;
        }

        public void setStandOffProbability(String standOffProbability) {
            StandOffProbability = standOffProbability;
        }

        public String getGuestWinProbability() {
            return GuestWinProbability;
        }

        public void setGuestWinProbability(String guestWinProbability) {
            GuestWinProbability = guestWinProbability;
        }

        public int getHomeScore() {
            return HomeScore;
        }

        public void setHomeScore(int homeScore) {
            HomeScore = homeScore;
        }

        public int getGuestScore() {
            return GuestScore;
        }

        public void setGuestScore(int guestScore) {
            GuestScore = guestScore;
        }

        public int getAsiaPredictionResult() {
            return AsiaPredictionResult;
        }

        public void setAsiaPredictionResult(int asiaPredictionResult) {
            AsiaPredictionResult = asiaPredictionResult;
        }

        public int getEuropePredictionResult() {
            return EuropePredictionResult;
        }

        public void setEuropePredictionResult(int europePredictionResult) {
            EuropePredictionResult = europePredictionResult;
        }

        public double getAsiaOdd() {
            return AsiaOdd;
        }

        public void setAsiaOdd(double asiaOdd) {
            AsiaOdd = asiaOdd;
        }

        /**
         * Returns 0.0 when never set; unlike getEurope, it offers no placeholder for a missing
         * value.
         */
        public double getEuropeOdd() {
            return EuropeOdd;
        }

        public void setEuropeOdd(double europeOdd) {
            EuropeOdd = europeOdd;
        }
    }
}
