package com.oblarel.NewCloudApp.jiuwei292812;

import android.app.Application;
import android.provider.Settings;

import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.solvanex.zorelib.utils.MyUtils;
import com.solvanex.zorelib.utils.SPtools;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

public class MyApplication extends Application {
    /** The live feed's address when the setting "app.socket.url" is not given. */
    public static final String SOCKET_URL = "https://socket.sports-app.example/";

    /** This device's id, sent with the push token and with every socket emit. */
    public static String ANDROID_ID;

    private static Socket socket;

    @Override
    public void onCreate() {
        super.onCreate();
        ANDROID_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        MyUtils.init(this);
        UserInfoHelper.init(this);
        // No saved language yet (first start): setLang takes the system language.
        MyLanguageUtil.setLang(this, SPtools.getString(this, "lang", ""));
    }

    /**
     * The one shared live-feed socket, created on first use and connected again whenever it is
     * not connected (a screen may have disconnected it).
     */
    public static synchronized Socket getSocket() throws URISyntaxException {
        if (socket == null) {
            socket = IO.socket(System.getProperty("app.socket.url", SOCKET_URL));
        }
        if (!socket.connected()) {
            socket.connect();
        }
        return socket;
    }
}
