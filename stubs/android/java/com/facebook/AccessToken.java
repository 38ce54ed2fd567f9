// Stand-in for the Facebook SDK (can't be reached here): the token of the signed-in user.
package com.facebook;

public class AccessToken {
    final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }
}
