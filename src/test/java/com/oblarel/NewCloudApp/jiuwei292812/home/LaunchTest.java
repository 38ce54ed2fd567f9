/*
 * Checks the splash screen's permission request and what follows. answer() builds the splash,
 * checks that the request includes the camera, and delivers one result for every permission asked.
 * Granting lets the looper run a timer that opens MainActivity between 1.5 and 2.5 seconds.
 * Refusing leaves a toast and keeps the splash. A third test grants ahead of time and checks that
 * a push's extras reach MainActivity in a bundle.
 */
package com.oblarel.NewCloudApp.jiuwei292812.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The splash asks for its permissions; granted opens MainActivity after two seconds. */
public class LaunchTest extends AppTest {

    /**
     * Every requested permission gets the same answer. A grant is also recorded on the
     * application, so later permission checks agree with the callback.
     */
    private static SplashActivity answer(int result) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.CAMERA));
        // The platform's permission dialog is the screen the request opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return splash;
    }

    @Test
    public void grantedOpensMainAfterItsTimer() {
        SplashActivity splash = answer(PackageManager.PERMISSION_GRANTED);
        // Nothing has started at 1.5 s, but MainActivity has by 2.5 s, so the timer fires in
        // between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedStaysOnTheSplashWithItsToast() {
        SplashActivity splash = answer(PackageManager.PERMISSION_DENIED);
        // Three seconds pass with no activity started after a refusal; only the toast remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Contact permission is not granted", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void pushExtrasAreForwardedToMain() {
        // All four permissions are granted up front, so this test answers no request itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("PusherType", "4").putExtra("matchId", "2150301").putExtra("matchState", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The push extras arrive in MainActivity's intent, bundled under pushMsg.
        assertEquals("2150301", next.getBundleExtra("pushMsg").getString("matchId"));
    }
}
