/*
 * Holds the expert-group search response: a list of DataBean rows, each with one group's ids,
 * nickname, avatar, follower count, remark and two flags. Nothing here sets a field, so the values
 * come only from deserialization, which matches fields by name; renaming a field loses its value.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * Expert groups matching a search keyword.
 */
public class TipsterGroupSearchBean {
    /**
     * Stays null unless something fills it, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int expert_id;
        private String expert_HexId;
        private String nickname;
        private String avatar;
        private int follow_count;
        private String remark;
        /**
         * 1 when the viewer is already in this group (no join badge).
         */
        private int is_current_member;
        private int is_full;

        public int getExpert_id() {
            return expert_id;
        }

        public String getExpert_HexId() {
            return expert_HexId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getFollow_count() {
            return follow_count;
        }

        public String getRemark() {
            return remark;
        }

        public int getIs_current_member() {
            return is_current_member;
        }

        public int getIs_full() {
            return is_full;
        }
    }
}
