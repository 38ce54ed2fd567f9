/*
 * Plain holder of the four token fields, each with a getter and a setter; RetrofitTools reads
 * access_token and token_type on every request to build the Authorization header.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * The login token (data of do-login, do-register and do-social), kept as JSON under SP "tokenBean".
 */
public class TokenBean {
    private String access_token;
    /**
     * Kept as text, not a number, so any use as a duration must parse it first.
     */
    private String expires_in;
    private String refresh_token;
    /**
     * When this is empty, RetrofitTools sends the prefix Bearer instead.
     */
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }
}
