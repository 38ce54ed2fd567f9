/*
 * Carries the social-login reply and its follow-up, where type decides which half of DataBean
 * matters: the token fields sent by the server, or the provider fields the client writes in. Only
 * data and the provider fields have setters; type and the token fields can only be read.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.io.Serializable;

/**
 * Reply of auth/{provider}/callback. type 2 means the social account is already bound and data
 * holds the login token. Any other type means it is new: LoginRegPresenter then fills data with
 * the provider details, which BindSignupLoginActivity gets as its "data" extra.
 */
public class OtherAuthBean {
    private int type;
    private DataBean data;

    public int getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Lets the caller swap in a DataBean of its own, replacing whatever came with the reply.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable so the object can travel in an Intent extra; every field is a String or a
     * primitive, so it serialises without extra work.
     */
    public static class DataBean implements Serializable {
        private String access_token;
        private long expires_in;
        private String refresh_token;
        private String token_type;
        private int provider_type;
        private String provider_id;
        private String provider;
        private String provider_nickname;
        private String provider_avatar;

        public String getAccess_token() {
            return access_token;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public int getProvider_type() {
            return provider_type;
        }

        /**
         * provider_type is an int while provider is text; both are written by the client when it
         * builds the sign-up data.
         */
        public void setProvider_type(int provider_type) {
            this.provider_type = provider_type;
        }

        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getProvider_nickname() {
            return provider_nickname;
        }

        public void setProvider_nickname(String provider_nickname) {
            this.provider_nickname = provider_nickname;
        }

        public String getProvider_avatar() {
            return provider_avatar;
        }

        public void setProvider_avatar(String provider_avatar) {
            this.provider_avatar = provider_avatar;
        }
    }
}
