/*
 * Holds one page of match listings. Each row carries a match's teams, state, score and card
 * counters, current odds blocks and lists of recent odds records. MatchListBean wraps the page
 * position and the rows, ListBean is one row, and the classes nested in ListBean hold the odds.
 * Several getters turn stored values into display text: scores and corners show " - " while state
 * is "0", and handicap and total-score values show " - " when empty. The handicap and total-score
 * setters compare each new value with the one it replaces and record whether it rose, fell or
 * held, and the matching getters return that result as a colour string.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * A page of rows plus the two paging counters, stored exactly as set; nothing here checks that
 * pageIndex stays within pageCount.
 */
public class MatchListBean {

    private int pageIndex;
    private int pageCount;
    /**
     * Null until setList is called, and getList hands back this same reference, so changes made
     * through the returned list show up in this bean.
     */
    private List<ListBean> list;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One match row: identity and team fields, a state string that gates how counters are shown,
     * and three nested odds holders whose setters track how values move between updates.
     */
    public static class ListBean {

        private String id;
        private String match_date;
        /**
         * Compared with "0" in getHomeScore, getAwayScore, getHomeCorner and getGuestCorner; any
         * other value, null included, lets the stored number through.
         */
        private String state;
        private String start_time;
        private String home;
        private String away;
        private String league;
        private int is_tip;
        private String matchId;
        private String bc_info;
        private String league_img;
        private String home_img;
        private String away_img;
        /**
         * These three odds holders stay null until set, so callers must check before reading their
         * display getters.
         */
        private OOddsBean o_odds;
        private YOddsBean y_odds;
        private TotalScoreOddsBean total_score_odds;
        private int is_kai;
        private int is_status;
        private String leagueShort;
        private String state_info;
        private int isCollect;
        private int sclassID;
        private int HomeTeamID;
        private int GuestTeamID;
        private String lightning;

        /**
         * Plain ints that default to 0; the score and corner pairs are read back as Strings so
         * that they can show a placeholder instead of a number.
         */
        private int homeScore;
        private int awayScore;
        private int homeHalfScore;
        private int awayHalfScore;
        private int homered;
        private int awayRed;
        private int homeYellow;
        private int awayYellow;
        private int homeCorner;
        private int guestCorner;

        /**
         * The bean does not limit or check the length of these lists; each holds whatever list was
         * last set, or null.
         */
        private List<Lasted5StandardOddsBean> lasted5StandardOdds;
        private List<Lasted5LetGoalOddsBean> lasted5LetGoalOdds;
        private List<Lasted5TotalScoreOddsBean> lasted5TotalScoreOdds;
        private List<EventListBean> event_list;

        public int getHomeTeamID() {
            return HomeTeamID;
        }

        public void setHomeTeamID(int homeTeamID) {
            HomeTeamID = homeTeamID;
        }

        public int getGuestTeamID() {
            return GuestTeamID;
        }

        public void setGuestTeamID(int guestTeamID) {
            GuestTeamID = guestTeamID;
        }

        public int getSclassID() {
            return sclassID;
        }

        public void setSclassID(int sclassID) {
            this.sclassID = sclassID;
        }

        public String getHome_img() {
            return home_img;
        }

        public void setHome_img(String home_img) {
            this.home_img = home_img;
        }

        public String getAway_img() {
            return away_img;
        }

        public void setAway_img(String away_img) {
            this.away_img = away_img;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public String getLightning() {
            return lightning;
        }

        public void setLightning(String lightning) {
            this.lightning = lightning;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getLeagueShort() {
            return leagueShort;
        }

        public void setLeagueShort(String leagueShort) {
            this.leagueShort = leagueShort;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public String getLeague_img() {
            return league_img;
        }

        public void setLeague_img(String league_img) {
            this.league_img = league_img;
        }

        /**
         * Returns display text rather than the int the setter takes. With state "0" it gives " -
         * ", whatever homeScore holds; otherwise, for example with state "1" and homeScore 2, it
         * gives "2". A null state is not equal to "0", so an unset row shows "0".
         */
        public String getHomeScore() {
            if (TextUtils.equals(state, "0")) {
                return " - ";
            }
            return String.valueOf(homeScore);
        }

        public void setHomeScore(int homeScore) {
            this.homeScore = homeScore;
        }

        /**
         * Same state rule as getHomeScore: " - " for state "0", otherwise the stored number as
         * text.
         */
        public String getAwayScore() {
            if (TextUtils.equals(state, "0")) {
                return " - ";
            }
            return String.valueOf(awayScore);
        }

        public void setAwayScore(int awayScore) {
            this.awayScore = awayScore;
        }

        public int getHomeHalfScore() {
            return homeHalfScore;
        }

        public void setHomeHalfScore(int homeHalfScore) {
            this.homeHalfScore = homeHalfScore;
        }

        public int getAwayHalfScore() {
            return awayHalfScore;
        }

        public void setAwayHalfScore(int awayHalfScore) {
            this.awayHalfScore = awayHalfScore;
        }

        public int getHomered() {
            return homered;
        }

        public void setHomered(int homered) {
            this.homered = homered;
        }

        public int getAwayRed() {
            return awayRed;
        }

        public void setAwayRed(int awayRed) {
            this.awayRed = awayRed;
        }

        public int getHomeYellow() {
            return homeYellow;
        }

        public void setHomeYellow(int homeYellow) {
            this.homeYellow = homeYellow;
        }

        public int getAwayYellow() {
            return awayYellow;
        }

        public void setAwayYellow(int awayYellow) {
            this.awayYellow = awayYellow;
        }

        /**
         * Gated by the same state "0" rule as the scores, so corner counts are also hidden with "
         * - " in that state; with state "2" and homeCorner 5 the result is "5".
         */
        public String getHomeCorner() {
            if (TextUtils.equals(state, "0")) {
                return " - ";
            }
            return String.valueOf(homeCorner);
        }

        public void setHomeCorner(int homeCorner) {
            this.homeCorner = homeCorner;
        }

        /**
         * Same rule for the away side: state "0" gives " - ", any other state gives guestCorner as
         * text.
         */
        public String getGuestCorner() {
            if (TextUtils.equals(state, "0")) {
                return " - ";
            }
            return String.valueOf(guestCorner);
        }

        public void setGuestCorner(int guestCorner) {
            this.guestCorner = guestCorner;
        }

        public String getMatch_date() {
            return match_date;
        }

        public void setMatch_date(String match_date) {
            this.match_date = match_date;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        /**
         * Declared after its accessors; field order in the class body does not affect how they
         * work.
         */
        private String match_time;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getState_info() {
            return state_info;
        }

        public void setState_info(String state_info) {
            this.state_info = state_info;
        }

        public int getIs_kai() {
            return is_kai;
        }

        public void setIs_kai(int is_kai) {
            this.is_kai = is_kai;
        }

        public int getIs_status() {
            return is_status;
        }

        public void setIs_status(int is_status) {
            this.is_status = is_status;
        }

        public String getBc_info() {
            return bc_info;
        }

        public void setBc_info(String bc_info) {
            this.bc_info = bc_info;
        }

        public OOddsBean getO_odds() {
            return o_odds;
        }

        public void setO_odds(OOddsBean o_odds) {
            this.o_odds = o_odds;
        }

        public YOddsBean getY_odds() {
            return y_odds;
        }

        public void setY_odds(YOddsBean y_odds) {
            this.y_odds = y_odds;
        }

        public TotalScoreOddsBean getTotal_score_odds() {
            return total_score_odds;
        }

        public void setTotal_score_odds(TotalScoreOddsBean total_score_odds) {
            this.total_score_odds = total_score_odds;
        }

        public int getIs_tip() {
            return is_tip;
        }

        public void setIs_tip(int is_tip) {
            this.is_tip = is_tip;
        }

        public List<EventListBean> getEvent_list() {
            return event_list;
        }

        public void setEvent_list(List<EventListBean> event_list) {
            this.event_list = event_list;
        }

        public List<Lasted5StandardOddsBean> getLasted5StandardOdds() {
            return lasted5StandardOdds;
        }

        public void setLasted5StandardOdds(List<Lasted5StandardOddsBean> lasted5StandardOdds) {
            this.lasted5StandardOdds = lasted5StandardOdds;
        }

        public List<Lasted5LetGoalOddsBean> getLasted5LetGoalOdds() {
            return lasted5LetGoalOdds;
        }

        public void setLasted5LetGoalOdds(List<Lasted5LetGoalOddsBean> lasted5LetGoalOdds) {
            this.lasted5LetGoalOdds = lasted5LetGoalOdds;
        }

        public List<Lasted5TotalScoreOddsBean> getLasted5TotalScoreOdds() {
            return lasted5TotalScoreOdds;
        }

        public void setLasted5TotalScoreOdds(List<Lasted5TotalScoreOddsBean> lasted5TotalScoreOdds) {
            this.lasted5TotalScoreOdds = lasted5TotalScoreOdds;
        }

        /**
         * A plain holder whose getters return stored strings unchanged, with no placeholder for
         * empty values and no trend tracking, unlike the two classes that follow.
         */
        public static class OOddsBean {

            private String o_home_r;
            private String o_stand_r;
            private String o_guest_r;
            private String modifyTime;
            private String closePan;

            public String getO_home_r() {
                return o_home_r;
            }

            public void setO_home_r(String o_home_r) {
                this.o_home_r = o_home_r;
            }

            public String getO_stand_r() {
                return o_stand_r;
            }

            public void setO_stand_r(String o_stand_r) {
                this.o_stand_r = o_stand_r;
            }

            public String getO_guest_r() {
                return o_guest_r;
            }

            public void setO_guest_r(String o_guest_r) {
                this.o_guest_r = o_guest_r;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getClosePan() {
                return closePan;
            }

            public void setClosePan(String closePan) {
                this.closePan = closePan;
            }
        }

        /**
         * Holds the current handicap line and the up and down values. Each of the three setters
         * records a trend code in the matching *_type field, and each *_type getter turns that
         * code into a colour string.
         */
        public static class YOddsBean {

            private String y_first_goal;
            private String y_goal;
            private String y_up;
            private String y_down;
            private String modifyTime;
            private String closePan;

            /**
             * Returns a colour string, not the stored int: code 1 gives "#FF331D", code 2 gives
             * "#1AA07A", and anything else gives "#999999".
             */
            public String getGoal_type() {
                return getTypeColor(goal_type);
            }

            /**
             * Sets the code directly, bypassing the comparison in setY_goal; the next setY_goal
             * call overwrites it.
             */
            public void setGoal_type(int goal_type) {
                this.goal_type = goal_type;
            }

            public String getUp_type() {
                return getTypeColor(up_type);
            }

            public void setUp_type(int up_type) {
                this.up_type = up_type;
            }

            public String getDown_type() {
                return getTypeColor(down_type);
            }

            public void setDown_type(int down_type) {
                this.down_type = down_type;
            }

            /**
             * All three codes start at 0 and so map to "#999999" until a setter or a direct *_type
             * setter runs.
             */
            private int goal_type;
            private int up_type;
            private int down_type;

            /**
             * Turns a trend code into a hex colour. The default covers 3, the initial 0 and any
             * other value, so only 1 and 2 change the result.
             */
            private String getTypeColor(int data){
                String typeStr = "#999999";
                switch (data){
                    case 1:
                        typeStr = "#FF331D";//红色
                        break;
                    case 2:
                        typeStr = "#1AA07A";//绿色
                        break;
                }
                return typeStr;
            }

            /**
             * Has no trend tracking; an empty or null value reads as " - ".
             */
            public String getY_first_goal() {
                if (TextUtils.isEmpty(y_first_goal)) {
                    return " - ";
                }
                return y_first_goal;
            }

            public void setY_first_goal(String y_first_goal) {
                this.y_first_goal = y_first_goal;
            }

            /**
             * Null or "" reads as " - ", so a row with no handicap shows a placeholder instead of
             * null.
             */
            public String getY_goal() {
                if (TextUtils.isEmpty(y_goal)) {
                    return " - ";
                }
                return y_goal;
            }

            /**
             * Compares against the value it replaces, so the result depends on call order. If
             * either the old or the new value is empty or null, the code is 3 and the colour is
             * grey; on the first call this.y_goal is still null, so the result is always 3.
             * Example: old "0.5" and new "0.75" gives 2 (green); old "0.75" and new "0.5" gives 1
             * (red); old "0.5" and new "0.50" parse equal and give 3.
             */
            public void setY_goal(String y_goal) {
                if (TextUtils.isEmpty(this.y_goal) || TextUtils.isEmpty(y_goal)){
                    goal_type = 3;
                }else {
                    // A non-numeric old or new string makes Double.parseDouble throw
                    // NumberFormatException, and then neither goal_type nor y_goal changes.
                    double oldValue = Double.parseDouble(this.y_goal);
                    double newValue = Double.parseDouble(y_goal);
                    if (newValue > oldValue){
                        goal_type = 2;
                    }else if (newValue == oldValue){
                        goal_type = 3;
                    }else {
                        goal_type = 1;
                    }
                }
                // The assignment comes after the comparison because the comparison needs the
                // previous value; assigning first would always compare a value with itself and
                // yield 3.
                this.y_goal = y_goal;
            }

            /**
             * Same placeholder rule as getY_goal: empty or null reads as " - ".
             */
            public String getY_up() {
                if (TextUtils.isEmpty(y_up)) {
                    return " - ";
                }
                return y_up;
            }

            /**
             * Same rule as setY_goal, applied to up_type. For example, "0.92" after "0.88" gives
             * 2, and an empty new value gives 3 and is stored, so getY_up then reads " - ".
             */
            public void setY_up(String y_up) {
                if (TextUtils.isEmpty(this.y_up) || TextUtils.isEmpty(y_up)){
                    up_type = 3;
                }else {
                    double oldValue = Double.parseDouble(this.y_up);
                    double newValue = Double.parseDouble(y_up);
                    if (newValue > oldValue){
                        up_type = 2;
                    }else if (newValue == oldValue){
                        up_type = 3;
                    }else {
                        up_type = 1;
                    }
                }
                this.y_up = y_up;
            }

            /**
             * Empty or null reads as " - ", otherwise the stored string unchanged.
             */
            public String getY_down() {
                if (TextUtils.isEmpty(y_down)) {
                    return " - ";
                }
                return y_down;
            }

            /**
             * Same comparison for down_type. "1.05" after "1.10" is a fall, so down_type becomes 1
             * and getDown_type returns "#FF331D".
             */
            public void setY_down(String y_down) {
                if (TextUtils.isEmpty(this.y_down) || TextUtils.isEmpty(y_down)){
                    down_type = 3;
                }else {
                    double oldValue = Double.parseDouble(this.y_down);
                    double newValue = Double.parseDouble(y_down);
                    if (newValue > oldValue){
                        down_type = 2;
                    }else if (newValue == oldValue){
                        down_type = 3;
                    }else {
                        down_type = 1;
                    }
                }
                this.y_down = y_down;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            /**
             * A plain stored string, like modifyTime, with no placeholder for empty values.
             */
            public String getClosePan() {
                return closePan;
            }

            public void setClosePan(String closePan) {
                this.closePan = closePan;
            }
        }

        /**
         * Holds the total-score line and its up and down values, with the same trend-to-colour
         * scheme as YOddsBean. first_total_score_goal is display-only and has no trend code.
         */
        public static class TotalScoreOddsBean {

            private String first_total_score_goal;
            private String total_score_goal;
            private String total_score_up;
            private String total_score_down;
            private String modifyTime;
            private String closePan;
            /**
             * Only setTotal_score_goal writes this code here, so getGoal_type stays "#999999"
             * until that setter has compared two non-empty values.
             */
            private int goal_type;

            /**
             * Colour string from goal_type, using the same mapping as getTypeColor below.
             */
            public String getGoal_type() {
                return getTypeColor(goal_type);
            }

            /**
             * Colour string from up_type; up_type changes only through setTotal_score_up.
             */
            public String getUp_type() {
                return getTypeColor(up_type);
            }

            public String getDown_type() {
                return getTypeColor(down_type);
            }

            /**
             * Writes the code directly and skips the comparison; the next setTotal_score_down call
             * replaces it.
             */
            public void setDown_type(int down_type) {
                this.down_type = down_type;
            }

            private int up_type;
            private int down_type;

            /**
             * Same mapping as in YOddsBean: 1 gives red, 2 gives green, and every other code,
             * including the starting 0, gives grey.
             */
            private String getTypeColor(int data){
                String typeStr = "#999999";
                switch (data){
                    case 1:
                        typeStr = "#FF331D";//红色
                        break;
                    case 2:
                        typeStr = "#1AA07A";//绿色
                        break;
                }
                return typeStr;
            }

            /**
             * Empty or null reads as " - ", and setting this value never touches any trend code.
             */
            public String getFirst_total_score_goal() {
                if (TextUtils.isEmpty(first_total_score_goal)) {
                    return " - ";
                }
                return first_total_score_goal;
            }

            public void setFirst_total_score_goal(String first_total_score_goal) {
                this.first_total_score_goal = first_total_score_goal;
            }

            /**
             * Empty or null reads as " - ", otherwise the stored line unchanged.
             */
            public String getTotal_score_goal() {
                if (TextUtils.isEmpty(total_score_goal)) {
                    return " - ";
                }
                return total_score_goal;
            }

            /**
             * Old "2.5" then new "2.75" gives goal_type 2 (green), "2.25" after "2.5" gives 1
             * (red), and equal values or an empty side give 3. A non-numeric string throws
             * NumberFormatException before any field changes.
             */
            public void setTotal_score_goal(String total_score_goal) {
                if (TextUtils.isEmpty(this.total_score_goal) || TextUtils.isEmpty(total_score_goal)){
                    goal_type = 3;
                }else {
                    double oldValue = Double.parseDouble(this.total_score_goal);
                    double newValue = Double.parseDouble(total_score_goal);
                    if (newValue > oldValue){
                        goal_type = 2;
                    }else if (newValue == oldValue){
                        goal_type = 3;
                    }else {
                        goal_type = 1;
                    }
                }
                // Stored only after the comparison, which needs the replaced value.
                this.total_score_goal = total_score_goal;
            }

            /**
             * Empty or null reads as " - ".
             */
            public String getTotal_score_up() {
                if (TextUtils.isEmpty(total_score_up)) {
                    return " - ";
                }
                return total_score_up;
            }

            /**
             * Same rule for up_type. The first call after construction always gives 3, because
             * there is no earlier value to compare against.
             */
            public void setTotal_score_up(String total_score_up) {
                if (TextUtils.isEmpty(this.total_score_up) || TextUtils.isEmpty(total_score_up)){
                    up_type = 3;
                }else {
                    double oldValue = Double.parseDouble(this.total_score_up);
                    double newValue = Double.parseDouble(total_score_up);
                    if (newValue > oldValue){
                        up_type = 2;
                    }else if (newValue == oldValue){
                        up_type = 3;
                    }else {
                        up_type = 1;
                    }
                }
                this.total_score_up = total_score_up;
            }

            /**
             * Empty or null reads as " - ".
             */
            public String getTotal_score_down() {
                if (TextUtils.isEmpty(total_score_down)) {
                    return " - ";
                }
                return total_score_down;
            }

            /**
             * Same rule for down_type; a non-empty new value replacing an empty one gives 3, not a
             * rise.
             */
            public void setTotal_score_down(String total_score_down) {
                if (TextUtils.isEmpty(this.total_score_down) || TextUtils.isEmpty(total_score_down)){
                    down_type = 3;
                }else {
                    double oldValue = Double.parseDouble(this.total_score_down);
                    double newValue = Double.parseDouble(total_score_down);
                    if (newValue > oldValue){
                        down_type = 2;
                    }else if (newValue == oldValue){
                        down_type = 3;
                    }else {
                        down_type = 1;
                    }
                }
                this.total_score_down = total_score_down;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getClosePan() {
                return closePan;
            }

            public void setClosePan(String closePan) {
                this.closePan = closePan;
            }
        }

        /**
         * One recent odds record, home/draw/away values and its modify time, all kept as raw
         * strings with no placeholders and no trend codes.
         */
        public static class Lasted5StandardOddsBean {

            private String OddsID;
            private String HomeWin;
            private String Standoff;
            private String GuestWin;
            private String ModifyTime;

            public String getOddsID() {
                return OddsID;
            }

            public void setOddsID(String OddsID) {
                this.OddsID = OddsID;
            }

            public String getHomeWin() {
                return HomeWin;
            }

            public void setHomeWin(String HomeWin) {
                this.HomeWin = HomeWin;
            }

            public String getStandoff() {
                return Standoff;
            }

            public void setStandoff(String Standoff) {
                this.Standoff = Standoff;
            }

            public String getGuestWin() {
                return GuestWin;
            }

            public void setGuestWin(String GuestWin) {
                this.GuestWin = GuestWin;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }
        }

        /**
         * One recent handicap record; its getters return the stored strings unchanged, so empty or
         * null values reach the caller as they are.
         */
        public static class Lasted5LetGoalOddsBean {

            private String OddsID;
            private String Goal;
            private String UpOdds;
            private String DownOdds;
            private String ModifyTime;

            public String getOddsID() {
                return OddsID;
            }

            public void setOddsID(String OddsID) {
                this.OddsID = OddsID;
            }

            public String getUpOdds() {
                return UpOdds;
            }

            public void setUpOdds(String UpOdds) {
                this.UpOdds = UpOdds;
            }

            public String getGoal() {
                return Goal;
            }

            public void setGoal(String Goal) {
                this.Goal = Goal;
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
         * Same fields and accessors as Lasted5LetGoalOddsBean but for total-score records; the
         * differing field order changes nothing in how they are read or written.
         */
        public static class Lasted5TotalScoreOddsBean {

            private String OddsID;
            private String UpOdds;
            private String Goal;
            private String DownOdds;
            private String ModifyTime;

            public String getOddsID() {
                return OddsID;
            }

            public void setOddsID(String OddsID) {
                this.OddsID = OddsID;
            }

            public String getUpOdds() {
                return UpOdds;
            }

            public void setUpOdds(String UpOdds) {
                this.UpOdds = UpOdds;
            }

            public String getGoal() {
                return Goal;
            }

            public void setGoal(String Goal) {
                this.Goal = Goal;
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
}
