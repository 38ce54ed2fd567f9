/*
 * Holds one member's tip details: who posted it, the tip text, expert fields, and a nested
 * MatchDetailBean with the match data, two pairs of odds values and two result items. Gson
 * @SerializedName annotations map capitalised JSON keys onto camelCase fields, and fields without
 * annotations use their own names as keys. Numbers are boxed (Integer, Long, Double), so an absent
 * value stays null. getRecommend_content is the only getter that replaces a missing value,
 * returning an empty string.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class MebmberTipsDetailsBean {

    private String nickname;
    private String avatar;
    /**
     * Boxed Integer fields stay null when never set. Unboxing one, for example by assigning
     * getIs_expert() to an int, throws NullPointerException.
     */
    private Integer recommend_user_id;
    private String recommend_content;
    /**
     * matchDetail is null until set, so any access through getMatchDetail() needs a null check
     * first.
     */
    private MatchDetailBean matchDetail;
    private Integer is_expert;

    private Integer expert_id;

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

    public Integer getRecommend_user_id() {
        return recommend_user_id;
    }

    public void setRecommend_user_id(Integer recommend_user_id) {
        this.recommend_user_id = recommend_user_id;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so null yields "", ""
     * yields "", and "abc" comes back unchanged. The field itself still holds null, and callers
     * cannot tell null from empty through this getter.
     */
    public String getRecommend_content() {
        return TextUtils.isEmpty(recommend_content) ? "" : recommend_content;
    }

    public void setRecommend_content(String recommend_content) {
        this.recommend_content = recommend_content;
    }

    public MatchDetailBean getMatchDetail() {
        return matchDetail;
    }

    public void setMatchDetail(MatchDetailBean matchDetail) {
        this.matchDetail = matchDetail;
    }

    public Integer getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(Integer is_expert) {
        this.is_expert = is_expert;
    }

    public Integer getExpert_id() {
        return expert_id;
    }

    public void setExpert_id(Integer expert_id) {
        this.expert_id = expert_id;
    }

    public static class MatchDetailBean {

        private Integer SclassID;
        private String league_name;
        private String league_img;
        /**
         * Changing this annotation string changes which JSON key fills the field; the Java name
         * can change without affecting parsing.
         */
        @SerializedName("ScheduleID")
        private Integer scheduleID;
        @SerializedName("MatchState")
        private Integer matchState;
        @SerializedName("MatchTime")
        private String matchTime;
        /**
         * Match time is held twice, as a String and as a Long timestamp, and nothing here keeps
         * the two consistent.
         */
        @SerializedName("MatchTimeTimestamp")
        private Long matchTimeTimestamp;
        @SerializedName("HomeTeamName")
        private String homeTeamName;
        @SerializedName("GuestTeamName")
        private String guestTeamName;
        @SerializedName("HomeTeamImg")
        private String homeTeamImg;
        @SerializedName("GuestTeamImg")
        private String guestTeamImg;
        @SerializedName("HomeScore")
        private Integer homeScore;
        @SerializedName("GuestScore")
        private Integer guestScore;
        /**
         * Typed as Object, so Gson fills it with whatever the JSON holds: a map for an object, a
         * list for an array, a String, a Double for any number, a Boolean, or null. Callers must
         * check the runtime type before casting.
         */
        private Object match_info;
        private Object remark;
        private String add_time;
        /**
         * Pairs a string and a Long timestamp like MatchTime does, but with no annotation the keys
         * are add_time and add_time_timestamp.
         */
        private Long add_time_timestamp;
        @SerializedName("IsSuccess")
        private Integer isSuccess;
        /**
         * odds/goal and now_odds/now_goal are two separate pairs of nullable Doubles; each value
         * must be null-checked before arithmetic or unboxing.
         */
        private Double odds;
        private Double goal;
        private Double now_odds;
        private Double now_goal;
        private Integer recommend_type;
        private Integer win_condition;
        /**
         * recommend_item and now_recommend_item have different declared types even though both
         * nested classes hold the same two strings, so one cannot be assigned to the other without
         * copying field by field.
         */
        private RecommendItemBean recommend_item;
        private NowRecommendItemBean now_recommend_item;
        /**
         * is_released, like recommend_type and win_condition, is a nullable Integer; null-check it
         * or compare it with equals before using it as an int.
         */
        private Integer is_released;

        public Integer getSclassID() {
            return SclassID;
        }

        public void setSclassID(Integer SclassID) {
            this.SclassID = SclassID;
        }

        public String getLeague_name() {
            return league_name;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public String getLeague_img() {
            return league_img;
        }

        public void setLeague_img(String league_img) {
            this.league_img = league_img;
        }

        public Integer getScheduleID() {
            return scheduleID;
        }

        public void setScheduleID(Integer scheduleID) {
            this.scheduleID = scheduleID;
        }

        public Integer getMatchState() {
            return matchState;
        }

        public void setMatchState(Integer matchState) {
            this.matchState = matchState;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public Long getMatchTimeTimestamp() {
            return matchTimeTimestamp;
        }

        public void setMatchTimeTimestamp(Long matchTimeTimestamp) {
            this.matchTimeTimestamp = matchTimeTimestamp;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        public void setHomeTeamName(String homeTeamName) {
            this.homeTeamName = homeTeamName;
        }

        public String getGuestTeamName() {
            return guestTeamName;
        }

        public void setGuestTeamName(String guestTeamName) {
            this.guestTeamName = guestTeamName;
        }

        public String getHomeTeamImg() {
            return homeTeamImg;
        }

        public void setHomeTeamImg(String homeTeamImg) {
            this.homeTeamImg = homeTeamImg;
        }

        public String getGuestTeamImg() {
            return guestTeamImg;
        }

        public void setGuestTeamImg(String guestTeamImg) {
            this.guestTeamImg = guestTeamImg;
        }

        public Integer getHomeScore() {
            return homeScore;
        }

        public void setHomeScore(Integer homeScore) {
            this.homeScore = homeScore;
        }

        public Integer getGuestScore() {
            return guestScore;
        }

        public void setGuestScore(Integer guestScore) {
            this.guestScore = guestScore;
        }

        public Object getMatch_info() {
            return match_info;
        }

        public void setMatch_info(Object match_info) {
            this.match_info = match_info;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public Long getAdd_time_timestamp() {
            return add_time_timestamp;
        }

        public void setAdd_time_timestamp(Long add_time_timestamp) {
            this.add_time_timestamp = add_time_timestamp;
        }

        public Integer getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(Integer isSuccess) {
            this.isSuccess = isSuccess;
        }

        public Double getOdds() {
            return odds;
        }

        public void setOdds(Double odds) {
            this.odds = odds;
        }

        public Double getGoal() {
            return goal;
        }

        public void setGoal(Double goal) {
            this.goal = goal;
        }

        public Double getNow_odds() {
            return now_odds;
        }

        public void setNow_odds(Double now_odds) {
            this.now_odds = now_odds;
        }

        public Double getNow_goal() {
            return now_goal;
        }

        public void setNow_goal(Double now_goal) {
            this.now_goal = now_goal;
        }

        public Integer getRecommend_type() {
            return recommend_type;
        }

        public void setRecommend_type(Integer recommend_type) {
            this.recommend_type = recommend_type;
        }

        public Integer getWin_condition() {
            return win_condition;
        }

        public void setWin_condition(Integer win_condition) {
            this.win_condition = win_condition;
        }

        public RecommendItemBean getRecommend_item() {
            return recommend_item;
        }

        public void setRecommend_item(RecommendItemBean recommend_item) {
            this.recommend_item = recommend_item;
        }

        public NowRecommendItemBean getNow_recommend_item() {
            return now_recommend_item;
        }

        public void setNow_recommend_item(NowRecommendItemBean now_recommend_item) {
            this.now_recommend_item = now_recommend_item;
        }

        public Integer getIs_released() {
            return is_released;
        }

        public void setIs_released(Integer is_released) {
            this.is_released = is_released;
        }

        /**
         * Has the same two string fields as NowRecommendItemBean; a change to one class does not
         * carry over to the other.
         */
        public static class RecommendItemBean {

            private String recommend_result;
            private String result_info;

            public String getResult_info() {
                return result_info;
            }

            public void setResult_info(String result_info) {
                this.result_info = result_info;
            }

            public String getRecommend_result() {
                return recommend_result;
            }

            public void setRecommend_result(String recommend_result) {
                this.recommend_result = recommend_result;
            }
        }

        public static class NowRecommendItemBean {

            private String recommend_result;
            private String result_info;

            public String getResult_info() {
                return result_info;
            }

            public void setResult_info(String result_info) {
                this.result_info = result_info;
            }

            public String getRecommend_result() {
                return recommend_result;
            }

            public void setRecommend_result(String recommend_result) {
                this.recommend_result = recommend_result;
            }
        }
    }
}
