package com.oblarel.NewCloudApp.jiuwei292812;

import android.provider.Settings;

/** The app on a Robolectric device that, like a real one, has an ANDROID_ID before the app starts. */
public class DeviceApplication extends MyApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e8b7d6c41");
        super.onCreate();
    }
}
