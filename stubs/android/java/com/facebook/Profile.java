// Stand-in for the Facebook SDK (can't be reached here): the signed-in user's profile, set by a login and cleared
// by logOut.
package com.facebook;

public class Profile {
    private static Profile current;
    private final String id;

    private Profile(String id) {
        this.id = id;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(AccessToken token) {
        current = token == null ? null : new Profile(token.userId);
    }

    public String getId() {
        return id;
    }
}
