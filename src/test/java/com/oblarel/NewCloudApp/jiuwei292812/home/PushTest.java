/*
 * Checks push handling under Robolectric: MainActivity sends this device's messaging token to the
 * test server, FilrMsgSevice turns a received RemoteMessage into a posted notification, and
 * MainActivity routes a tapped push's extras to a screen by PusherType. push builds the message
 * data as string pairs; receive feeds it to a fresh service and reads back the notification;
 * opened unwraps the Intent inside its PendingIntent; openMainWith starts MainActivity with the
 * extras under pushMsg and returns what it started next. The default -20 in getIntExtra calls
 * makes an absent state fail every check.
 */
package com.oblarel.NewCloudApp.jiuwei292812.home;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.service.FilrMsgSevice;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.MemberTipsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MyWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The push token reaches the backend; a push shows its notification, and opening one routes by PusherType. */
public class PushTest extends AppTest {

    private static Bundle push(String... keyValues) {
        Bundle b = new Bundle();
        // Arguments alternate key then value, and every caller here passes pairs; an odd count
        // would index past the end. All values are strings, as push data is.
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    /** Hands the push to the messaging service and gives the notification it posted, or null. */
    private static Notification receive(Bundle message) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first means get(0) can only be this push's notification, and an empty list can
        // only mean this push posted none.
        nm.cancelAll();
        // A new service instance is made per message; the gcm.notification.* keys are what
        // RemoteMessage exposes as the notification part, so a bundle without them is a data-only
        // push.
        Robolectric.buildService(FilrMsgSevice.class).create().get().onMessageReceived(new RemoteMessage(message));
        return shadowOf(nm).getAllNotifications().isEmpty() ? null : shadowOf(nm).getAllNotifications().get(0);
    }

    private static Intent opened(Notification n) {
        // Robolectric's shadow keeps the Intent the PendingIntent was built from, which is what a
        // tap on the notification would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void mainRegistersThisDevicesToken() {
        Robolectric.buildActivity(MainActivity.class).setup();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The token is looked up on the server under this device's ANDROID_ID and polled until it
        // matches, since registration finishes after setup returns.
        waitUntil(() -> token.equals(server.pushToken(MyApplication.ANDROID_ID)));
    }

    @Test
    public void pushShowsItsNotificationThatOpensItsScreen() {
        Notification n = receive(push("gcm.notification.title", "Kick-off soon", "gcm.notification.body", "Arsenal v Chelsea",
                "PusherType", "4", "matchId", "2150301", "matchState", "0"));
        assertEquals("Kick-off soon", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Arsenal v Chelsea", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // PusherType 4 opens match details: matchId becomes the string sch_id and the matchState
        // string "0" becomes int state 0.
        assertEquals(MatchesDetailsActivity.class.getName(), opened(n).getComponent().getClassName());
        assertEquals("2150301", opened(n).getStringExtra("sch_id"));
        assertEquals(0, opened(n).getIntExtra("state", -20));

        n = receive(push("gcm.notification.title", "New tip", "PusherType", "2", "ExpertId", "1001"));
        assertEquals(ExpertDetailActivity.class.getName(), opened(n).getComponent().getClassName());
        // ExpertId arrives as the string "1001" and is passed on as int extra id.
        assertEquals(1001, opened(n).getIntExtra("id", 0));
        n = receive(push("gcm.notification.title", "VIP tips", "PusherType", "1"));
        assertEquals("vipTips", opened(n).getStringExtra("type"));
        n = receive(push("gcm.notification.title", "Notice", "PusherType", "15", "url", "notice/detail/101"));
        assertEquals(MyWebViewActivity.class.getName(), opened(n).getComponent().getClassName());

        assertNull("a data-only push shows nothing", receive(push("PusherType", "1")));
    }

    @Test
    public void secondPushBeforeTheFirstIsTappedOpensTheSecondMatch() {
        receive(push("gcm.notification.title", "Kick-off soon", "PusherType", "4", "matchId", "2150301", "matchState", "0"));
        // The first notification is never tapped; since Android can return an existing matching
        // PendingIntent with its old extras, this checks that the second one carries its own match
        // id and state 1.
        Notification n = receive(push("gcm.notification.title", "Kick-off soon", "PusherType", "4", "matchId", "2150302", "matchState", "1"));
        assertEquals("2150302", opened(n).getStringExtra("sch_id"));
        assertEquals(1, opened(n).getIntExtra("state", -20));
    }

    /** As SplashActivity hands a tapped push over: its extras under "pushMsg". */
    private static Intent openMainWith(Bundle pushed) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pushMsg", pushed);
        // lastStarted gives null when MainActivity starts nothing, which the tip-result test
        // relies on.
        return lastStarted(Robolectric.buildActivity(MainActivity.class, i).setup().get());
    }

    @Test
    public void openedPushRoutesByPusherType() {
        // PusherType 5 also opens match details, here with state 1.
        Intent match = openMainWith(push("PusherType", "5", "matchId", "2150301", "matchState", "1"));
        assertEquals(MatchesDetailsActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(1, match.getIntExtra("state", -20));
        // Types 6 and 3 are told apart only by the type extra they set.
        assertEquals("matches", openMainWith(push("PusherType", "6")).getStringExtra("type"));
        assertEquals("tipster", openMainWith(push("PusherType", "3")).getStringExtra("type"));
        Intent round = openMainWith(push("PusherType", "12", "RoundId", "31", "Status", "2"));
        assertEquals(UnitsDetailsActivity.class.getName(), round.getComponent().getClassName());
        // RoundId "31" becomes int round_id 31.
        assertEquals(31, round.getIntExtra("round_id", 0));
        // With RoundId 0 and RecommendId 77, type 16 opens the member tip screen keyed by
        // recommend_id.
        Intent tip = openMainWith(push("PusherType", "16", "RoundId", "0", "RecommendId", "77"));
        assertEquals(MemberTipsDetailsActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals(77, tip.getIntExtra("recommend_id", 0));
        Intent page = openMainWith(push("PusherType", "15", "url", "notice/detail/101"));
        // A relative url gets the app host prepended before the reader receives it.
        assertEquals("https://api.app-host.example/notice/detail/101", page.getStringExtra("url"));
    }

    @Test
    public void tipResultPushWithoutItsTargetIdStillShowsAndOpensNothing() {
        Notification n = receive(push("gcm.notification.title", "Tip result", "PusherType", "16", "RoundId", "31"));
        assertEquals("Tip result", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Without RecommendId, type 16 starts nothing whether RoundId is 0 or 31, though its
        // notification still shows.
        assertNull(openMainWith(push("PusherType", "16", "RoundId", "0")));
        assertNull(openMainWith(push("PusherType", "16", "RoundId", "31")));
    }
}
