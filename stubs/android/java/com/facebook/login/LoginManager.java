// Stand-in for the Facebook SDK (can't be reached here): opens the stand-in account chooser; its result reaches the
// callback through CallbackManager.onActivityResult.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

import signin.standin.AccountChooserActivity;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public LoginManager setLoginBehavior(LoginBehavior behavior) {
        return this;
    }

    /**
     * This stub ignores the permissions, unlike the Facebook SDK, which requests them at login.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, AccountChooserActivity.class).putExtra("provider", "Facebook"),
                CallbackManager.REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(callback);
    }

    public void logOut() {
        Profile.setCurrentProfile(null);
    }
}
