/*
 * Wraps the settings reply in a single detail object whose getters only read. Nothing in this
 * class changes a setting or charges coins.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * The expert group's editable settings and the coin price of each edit.
 */
public class ExpertGroupSetBean {
    /**
     * Null when the reply has no detail object, and no getter guards against that.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        /**
         * The key is spelt expert_HexId, with a capital H, unlike expert_hexId in
         * HistoryUnitsBean.
         */
        private String expert_HexId;
        private String avatar;
        /**
         * OSS key of the current avatar, deleted once a new one is accepted.
         */
        private String avatar_url;
        private String nickname;
        private String introduction;
        /**
         * These three fields are whole-coin prices for editing the avatar, the nickname and the
         * unit. This class does not compare them with user_total_coin.
         */
        private int edit_avatar;
        private int edit_nickname;
        private int edit_unit;
        private int user_total_coin;

        public String getExpert_HexId() {
            return expert_HexId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getEdit_avatar() {
            return edit_avatar;
        }

        public int getEdit_nickname() {
            return edit_nickname;
        }

        public int getEdit_unit() {
            return edit_unit;
        }

        public int getUser_total_coin() {
            return user_total_coin;
        }
    }
}
