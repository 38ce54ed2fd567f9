/*
 * Starts the app through SplashActivity again and again and counts analytics events from the
 * FirebaseAnalytics log tag. This checks how many starts or page opens it takes before app_open,
 * not_registered_click and precise_user are logged. Permissions are granted before each test so
 * the splash screen goes on to its timer. The first test runs without saved app info. The second
 * opens MainActivity once so it fetches and saves the info from data(), whose thresholds then
 * apply.
 */
package com.oblarel.NewCloudApp.jiuwei292812.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.SplashActivity;
import com.solvanex.zorelib.utils.MyUtils;
import com.solvanex.zorelib.utils.SPtools;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** MyUtils' counters: analytics events every N-th app start or page open, N from the saved app info. */
public class CountersTest extends AppTest {

    /** The app info that MainActivity fetches and keeps under "app_info_json". */
    @Override
    protected String data() {
        // appOpenNumber 2 makes every second start count. noRegisteredNumber is the string "2",
        // for page opens. preciseUser holds the thresholds the last check reaches.
        return """
                {"api/v2/getAppVersionInfo": [{"data": {"versionCode": 1, "versionName": "1.0",
                  "noRegisteredNumber": "2", "appOpenNumber": 2,
                  "preciseUser": {"clickNumber": 2, "appClick": 2, "appTimes": 0}}}]}
                """;
    }

    @Before
    public void grantSplashPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Starts the app as a user does: the splash screen, its two-second timer; returns what it opens. */
    private static Intent startApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling three seconds, past the two-second timer, lets the splash screen start the next
        // activity before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static int count(String event) {
        // Each log message is split on spaces and its second word taken as the event name. Every
        // event logged so far in the test is counted, so the counts add up across starts.
        List<String> events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(log -> log.msg.split(" ")[1]).collect(Collectors.toList());
        return Collections.frequency(events, event);
    }

    @Test
    public void withoutAppInfoEveryFourthStartIsCounted() {
        // Three starts log nothing and the fourth logs app_open once, so without app info every
        // fourth start counts.
        for (int i = 0; i < 3; i++) {
            startApp();
        }
        assertEquals(0, count("app_open"));
        startApp();
        assertEquals(1, count("app_open"));
        assertEquals(0, count("precise_user"));
    }

    @Test
    public void thresholdsComeFromTheFetchedAppInfo() {
        Context app = RuntimeEnvironment.getApplication();
        // The Intent the splash screen started opens MainActivity, which fetches the app info, and
        // the wait on app_info_json shows it was saved. That first start logs no app_open yet.
        Robolectric.buildActivity(MainActivity.class, startApp()).setup();
        waitUntil(() -> !SPtools.getString(app, "app_info_json", "").isEmpty());
        assertEquals(0, count("app_open"));

        startApp(); // the second start reaches appOpenNumber 2
        assertEquals(1, count("app_open"));

        // The first page open logs neither event, and the second reaches both thresholds. The
        // precise-user page and app counters then read 0, with -1 as the default so that a missing
        // key shows.
        MyUtils.notRegisteredClick(app);
        assertEquals(0, count("not_registered_click"));
        assertEquals(0, count("precise_user"));
        MyUtils.notRegisteredClick(app); // page opens 2, app opens 2, view time 0: a precise user
        assertEquals(1, count("not_registered_click"));
        assertEquals(1, count("precise_user"));
        assertEquals(0, SPtools.getInteger(app, "precise_user_open_page_num", -1));
        assertEquals(0, SPtools.getInteger(app, "precise_user_open_app_num", -1));
    }
}
