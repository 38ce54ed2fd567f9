/*
 * Tests the controls in the match-details header: following the match, sharing a screenshot,
 * publishing a tip, and opening either team's page. Each test opens the live match and waits
 * through loaded() until the header is filled. Follow and publish show a login dialog first, and
 * logInFromDialog() checks that it leads to the login screen. The tests then log in and repeat the
 * tap.
 */
package com.oblarel.NewCloudApp.jiuwei292812.details;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.startedClass;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.details.Match.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.PublishMyTipActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** What the match header leads to: follow, share, publish a tip, the two teams' pages. */
@Config(qualifiers = "w360dp-h900dp")
public class MatchActionsTest extends AppTest {
    @Override
    protected String data() {
        // The Analysis tab opens first, so its endpoints need empty answers even though nothing
        // here checks them.
        return "{" + Match.info() + "," + Match.NO_ANALYSIS + "}";
    }

    private static MatchesDetailsActivity loaded() {
        MatchesDetailsActivity a = open("2150301", 1);
        // The follow icon only appears once the detail answer has been applied, so its visibility
        // marks a loaded header.
        AppTest.waitUntil(() -> a.findViewById(R.id.font_top_right).getVisibility() == View.VISIBLE);
        return a;
    }

    /**
     * Confirming the dialog only opens the login screen and logs nobody in. Callers use loggedIn
     * for that afterwards.
     */
    private static void logInFromDialog(MatchesDetailsActivity a) {
        assertEquals("You need to log in first", dialogText(R.id.tv_des));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(LoginActivity.class.getName(), startedClass(a));
    }

    @Test
    public void followNeedsLoginThenIsKeptByTheServer() throws IOException {
        MatchesDetailsActivity a = loaded();
        click(a.findViewById(R.id.font_top_right));
        logInFromDialog(a);

        loggedIn("alice");
        click(a.findViewById(R.id.font_top_right));
        // The follow icon's text is read through the decor view.
        waitUntil(() -> "♥".equals(text(a.getWindow().getDecorView(), R.id.font_top_right)));
        // A fresh screen for the same match must show the filled heart as well, so the followed
        // state comes from the answer and not from the earlier screen.
        MatchesDetailsActivity again = loaded();
        assertEquals("♥", text(again.getWindow().getDecorView(), R.id.font_top_right));

        click(again.findViewById(R.id.font_top_right));
        waitUntil(() -> "♡".equals(text(again.getWindow().getDecorView(), R.id.font_top_right)));
        assertEquals("♡", text(loaded().getWindow().getDecorView(), R.id.font_top_right));
    }

    @Test
    public void shareSavesTheScreenshotAndOffersItToShareApps() {
        MatchesDetailsActivity a = loaded();
        // the device's gallery: Robolectric keeps no files for it, so the picture goes to a stream here
        ShadowContentResolver gallery = shadowOf(a.getContentResolver());
        // With this insert id, the screenshot's gallery entry is expected at the URI below.
        // Registering a stream on that URI lets the test count the written bytes.
        gallery.setNextDatabaseIdForInserts(0);
        Uri picture = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        gallery.registerOutputStream(picture, saved);

        click(a.findViewById(R.id.iv_top_right));
        Intent chooser = lastStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND intent that carries the saved picture's URI. A non-empty stream
        // shows that the image was actually written.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(saved.size() > 0);
    }

    @Test
    public void publishMyTipNeedsLogin() throws IOException {
        MatchesDetailsActivity a = loaded();
        click(a.findViewById(R.id.tv_publish_my_tips));
        logInFromDialog(a);

        loggedIn("alice");
        click(a.findViewById(R.id.tv_publish_my_tips));
        Intent publish = lastStarted(a);
        assertEquals(PublishMyTipActivity.class.getName(), publish.getComponent().getClassName());
        // The match id is passed on as the string extra "id".
        assertEquals("2150301", publish.getStringExtra("id"));
    }

    @Test
    public void teamsOpenTheirPages() {
        MatchesDetailsActivity a = loaded();
        click(a.findViewById(R.id.ll_home));
        Intent home = lastStarted(a);
        assertEquals(TeamHomeActivity.class.getName(), home.getComponent().getClassName());
        // The JSON gives team ids as strings, and the screen passes them on as int extras.
        assertEquals(19, home.getIntExtra("teamId", 0));
        assertEquals("Arsenal", home.getStringExtra("teamName"));
        click(a.findViewById(R.id.ll_guest));
        Intent guest = lastStarted(a);
        assertEquals(18, guest.getIntExtra("teamId", 0));
        assertEquals("Chelsea", guest.getStringExtra("teamName"));
    }
}
