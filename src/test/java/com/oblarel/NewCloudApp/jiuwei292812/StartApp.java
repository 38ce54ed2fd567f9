/*
 * Runs the app's start-up once under Robolectric against the shared test server loaded with the
 * sample data files, and prints the view tree of the main screen it reaches. main runs this test
 * through JUnitCore so it can be launched as a program, printing each failure's trace and exiting
 * with 0 on success and 1 otherwise.
 */
package com.oblarel.NewCloudApp.jiuwei292812;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;

/**
 * The start: the backend stand-in with its sample data, SplashActivity launched in Robolectric with its permissions
 * granted as a user would, its timer run, MainActivity opened, and the screen printed.
 */
public class StartApp extends AppTest {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        // Replaces the empty data that AppTest's @Before gave the server with the files under
        // stubs/server/data.
        server.setData(Paths.get("stubs/server/data"));
        // Granted before the splash screen is built, so it finds the permissions already held.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock three seconds so the splash screen's delayed work runs
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric records started activities instead of launching them, so the next screen is
        // built here from the splash's intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        long end = System.currentTimeMillis() + 3000;
        // Three real seconds of idling the main looper let replies from the server reach the
        // screen before printing.
        waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("=== " + main.get().getClass().getSimpleName() + " ===");
        print(main.get().getWindow().getDecorView(), "");
    }

    private static void print(View v, String indent) {
        // A GONE view is left out together with all its children.
        if (v.getVisibility() == View.GONE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // Only IDs with a nonzero top byte (package id) come from resources and have an entry name
        // to look up; generated IDs do not.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            // Each level of children is indented two more spaces.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
