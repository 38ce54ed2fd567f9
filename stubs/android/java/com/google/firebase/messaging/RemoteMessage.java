// Stand-in for Firebase Cloud Messaging (no Google services here): one push, read from its wire form, a Bundle whose
// "gcm.notification.*" keys make the notification part and whose other keys are the data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String PREFIX = "gcm.notification.";
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.startsWith(PREFIX)) data.put(key, bundle.getString(key));
        }
        return data;
    }

    public Notification getNotification() {
        return bundle.containsKey(PREFIX + "title") || bundle.containsKey(PREFIX + "body") ? new Notification() : null;
    }

    public class Notification {
        public String getTitle() {
            return bundle.getString(PREFIX + "title");
        }

        public String getBody() {
            return bundle.getString(PREFIX + "body");
        }

        public String getChannelId() {
            return bundle.getString(PREFIX + "android_channel_id");
        }
    }
}
