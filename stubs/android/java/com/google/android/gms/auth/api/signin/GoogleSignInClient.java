// Stand-in for Google Sign-In (can't be reached here): starts the stand-in account chooser.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import signin.standin.AccountChooserActivity;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, AccountChooserActivity.class).putExtra("provider", "Google");
    }
}
