/*
 * Holds a list of tip entries. Each ListBean pairs match data (teams, icons, time, state, scores)
 * with prediction data (odds, probabilities, star level, prediction results). Only getEurope and
 * getAsia change what they return, turning null or empty text into "/". Every other getter returns
 * the stored value, and no field is parsed or checked.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.text.TextUtils;

import java.util.List;

public class TodayTipsBean {

    /**
     * AsiaPredictionResult : 0
     * EuropePredictionResult : 0
     * AsiaOdd : 0.9
     * EuropeOdd : 6
     * Score : 60
     * IsVipVisible : 0
     * IsTimeLock : 0
     * HomeWinProbability : 31.40%
     * StandOffProbability : 43.28%
     * GuestWinProbability : 31.21%
     * ScheduleId :
     * England :
     * EnglandLong :
     * HomeName :
     * GuestName :
     * EnglandImg :
     * CountDown :
     * MatchTime :
     * MatchTimeInt : 1000
     * HomeIco :
     * GuestIco :
     * StarLevel : 5
     * Europe : 0.15(1-0.75-0.95)
     * Asia : 0.10(1.08-0/0.5-0.8)
     * IsUpTrend : down
     */

    private List<ListBean> list;

    /**
     * Returns the stored list reference, which is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Prediction results are ints whose values carry no meaning in this class. Both read 0
         * when never set.
         */
        private int AsiaPredictionResult;
        private int EuropePredictionResult;
        /**
         * These doubles are separate from the Asia and Europe strings. Nothing keeps the numeric
         * and text forms in step.
         */
        private double AsiaOdd;
        private double EuropeOdd;
        /**
         * Score is an int while StarLevel is kept as a String, so the star level is not numeric
         * here.
         */
        private int Score;
        /**
         * Int flags with no logic attached in this class. Both default to 0.
         */
        private int IsVipVisible;
        private int IsTimeLock;
        /**
         * Held as text including the percent sign, as in the sample "31.40%". They cannot be
         * compared or summed numerically without parsing.
         */
        private String HomeWinProbability;
        private String StandOffProbability;
        private String GuestWinProbability;
        private String ScheduleId;
        private String England;
        private String EnglandLong;
        private String HomeName;
        private String GuestName;
        private String EnglandImg;
        private String CountDown;
        /**
         * MatchTime text and MatchTimeInt are set independently and not derived from each other.
         */
        private String MatchTime;
        private int MatchTimeInt;
        private String HomeIco;
        private String GuestIco;
        private String StarLevel;
        private String Europe;
        private String Asia;
        /**
         * Holds text such as the sample "down", not a boolean.
         */
        private String IsUpTrend;
        /**
         * The state code and its display text are separate fields. Nothing here maps one to the
         * other.
         */
        private int MatchState;
        private String MatchStateDis;
        /**
         * Both scores default to 0, so through these getters an unset score cannot be told apart
         * from a real 0.
         */
        private int HomeScore;
        private int GuestScore;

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

        public String getScheduleId() {
            return ScheduleId;
        }

        public void setScheduleId(String ScheduleId) {
            this.ScheduleId = ScheduleId;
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

        public void setHomeName(String HomeName) {
            this.HomeName = HomeName;
        }

        public String getGuestName() {
            return GuestName;
        }

        public void setGuestName(String GuestName) {
            this.GuestName = GuestName;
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

        public void setStarLevel(String StarLevel) {
            this.StarLevel = StarLevel;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        /**
         * Returns "/" for null or empty, where other beans in this package use " - ". A non-empty
         * value is returned whole, bracketed part included, as in "0.15(1-0.75-0.95)".
         */
        public String getEurope() {
            if (TextUtils.isEmpty(Europe)) {
                return "/";
            }
            return Europe;
        }

        public void setEurope(String Europe) {
            this.Europe = Europe;
        }

        public String getIsUpTrend() {
            return IsUpTrend;
        }

        public void setIsUpTrend(String IsUpTrend) {
            this.IsUpTrend = IsUpTrend;
        }

        /**
         * Same rule as getEurope over the Asia field: null or empty gives "/", and anything else
         * is returned unchanged.
         */
        public String getAsia() {
            if (TextUtils.isEmpty(Asia)) {
                return "/";
            }
            return Asia;
        }

        public void setAsia(String Asia) {
            this.Asia = Asia;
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

        public void setIsVipVisible(int IsVipVisible) {
            this.IsVipVisible = IsVipVisible;
        }

        public int getIsTimeLock() {
            return IsTimeLock;
        }

        public void setIsTimeLock(int IsTimeLock) {
            this.IsTimeLock = IsTimeLock;
        }

        public String getHomeWinProbability() {
            return HomeWinProbability;
        }

        public void setHomeWinProbability(String HomeWinProbability) {
            this.HomeWinProbability = HomeWinProbability;
        }

        public String getStandOffProbability() {
            return StandOffProbability;
        }

        public void setStandOffProbability(String StandOffProbability) {
            this.StandOffProbability = StandOffProbability;
        }

        public String getGuestWinProbability() {
            return GuestWinProbability;
        }

        public void setGuestWinProbability(String GuestWinProbability) {
            this.GuestWinProbability = GuestWinProbability;
        }

        public int getAsiaPredictionResult() {
            return AsiaPredictionResult;
        }

        public void setAsiaPredictionResult(int AsiaPredictionResult) {
            this.AsiaPredictionResult = AsiaPredictionResult;
        }

        public int getEuropePredictionResult() {
            return EuropePredictionResult;
        }

        public void setEuropePredictionResult(int EuropePredictionResult) {
            this.EuropePredictionResult = EuropePredictionResult;
        }

        public double getAsiaOdd() {
            return AsiaOdd;
        }

        public void setAsiaOdd(double AsiaOdd) {
            this.AsiaOdd = AsiaOdd;
        }

        public double getEuropeOdd() {
            return EuropeOdd;
        }

        public void setEuropeOdd(double EuropeOdd) {
            this.EuropeOdd = EuropeOdd;
        }
    }
}
