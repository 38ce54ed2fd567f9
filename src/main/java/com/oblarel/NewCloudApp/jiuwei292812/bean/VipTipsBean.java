/*
 * Holds a three-level tree of plain values. A VipTipsBean wraps one ListBean, which carries two
 * separate lists, today_list of TodayListBean and history_list of HistoryListBean, and each
 * HistoryListBean may carry its own event list of EventBean. No member computes or checks
 * anything: each getter returns the field as stored and each setter overwrites it, so values pass
 * through unchanged from whoever fills the tree to whoever reads it. Until a setter runs, object
 * fields and lists read as null and int fields read as 0, so a reader must guard each level before
 * walking down.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * Top-level holder with a single field and no logic, so a missing list section shows up only as a
 * null from getList.
 */
public class VipTipsBean {

    /**
     * Stays null until setList is called, because nothing here creates a ListBean on its own.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    /**
     * Replaces any previous ListBean outright, and passing null is accepted and makes getList
     * return null again.
     */
    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Keeps today's entries and past entries apart in two lists of different element types, so an
     * item cannot move between the lists without copying its fields across by hand.
     */
    public static class ListBean {
        /**
         * Either list may be null when never set, which is not the same as an empty list, so code
         * that iterates it should check both cases.
         */
        private List<TodayListBean> today_list;
        private List<HistoryListBean> history_list;

        public List<TodayListBean> getToday_list() {
            return today_list;
        }

        /**
         * Stores the caller's list reference itself, so adding to or clearing that list afterwards
         * changes what getToday_list returns.
         */
        public void setToday_list(List<TodayListBean> today_list) {
            this.today_list = today_list;
        }

        public List<HistoryListBean> getHistory_list() {
            return history_list;
        }

        public void setHistory_list(List<HistoryListBean> history_list) {
            this.history_list = history_list;
        }

        /**
         * One entry of the current list. Unlike HistoryListBean it has StarLevel, Odds,
         * MatchStateDis, EnglandImg, HomeIco and GuestIco, and it lacks half-time scores, card
         * fields and events.
         */
        public static class TodayListBean {

            private String ScheduleId;
            private String SclassName;
            private String SclassNameLong;
            private String HomeName;
            private String GuestName;
            private String Result;
            private String MatchStateDis;
            /**
             * Held as an int here but as a String in HistoryListBean, so code shared between the
             * two entry types cannot read this field the same way. An unset value reads as 0.
             */
            private int MatchState;
            /**
             * A separate String next to the int MatchState, and nothing here ties the two together
             * or keeps them consistent.
             */
            private String state;
            /**
             * Scores are Strings, not numbers, so comparing or adding them needs parsing first,
             * and an unset score is null rather than 0.
             */
            private String HomeScore;
            private String GuestScore;
            /**
             * Plain int with no range check, so any int is stored as given. Because 0 is also what
             * an unset field reads as, an explicit 0 and a missing value look the same.
             */
            private int IsVipVisible;
            private String add_time;
            /**
             * Same int rule: no bounds are enforced, and 0 stands for both unset and an explicit
             * 0.
             */
            private int StarLevel;
            /**
             * Stored as a whole int, so a fractional value cannot be held in this field.
             */
            private int Odds;
            private int RecommendType;
            private int IsSuccess;
            private String EnglandImg;
            private String HomeIco;
            private String GuestIco;
            private String recommend_full_name;
            private String recommend_type_name;
            /**
             * Kept as a String, so any date or time parsing and its format rules are left to the
             * reader.
             */
            private String MatchTime;

            public String getRecommend_full_name() {
                return recommend_full_name;
            }

            public void setRecommend_full_name(String recommend_full_name) {
                this.recommend_full_name = recommend_full_name;
            }

            public String getRecommend_type_name() {
                return recommend_type_name;
            }

            public void setRecommend_type_name(String recommend_type_name) {
                this.recommend_type_name = recommend_type_name;
            }

            public int getMatchState() {
                return MatchState;
            }

            /**
             * The parameter name differs in case from the field, which is why the assignment needs
             * no this. prefix. Renaming the parameter to match the field would make this line
             * assign the parameter to itself.
             */
            public void setMatchState(int matchState) {
                MatchState = matchState;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getHomeScore() {
                return HomeScore;
            }

            public void setHomeScore(String homeScore) {
                HomeScore = homeScore;
            }

            public String getGuestScore() {
                return GuestScore;
            }

            public void setGuestScore(String guestScore) {
                GuestScore = guestScore;
            }

            public String getScheduleId() {
                return ScheduleId;
            }

            /**
             * Here the parameter shadows the field of the same name, so the this. prefix is what
             * makes the assignment reach the field.
             */
            public void setScheduleId(String ScheduleId) {
                this.ScheduleId = ScheduleId;
            }

            public String getSclassNameLong() {
                return SclassNameLong;
            }

            public void setSclassNameLong(String SclassNameLong) {
                this.SclassNameLong = SclassNameLong;
            }

            public String getSclassName() {
                return SclassName;
            }

            public void setSclassName(String SclassName) {
                this.SclassName = SclassName;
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

            public String getResult() {
                return Result;
            }

            public void setResult(String Result) {
                this.Result = Result;
            }

            public String getMatchStateDis() {
                return MatchStateDis;
            }

            public void setMatchStateDis(String MatchStateDis) {
                this.MatchStateDis = MatchStateDis;
            }

            public String getEnglandImg() {
                return EnglandImg;
            }

            public void setEnglandImg(String EnglandImg) {
                this.EnglandImg = EnglandImg;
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

            public String getMatchTime() {
                return MatchTime;
            }

            public void setMatchTime(String matchTime) {
                MatchTime = matchTime;
            }

            /**
             * add_time is a String kept apart from MatchTime, and neither is parsed or compared
             * here.
             */
            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public int getStarLevel() {
                return StarLevel;
            }

            public void setStarLevel(int StarLevel) {
                this.StarLevel = StarLevel;
            }

            public int getIsVipVisible() {
                return IsVipVisible;
            }

            public void setIsVipVisible(int IsVipVisible) {
                this.IsVipVisible = IsVipVisible;
            }

            public int getRecommendType() {
                return RecommendType;
            }

            public void setRecommendType(int RecommendType) {
                this.RecommendType = RecommendType;
            }

            public int getIsSuccess() {
                return IsSuccess;
            }

            public void setIsSuccess(int IsSuccess) {
                this.IsSuccess = IsSuccess;
            }

            public int getOdds() {
                return Odds;
            }

            public void setOdds(int odds) {
                Odds = odds;
            }
        }

        /**
         * One entry of the past list. Compared with TodayListBean it adds SclassImg, half-time
         * scores, red and yellow card fields and an event list, and it drops StarLevel, Odds,
         * MatchStateDis and the icon fields.
         */
        public static class HistoryListBean {

            private String ScheduleId;
            private String SclassName;
            private String SclassNameLong;
            private String HomeName;
            private String GuestName;
            private String Result;
            private String MatchTime;
            private String add_time;
            private int IsVipVisible;
            private int RecommendType;
            private int IsSuccess;
            private String SclassImg;
            /**
             * A String here, whereas TodayListBean uses an int for the same name, so values from
             * the two lists need different handling.
             */
            private String MatchState;
            /**
             * Half-time and full-time scores are all Strings. Null means the value was never set,
             * and numeric use needs parsing.
             */
            private String HomeHalfScore;
            private String GuestHalfScore;
            private String HomeScore;
            private String GuestScore;
            /**
             * The card fields are Strings as well, so a count must be parsed before any
             * arithmetic, and null must be handled when the field is unset.
             */
            private String home_red;
            private String guest_red;
            private String home_yellow;
            private String guest_yellow;
            private String recommend_type_name;
            private String recommend_full_name;
            /**
             * Null when never set. Each HistoryListBean owns its own list, and every EventBean in
             * it repeats a schedule reference of its own.
             */
            private List<EventBean> event;

            public String getRecommend_type_name() {
                return recommend_type_name;
            }

            public void setRecommend_type_name(String recommend_type_name) {
                this.recommend_type_name = recommend_type_name;
            }

            public String getRecommend_full_name() {
                return recommend_full_name;
            }

            public void setRecommend_full_name(String recommend_full_name) {
                this.recommend_full_name = recommend_full_name;
            }

            public String getSclassImg() {
                return SclassImg;
            }

            public void setSclassImg(String sclassImg) {
                SclassImg = sclassImg;
            }

            public String getMatchState() {
                return MatchState;
            }

            /**
             * Same case-differing parameter pattern as the other unprefixed setters: the
             * assignment reaches the field only because the names differ.
             */
            public void setMatchState(String matchState) {
                MatchState = matchState;
            }

            public String getHomeHalfScore() {
                return HomeHalfScore;
            }

            public void setHomeHalfScore(String homeHalfScore) {
                HomeHalfScore = homeHalfScore;
            }

            public String getGuestHalfScore() {
                return GuestHalfScore;
            }

            public void setGuestHalfScore(String guestHalfScore) {
                GuestHalfScore = guestHalfScore;
            }

            public String getHomeScore() {
                return HomeScore;
            }

            public void setHomeScore(String homeScore) {
                HomeScore = homeScore;
            }

            public String getGuestScore() {
                return GuestScore;
            }

            public void setGuestScore(String guestScore) {
                GuestScore = guestScore;
            }

            public String getHome_red() {
                return home_red;
            }

            public void setHome_red(String home_red) {
                this.home_red = home_red;
            }

            public String getGuest_red() {
                return guest_red;
            }

            public void setGuest_red(String guest_red) {
                this.guest_red = guest_red;
            }

            public String getHome_yellow() {
                return home_yellow;
            }

            public void setHome_yellow(String home_yellow) {
                this.home_yellow = home_yellow;
            }

            public String getGuest_yellow() {
                return guest_yellow;
            }

            public void setGuest_yellow(String guest_yellow) {
                this.guest_yellow = guest_yellow;
            }

            public String getScheduleId() {
                return ScheduleId;
            }

            public void setScheduleId(String ScheduleId) {
                this.ScheduleId = ScheduleId;
            }

            public String getSclassNameLong() {
                return SclassNameLong;
            }

            public void setSclassNameLong(String SclassNameLong) {
                this.SclassNameLong = SclassNameLong;
            }

            public String getSclassName() {
                return SclassName;
            }

            public void setSclassName(String SclassName) {
                this.SclassName = SclassName;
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

            public String getResult() {
                return Result;
            }

            public void setResult(String Result) {
                this.Result = Result;
            }

            public String getMatchTime() {
                return MatchTime;
            }

            public void setMatchTime(String MatchTime) {
                this.MatchTime = MatchTime;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public int getIsVipVisible() {
                return IsVipVisible;
            }

            public void setIsVipVisible(int IsVipVisible) {
                this.IsVipVisible = IsVipVisible;
            }

            public int getRecommendType() {
                return RecommendType;
            }

            public void setRecommendType(int RecommendType) {
                this.RecommendType = RecommendType;
            }

            public int getIsSuccess() {
                return IsSuccess;
            }

            public void setIsSuccess(int IsSuccess) {
                this.IsSuccess = IsSuccess;
            }

            public List<EventBean> getEvent() {
                return event;
            }

            /**
             * Keeps the passed list reference as is, so outside changes to that list stay visible
             * through getEvent.
             */
            public void setEvent(List<EventBean> event) {
                this.event = event;
            }


            /**
             * One record in a HistoryListBean's event list. Every field except updated_at is a
             * String, so Minute and the IDs need parsing for numeric use.
             */
            public static class EventBean {

                private String ID;
                /**
                 * Spelled ScheduleID here while the enclosing entry uses ScheduleId, so the
                 * getters differ too: getScheduleID here versus getScheduleId there.
                 */
                private String ScheduleID;
                private String RecordID;
                /**
                 * Stored as text, so sorting events on this field as Strings puts "10" before "9".
                 * Parse it first if numeric order is needed.
                 */
                private String Minute;
                private String ClassType;
                private String ScheduleType;
                private String PlayerName;
                private String PlayerID;
                private String PlayerName_J;
                private String created_at;
                /**
                 * Typed as Object, so whatever value is set comes back with its type unchanged,
                 * and the reader must check that type before casting. All other fields in this
                 * class are Strings.
                 */
                private Object updated_at;

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getScheduleID() {
                    return ScheduleID;
                }

                public void setScheduleID(String ScheduleID) {
                    this.ScheduleID = ScheduleID;
                }

                public String getRecordID() {
                    return RecordID;
                }

                public void setRecordID(String RecordID) {
                    this.RecordID = RecordID;
                }

                public String getMinute() {
                    return Minute;
                }

                public void setMinute(String Minute) {
                    this.Minute = Minute;
                }

                public String getClassType() {
                    return ClassType;
                }

                public void setClassType(String ClassType) {
                    this.ClassType = ClassType;
                }

                public String getScheduleType() {
                    return ScheduleType;
                }

                public void setScheduleType(String ScheduleType) {
                    this.ScheduleType = ScheduleType;
                }

                public String getPlayerName() {
                    return PlayerName;
                }

                public void setPlayerName(String PlayerName) {
                    this.PlayerName = PlayerName;
                }

                public String getPlayerID() {
                    return PlayerID;
                }

                public void setPlayerID(String PlayerID) {
                    this.PlayerID = PlayerID;
                }

                public String getPlayerName_J() {
                    return PlayerName_J;
                }

                public void setPlayerName_J(String PlayerName_J) {
                    this.PlayerName_J = PlayerName_J;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public Object getUpdated_at() {
                    return updated_at;
                }

                /**
                 * Accepts any object, including null, with no type check.
                 */
                public void setUpdated_at(Object updated_at) {
                    this.updated_at = updated_at;
                }
            }
        }
    }
}
