/*
 * Carries one match's details: league and team names in Chinese and English, scores, cards,
 * corners, two odds blocks, an event list and technical statistics. Name getters choose the
 * Chinese field only when MyLanguageUtil reports the app language as zh_cn. Most of them replace
 * an empty result with " - "; getHomeName and getGuestName do not. Each odds setter compares its
 * new value with the one it replaces and stores whether it rose, fell or stayed level. The
 * matching type getter turns that record into a hex colour, so the order of setter calls decides
 * the colour shown.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.content.Context;
import android.text.TextUtils;

import com.solvanex.zorelib.utils.MyLanguageUtil;

import java.util.List;
import java.util.Objects;

public class MatchDetailsBean {

    private String id;
    private String matchId;
    private String SclassID;
    private String HomeTeamID;
    private String GuestTeamID;
    private String SclassNameCn;
    private String SclassNameEn;
    private String SclassLongNameCn;
    private String SclassLongNameEn;
    private String HomeTeamCn;
    private String HomeTeamEn;
    private String GuestTeamCn;
    private String GuestTeamEn;
    private String HomeTeamPic;
    private String GuestTeamPic;
    private String SclassPic;
    /**
     * MatchState and state, and MatchTime and match_time, are separate fields with separate
     * accessors; setting one never changes the other.
     */
    private String MatchTime;
    private String MatchState;
    private int HomeScore;
    private int GuestScore;
    private int HomeHalfScore;
    private int GuestHalfScore;
    private int Home_Red;
    private int Guest_Red;
    private int Home_Yellow;
    private int Guest_Yellow;
    /**
     * Each odds block keeps its own previous prices, which its setters need to work out the
     * direction of change.
     */
    private OOddsBean o_odds;
    private YOddsBean y_odds;
    private int homeCorner;
    private int guestCorner;
    private int homeCornerHalf;
    private int guestCornerHalf;
    private String state;
    private String match_time;
    private String start_time;
    private int is_collect;
    /**
     * Both lists are returned exactly as stored and stay null until a setter assigns them.
     */
    private List<EventListBean> event_list;
    private List<TechnicBean> technicList;

    public String getSclassID() {
        return SclassID;
    }

    public void setSclassID(String sclassID) {
        SclassID = sclassID;
    }

    /**
     * Returns " - " for a missing name, while getHomeName returns the raw field, which may be null
     * or empty.
     */
    public String getHomeTeam(Context context) {
        String homeTeam = HomeTeamEn;
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
            homeTeam = HomeTeamCn;
        }
        return TextUtils.isEmpty(homeTeam) ? " - " : homeTeam;
    }

    public String getHomeTeamCn() {
        return HomeTeamCn;
    }

    public void setHomeTeamCn(String homeTeamCn) {
        HomeTeamCn = homeTeamCn;
    }

    public String getGuestTeam(Context context) {
        String guestTeam = GuestTeamEn;
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
            guestTeam = GuestTeamCn;
        }
        return TextUtils.isEmpty(guestTeam) ? " - " : guestTeam;
    }

    public String getGuestTeamCn() {
        return GuestTeamCn;
    }

    public void setGuestTeamCn(String guestTeamCn) {
        GuestTeamCn = guestTeamCn;
    }

    public String getHomeTeamEn() {
        return HomeTeamEn;
    }

    /**
     * No placeholder here, so callers must handle null or empty text themselves.
     */
    public String getHomeName(Context context) {
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
            return HomeTeamCn;
        } else {
            return HomeTeamEn;
        }
    }

    public void setHomeTeamEn(String homeTeamEn) {
        HomeTeamEn = homeTeamEn;
    }

    public String getGuestTeamEn() {
        return GuestTeamEn;
    }

    public String getGuestName(Context context) {
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
            return GuestTeamCn;
        } else {
            return GuestTeamEn;
        }
    }

    public void setGuestTeamEn(String guestTeamEn) {
        GuestTeamEn = guestTeamEn;
    }

    public String getSclassNameCn() {
        return SclassNameCn;
    }

    public void setSclassNameCn(String sclassNameCn) {
        SclassNameCn = sclassNameCn;
    }

    public String getSclassNameEn() {
        return SclassNameEn;
    }

    public void setSclassNameEn(String sclassNameEn) {
        SclassNameEn = sclassNameEn;
    }

    public String getSclassLongNameCn() {
        return SclassLongNameCn;
    }

    public void setSclassLongNameCn(String sclassLongNameCn) {
        SclassLongNameCn = sclassLongNameCn;
    }

    /**
     * Same zh_cn choice and " - " placeholder as the team getters; getSclassLongName does the same
     * with the long-name fields.
     */
    public String getSclassName(Context context) {
        String sclassName = SclassNameEn;
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
            sclassName = SclassNameCn;
        }
        return TextUtils.isEmpty(sclassName) ? " - " : sclassName;
    }

    public String getSclassLongNameEn() {
        return SclassLongNameEn;
    }

    public String getSclassLongName(Context context) {
        String sclassName = SclassLongNameEn;
        if (TextUtils.equals(MyLanguageUtil.getAppLanguage(context), "zh_cn")) {
            sclassName = SclassLongNameCn;
        }
        return TextUtils.isEmpty(sclassName) ? " - " : sclassName;
    }

    public void setSclassLongNameEn(String sclassLongNameEn) {
        SclassLongNameEn = sclassLongNameEn;
    }

    /**
     * The ID is stored as text but returned as an int. Null or empty text gives 0, and non-numeric
     * text throws NumberFormatException from Integer.parseInt.
     */
    public int getHomeTeamID() {
        return TextUtils.isEmpty(HomeTeamID) ? 0 : Integer.parseInt(HomeTeamID);
    }

    public void setHomeTeamID(String homeTeamID) {
        HomeTeamID = homeTeamID;
    }

    /**
     * Same conversion and failure rule as getHomeTeamID.
     */
    public int getGuestTeamID() {
        return TextUtils.isEmpty(GuestTeamID) ? 0 : Integer.parseInt(GuestTeamID);
    }

    public void setGuestTeamID(String guestTeamID) {
        GuestTeamID = guestTeamID;
    }

    public String getHomeTeamPic() {
        return HomeTeamPic;
    }

    public void setHomeTeamPic(String homeTeamPic) {
        HomeTeamPic = homeTeamPic;
    }

    public String getGuestTeamPic() {
        return GuestTeamPic;
    }

    public void setGuestTeamPic(String guestTeamPic) {
        GuestTeamPic = guestTeamPic;
    }

    public String getSclassPic() {
        return SclassPic;
    }

    public void setSclassPic(String sclassPic) {
        SclassPic = sclassPic;
    }

    public String getMatchTime() {
        return MatchTime;
    }

    public void setMatchTime(String matchTime) {
        MatchTime = matchTime;
    }

    public String getMatchState() {
        return MatchState;
    }

    public void setMatchState(String matchState) {
        MatchState = matchState;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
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

    public int getHomeHalfScore() {
        return HomeHalfScore;
    }

    public void setHomeHalfScore(int homeHalfScore) {
        HomeHalfScore = homeHalfScore;
    }

    public int getGuestHalfScore() {
        return GuestHalfScore;
    }

    public void setGuestHalfScore(int guestHalfScore) {
        GuestHalfScore = guestHalfScore;
    }

    public int getHome_Red() {
        return Home_Red;
    }

    public void setHome_Red(int home_Red) {
        Home_Red = home_Red;
    }

    public int getGuest_Red() {
        return Guest_Red;
    }

    public void setGuest_Red(int guest_Red) {
        Guest_Red = guest_Red;
    }

    public int getHome_Yellow() {
        return Home_Yellow;
    }

    public void setHome_Yellow(int home_Yellow) {
        Home_Yellow = home_Yellow;
    }

    public int getGuest_Yellow() {
        return Guest_Yellow;
    }

    public void setGuest_Yellow(int guest_Yellow) {
        Guest_Yellow = guest_Yellow;
    }

    public int getHomeCorner() {
        return homeCorner;
    }

    public void setHomeCorner(int homeCorner) {
        this.homeCorner = homeCorner;
    }

    public int getGuestCorner() {
        return guestCorner;
    }

    public void setGuestCorner(int guestCorner) {
        this.guestCorner = guestCorner;
    }

    public int getHomeCornerHalf() {
        return homeCornerHalf;
    }

    public void setHomeCornerHalf(int homeCornerHalf) {
        this.homeCornerHalf = homeCornerHalf;
    }

    public int getGuestCornerHalf() {
        return guestCornerHalf;
    }

    public void setGuestCornerHalf(int guestCornerHalf) {
        this.guestCornerHalf = guestCornerHalf;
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

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public List<EventListBean> getEvent_list() {
        return event_list;
    }

    public void setEvent_list(List<EventListBean> event_list) {
        this.event_list = event_list;
    }

    public List<TechnicBean> getTechnicList() {
        return technicList;
    }

    public void setTechnicList(List<TechnicBean> technicList) {
        this.technicList = technicList;
    }

    /**
     * Holds three price strings, each with an int code that records how its last setter call moved
     * it: 1 for lower, 2 for higher, and 3 for level or not comparable. The codes start at 0,
     * which getTypeColor shows in the same grey as 3.
     */
    public static class OOddsBean {

        private int home_r_type;
        private int stand_r_type;
        private int guest_r_type;
        private String o_home_r;
        private String o_stand_r;
        private String o_guest_r;

        /**
         * Returns a colour string rather than the stored int, although the setter takes an int;
         * the stand and guest getters work the same way.
         */
        public String getHome_r_type() {
            return getTypeColor(home_r_type);
        }

        public void setHome_r_type(int home_r_type) {
            this.home_r_type = home_r_type;
        }

        public String getStand_r_type() {
            return getTypeColor(stand_r_type);
        }

        public void setStand_r_type(int stand_r_type) {
            this.stand_r_type = stand_r_type;
        }

        public String getGuest_r_type() {
            return getTypeColor(guest_r_type);
        }

        public void setGuest_r_type(int guest_r_type) {
            this.guest_r_type = guest_r_type;
        }

        /**
         * A null or empty price reads as " - ", the same text the setters refuse to parse.
         */
        public String getO_home_r() {
            return TextUtils.isEmpty(o_home_r) ? " - " : o_home_r;
        }

        /**
         * The code is worked out before the field is overwritten, because the comparison needs the
         * previous price. A first call, or either value empty or " - ", gives 3. Example: a
         * previous 1.85 and a new 1.90 give 2, shown as #1AA07A, while a new 1.80 gives 1. Text
         * that is neither empty, " - " nor numeric throws NumberFormatException and leaves both
         * price and code unchanged.
         */
        public void setO_home_r(String o_home_r) {
            if (!TextUtils.isEmpty(this.o_home_r) && !TextUtils.equals(this.o_home_r, " - ")
                    && !TextUtils.isEmpty(o_home_r) && !TextUtils.equals(o_home_r, " - ")) {
                double oldRate = Double.parseDouble(this.o_home_r);
                double newRate = Double.parseDouble(o_home_r);
                if (newRate > oldRate) {
                    home_r_type = 2;
                } else if (newRate == oldRate) {
                    home_r_type = 3;
                } else {
                    home_r_type = 1;
                }
            } else {
                home_r_type = 3;
            }
            this.o_home_r = o_home_r;
        }

        public String getO_stand_r() {
            return TextUtils.isEmpty(o_stand_r) ? " - " : o_stand_r;
        }

        /**
         * Same rule as setO_home_r, applied to o_stand_r and stand_r_type.
         */
        public void setO_stand_r(String o_stand_r) {
            if (!TextUtils.isEmpty(this.o_stand_r) && !TextUtils.equals(this.o_stand_r, " - ")
                    && !TextUtils.isEmpty(o_stand_r) && !TextUtils.equals(o_stand_r, " - ")) {
                double oldRate = Double.parseDouble(this.o_stand_r);
                double newRate = Double.parseDouble(o_stand_r);
                if (newRate > oldRate) {
                    stand_r_type = 2;
                } else if (newRate == oldRate) {
                    stand_r_type = 3;
                } else {
                    stand_r_type = 1;
                }
            } else {
                stand_r_type = 3;
            }
            this.o_stand_r = o_stand_r;
        }

        public String getO_guest_r() {
            return TextUtils.isEmpty(o_guest_r) ? " - " : o_guest_r;
        }

        /**
         * Same rule as setO_home_r, applied to o_guest_r and guest_r_type.
         */
        public void setO_guest_r(String o_guest_r) {
            if (!TextUtils.isEmpty(this.o_guest_r) && !TextUtils.equals(this.o_guest_r, " - ")
                    && !TextUtils.isEmpty(o_guest_r) && !TextUtils.equals(o_guest_r, " - ")) {
                double oldRate = Double.parseDouble(this.o_guest_r);
                double newRate = Double.parseDouble(o_guest_r);
                if (newRate > oldRate) {
                    guest_r_type = 2;
                } else if (newRate == oldRate) {
                    guest_r_type = 3;
                } else {
                    guest_r_type = 1;
                }
            } else {
                guest_r_type = 3;
            }
            this.o_guest_r = o_guest_r;
        }

        /**
         * Any code other than 1, 2 or 3, including the default 0 before a setter runs, keeps the
         * initial grey.
         */
        private String getTypeColor(int type) {
            // 如果为 2 说明本次盘口增高, 显示为绿色, 如果为 1 本次盘口减低, 显示为红色, 反之等于 3 不变色
            String color = "#999999";
            switch (type) {
                case 2:
                    color = "#1AA07A";
                    break;
                case 3:
                    color = "#999999";
                    break;
                case 1:
                    color = "#FF331D";
                    break;
            }
            return color;
        }
    }

    /**
     * Second odds block: a goal line plus up and down prices, tracked with the same 1, 2, 3 codes
     * as OOddsBean. Its setters test for the failure cases joined by OR, which is the negation of
     * OOddsBean's AND test, so they take the same branches.
     */
    public static class YOddsBean {

        private int goal_type;
        private int up_type;
        private int down_type;
        /**
         * Declared as Object, so it can hold any stored value. getY_goal renders it with
         * String.valueOf, and setY_goal only ever stores a String.
         */
        private Object y_goal;
        private String y_up;
        private String y_down;

        public String getGoal_type() {
            return getTypeColor(goal_type);
        }

        public String getUp_type() {
            return getTypeColor(up_type);
        }

        public void setGoal_type(int goal_type) {
            this.goal_type = goal_type;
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
         * A null value, or one that renders as empty text, is shown as " - ".
         */
        public String getY_goal() {
            if (y_goal == null || TextUtils.isEmpty(String.valueOf(y_goal))) {
                return " - ";
            }
            return String.valueOf(y_goal);
        }

        /**
         * Reads the previous value through getY_goal, so a null previous value arrives as " - "
         * and gives 3. Example: a previous 2.5 and a new 2.75 give 2, while a new 2.25 gives 1.
         * Non-numeric text throws NumberFormatException before anything is stored.
         */
        public void setY_goal(String y_goal) {
            String yGoal = getY_goal();
            if (TextUtils.isEmpty(yGoal) || TextUtils.equals(yGoal, " - ")
                    || TextUtils.isEmpty(y_goal) || TextUtils.equals(y_goal, " - ")) {
                goal_type = 3;
            } else {
                double oldRate = Double.parseDouble(yGoal);
                double newRate = Double.parseDouble(y_goal);
                if (newRate > oldRate) {
                    goal_type = 2;
                } else if (newRate == oldRate) {
                    goal_type = 3;
                } else {
                    goal_type = 1;
                }
            }
            this.y_goal = y_goal;
        }

        public String getY_up() {
            if (TextUtils.isEmpty(y_up)) {
                return " - ";
            }
            return y_up;
        }

        /**
         * Checks the raw field rather than getY_up, so a stored null, empty or " - " all give 3.
         * Otherwise it compares as setY_goal does, for example a previous 0.90 and a new 0.85 give
         * 1.
         */
        public void setY_up(String y_up) {
            if (TextUtils.isEmpty(this.y_up) || TextUtils.equals(this.y_up, " - ")
                    || TextUtils.isEmpty(y_up) || TextUtils.equals(y_up, " - ")) {
                up_type = 3;
            } else {
                double oldRate = Double.parseDouble(this.y_up);
                double newRate = Double.parseDouble(y_up);
                if (newRate > oldRate) {
                    up_type = 2;
                } else if (newRate == oldRate) {
                    up_type = 3;
                } else {
                    up_type = 1;
                }
            }
            this.y_up = y_up;
        }

        public String getY_down() {
            if (TextUtils.isEmpty(y_down)) {
                return " - ";
            }
            return y_down;
        }

        /**
         * Same comparison as setY_up, applied to y_down and down_type.
         */
        public void setY_down(String y_down) {
            if (TextUtils.isEmpty(this.y_down) || TextUtils.equals(this.y_down, " - ")
                    || TextUtils.isEmpty(y_down) || TextUtils.equals(y_down, " - ")) {
                down_type = 3;
            } else {
                double oldRate = Double.parseDouble(this.y_down);
                double newRate = Double.parseDouble(y_down);
                if (newRate > oldRate) {
                    down_type = 2;
                } else if (newRate == oldRate) {
                    down_type = 3;
                } else {
                    down_type = 1;
                }
            }
            this.y_down = y_down;
        }

        /**
         * Same mapping as OOddsBean's, so both blocks colour a rise, fall or level price alike;
         * unknown codes stay grey.
         */
        private String getTypeColor(int type) {
            // 如果为 2 说明本次盘口增高, 显示为绿色, 如果为 1 本次盘口减低, 显示为红色, 反之等于 3 不变色
            String color = "#999999";
            switch (type) {
                case 2:
                    color = "#1AA07A";
                    break;
                case 3:
                    color = "#999999";
                    break;
                case 1:
                    color = "#FF331D";
                    break;
            }
            return color;
        }
    }

    /**
     * One technical statistic row: a type label in leixing with home and away values.
     */
    public static class TechnicBean {

        private String leixing;
        private String home_info;
        private String away_info;

        /**
         * Prints all three fields, even though equals looks at leixing alone.
         */
        @Override
        public String toString() {
            return "TechnicBean{" +
                    "leixing='" + leixing + '\'' +
                    ", home_info='" + home_info + '\'' +
                    ", away_info='" + away_info + '\'' +
                    '}';
        }

        /**
         * Equality and hash use only leixing, so two rows for the same statistic with different
         * values are equal. List lookups such as contains or indexOf, and hash-based sets,
         * therefore match rows by statistic type alone.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TechnicBean that = (TechnicBean) o;
            return Objects.equals(leixing, that.leixing);
        }

        @Override
        public int hashCode() {
            return Objects.hash(leixing);
        }

        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public String getHome_info() {
            return home_info;
        }

        public void setHome_info(String home_info) {
            this.home_info = home_info;
        }

        public String getAway_info() {
            return away_info;
        }

        public void setAway_info(String away_info) {
            this.away_info = away_info;
        }
    }
}
