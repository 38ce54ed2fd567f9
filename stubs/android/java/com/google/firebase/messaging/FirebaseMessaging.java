// Stand-in for Firebase Cloud Messaging (no Google services here): getToken() yields a token derived from this
// device's build identity, the same on every call.
package com.google.firebase.messaging;

import android.os.Build;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        String device = Build.FINGERPRINT + "/" + Build.MODEL;
        return Tasks.forResult(UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
