// Stand-in for the Facebook SDK (can't be reached here): hands the chooser's result to the registered callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

import signin.standin.AccountChooserActivity;

public class CallbackManager {
    public static final int REQUEST_CODE = 64206;
    private FacebookCallback<LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void register(FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Unlike the SDK, the login outcome here comes from AccountChooserActivity's account-id extra,
     * and onError is never called.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) return false;
        String id = data == null ? null : data.getStringExtra(AccountChooserActivity.EXTRA_ACCOUNT_ID);
        if (resultCode != Activity.RESULT_OK || id == null) {
            callback.onCancel();
        } else {
            AccessToken token = new AccessToken(id);
            Profile.setCurrentProfile(token);
            callback.onSuccess(new LoginResult(token));
        }
        return true;
    }
}
