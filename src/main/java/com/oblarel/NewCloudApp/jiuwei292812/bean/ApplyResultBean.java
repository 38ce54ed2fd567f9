package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.io.Serializable;

/**
 * The user's expert-group application. DetailBean is Serializable because it is handed to the
 * edit screen as the "detailBean" extra.
 */
public class ApplyResultBean {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean implements Serializable {
        private int id;
        /**
         * avatar is the URL shown; avatar_url is the OSS key that is sent back on a re-apply.
         */
        private String avatar;
        private String avatar_url;
        private String nickname;
        private String country_id;
        private String country_name;
        private String introduction;
        private String reason_application;
        /**
         * 0 under review, 1 approved, 2 not approved (remark gives the reason).
         */
        private int status;
        private String remark;
        private int is_push;

        public int getId() {
            return id;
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

        public String getCountry_id() {
            return country_id;
        }

        public String getCountry_name() {
            return country_name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getReason_application() {
            return reason_application;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public int getIs_push() {
            return is_push;
        }
    }
}
