/*
 * Checks the version step MainActivity runs at start: the getAppVersionInfo answer built by
 * version() decides whether an update dialog, a move-to-new-app dialog or neither appears, and the
 * answer is saved through SPtools under app_info_json. Tests wait for a dialog, or for the saved
 * JSON when none is expected, then read its texts with dialogText.
 */
package com.oblarel.NewCloudApp.jiuwei292812.home;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.solvanex.zorelib.utils.SPtools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity asks for the app version; a newer one or a move to a new app is offered. */
public class VersionCheckTest extends AppTest {

    private static String version(int code, boolean transfer) {
        // versionName follows code, so code 2 shows as 1.2; transfer sets transferToNewVersion
        // while both forced flags stay false.
        return "{\"api/v2/getAppVersionInfo\": [{\"data\": {\"versionCode\": " + code + ", \"versionName\": \"1." + code
                + "\", \"versionDes\": \"Faster live odds\", \"versionUrl\": \"https://static.sports-app.example/app.apk\","
                + " \"forcedUpdate\": false, \"transferToNewVersion\": " + transfer + ", \"forceTransferToNewVersion\": false,"
                + " \"transferToNewVersionDesc\": \"<p>Our new app is here</p>\", \"noRegisteredNumber\": \"28\", \"appOpenNumber\": 4}}]}";
    }

    /** The version dialog or the move-to-new-app dialog, once one shows (null when none did). */
    private static Dialog versionDialog(MainActivity main) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, so one closed by iv_close stops matching;
            // tv_verson_name marks the update dialog and tv_download the move dialog.
            if (d.isShowing() && (d.findViewById(R.id.tv_verson_name) != null || d.findViewById(R.id.tv_download) != null)) return d;
        }
        return null;
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        server.setData(version(2, false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> versionDialog(main) != null);
        assertEquals("New version 1.2", dialogText(R.id.tv_verson_name));
        assertEquals("Faster live odds", dialogText(R.id.tv_des));
        // The saved JSON is compact, with no space after the colon.
        assertTrue(SPtools.getString(main, "app_info_json", "").contains("\"appOpenNumber\":4"));
    }

    @Test
    public void moveToNewAppShowsItsDialog() {
        server.setData(version(1, true));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> versionDialog(main) != null);
        // A tv_download view means the move dialog, not the update dialog, opened.
        assertTrue(versionDialog(main).findViewById(R.id.tv_download) != null);
        versionDialog(main).findViewById(R.id.iv_close).performClick();
        assertNull(versionDialog(main));
    }

    @Test
    public void sameVersionShowsNothing() {
        server.setData(version(1, false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No dialog is expected, so the saved answer is the sign the response was handled before
        // checking that nothing showed.
        waitUntil(() -> !SPtools.getString(main, "app_info_json", "").isEmpty());
        assertNull(versionDialog(main));
    }

    @Test
    public void errorAnswerIsToldToTheUser() {
        server.setData("{}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
        // A failed request shows its toast and no dialog.
        assertNull(versionDialog(main));
    }
}
