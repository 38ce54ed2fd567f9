/*
 * Holds a page count and a list of matches, each carrying its own recommendations, arranged as a
 * two-level tree for the com.chad.library node adapter. The outer class only stores the count and
 * the match list. Each match extends BaseNode and hands out its recommendations as child nodes
 * through getChildNode. Each recommendation extends BaseNode and has no children. Values enter
 * through the setters, so recommend_list must be set on a match before its children are requested.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class PlayerDetailListBean {

    /**
     * Nothing in this class relates the page count to the size of list, so an empty or null list
     * can sit beside any count.
     */
    private int PageCount;
    /**
     * Null until setList is called; getList returns this same list object, so callers that add or
     * remove matches change the holder's list.
     */
    private List<ListBean> list;

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A match entry that is also a parent node; its children come from recommend_list through
     * getChildNode.
     */
    public static class ListBean extends BaseNode {

        /**
         * Scores are ints here, so a score that was never set reads as 0, not as empty;
         * PlayerTipsBean.RecommendDetailBean keeps scores as Strings instead.
         */
        private int HomeScore;
        private int GuestScore;
        /**
         * match_id is an int here but a String in PlayerTipsBean.RecommendDetailBean, so comparing
         * ids across the two needs a conversion.
         */
        private int match_id;
        /**
         * Time and state are kept as raw strings, with no parsing or format check in this class.
         */
        private String match_time;
        private String matchState;
        private String sclass_name;
        private String sclass_icon;
        private String HomeTeamName;
        private String GuestTeamName;
        /**
         * Null until setRecommend_list is called, and getChildNode needs it to be non-null.
         */
        private List<RecommendListBean> recommend_list;

        public int getHomeScore() {
            return HomeScore;
        }

        public void setHomeScore(int HomeScore) {
            this.HomeScore = HomeScore;
        }

        public int getGuestScore() {
            return GuestScore;
        }

        public void setGuestScore(int GuestScore) {
            this.GuestScore = GuestScore;
        }

        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getMatchState() {
            return matchState;
        }

        public void setMatchState(String matchState) {
            this.matchState = matchState;
        }

        public String getSclass_name() {
            return sclass_name;
        }

        public void setSclass_name(String sclass_name) {
            this.sclass_name = sclass_name;
        }

        public String getSclass_icon() {
            return sclass_icon;
        }

        public void setSclass_icon(String sclass_icon) {
            this.sclass_icon = sclass_icon;
        }

        public String getHomeTeamName() {
            return HomeTeamName;
        }

        public void setHomeTeamName(String HomeTeamName) {
            this.HomeTeamName = HomeTeamName;
        }

        public String getGuestTeamName() {
            return GuestTeamName;
        }

        public void setGuestTeamName(String GuestTeamName) {
            this.GuestTeamName = GuestTeamName;
        }

        public List<RecommendListBean> getRecommend_list() {
            return recommend_list;
        }

        public void setRecommend_list(List<RecommendListBean> recommend_list) {
            this.recommend_list = recommend_list;
        }

        /**
         * Builds a new ArrayList<BaseNode> from recommend_list on each call, because a
         * List<RecommendListBean> cannot be returned as a List<BaseNode> directly. Adding to or
         * removing from the result leaves recommend_list unchanged, although the elements are the
         * same objects. For example, three recommendations give three children in the same order,
         * and an empty list gives no children. A null recommend_list makes the ArrayList
         * constructor throw NullPointerException.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return new ArrayList<>(recommend_list);
        }

        public static class RecommendListBean extends BaseNode{

            private int id;
            private int ScheduleId;
            private int user_id;
            /**
             * These ints and the recommend_result string are stored as given; no method here maps
             * or validates their values.
             */
            private int recommend_type;
            private int win_condition;
            private String recommend_result;
            /**
             * Odds are a double, so decimal values carry floating-point rounding; format them
             * before showing them.
             */
            private double odds;
            /**
             * IsSuccess, is_free and is_visible are plain ints that read 0 when never set, and
             * nothing here limits their range.
             */
            private int IsSuccess;
            private int coin_count;
            private int is_free;
            private String created_at;
            private String type_info;
            private String small_type_info;
            private int is_visible;
            private String recommend_info;
            private String small_recommend_info;
            private String result_info;
            private String result_css;
            private String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getScheduleId() {
                return ScheduleId;
            }

            public void setScheduleId(int ScheduleId) {
                this.ScheduleId = ScheduleId;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getRecommend_type() {
                return recommend_type;
            }

            public void setRecommend_type(int recommend_type) {
                this.recommend_type = recommend_type;
            }

            public int getWin_condition() {
                return win_condition;
            }

            public void setWin_condition(int win_condition) {
                this.win_condition = win_condition;
            }

            public String getRecommend_result() {
                return recommend_result;
            }

            public void setRecommend_result(String recommend_result) {
                this.recommend_result = recommend_result;
            }

            public double getOdds() {
                return odds;
            }

            public void setOdds(double odds) {
                this.odds = odds;
            }

            public int getIsSuccess() {
                return IsSuccess;
            }

            public void setIsSuccess(int IsSuccess) {
                this.IsSuccess = IsSuccess;
            }

            public int getCoin_count() {
                return coin_count;
            }

            public void setCoin_count(int coin_count) {
                this.coin_count = coin_count;
            }

            public int getIs_free() {
                return is_free;
            }

            public void setIs_free(int is_free) {
                this.is_free = is_free;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getType_info() {
                return type_info;
            }

            public void setType_info(String type_info) {
                this.type_info = type_info;
            }

            public String getSmall_type_info() {
                return small_type_info;
            }

            public void setSmall_type_info(String small_type_info) {
                this.small_type_info = small_type_info;
            }

            public int getIs_visible() {
                return is_visible;
            }

            public void setIs_visible(int is_visible) {
                this.is_visible = is_visible;
            }

            public String getRecommend_info() {
                return recommend_info;
            }

            public void setRecommend_info(String recommend_info) {
                this.recommend_info = recommend_info;
            }

            public String getSmall_recommend_info() {
                return small_recommend_info;
            }

            public void setSmall_recommend_info(String small_recommend_info) {
                this.small_recommend_info = small_recommend_info;
            }

            public String getResult_info() {
                return result_info;
            }

            public void setResult_info(String result_info) {
                this.result_info = result_info;
            }

            public String getResult_css() {
                return result_css;
            }

            public void setResult_css(String result_css) {
                this.result_css = result_css;
            }

            /**
             * Returns null rather than an empty list, so a recommendation has no child list and
             * sits at the bottom level of the tree; code that walks children must check for null.
             */
            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }
        }
    }
}
