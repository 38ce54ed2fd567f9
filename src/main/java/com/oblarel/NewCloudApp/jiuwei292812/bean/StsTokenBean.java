/*
 * Wraps one set of temporary storage credentials, an access key id, secret and security token,
 * reached through getCredentials and read-only after that.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

/**
 * Temporary OSS credentials from getStsToken, with the capitalised keys of an STS answer:
 * {"Credentials":{"AccessKeyId","AccessKeySecret","SecurityToken"}}.
 */
public class StsTokenBean {
    /**
     * Null when not assigned, so check it before reading the keys.
     */
    private CredentialsBean Credentials;

    public CredentialsBean getCredentials() {
        return Credentials;
    }

    public static class CredentialsBean {
        private String AccessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }
    }
}
