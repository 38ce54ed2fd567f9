/*
 * Checks that the live socket feed updates match rows in place. pushUntil sends a message to a
 * room through the test server until a condition on the screen holds. The test opens the in-play
 * and upcoming lists, which both end with Arsenal (id 2150301). It pushes a new_schedule change
 * that makes Arsenal live at 2-1, then a schedule_odds change, and checks that each one reaches
 * the rows of both lists.
 */
package com.oblarel.NewCloudApp.jiuwei292812.matches;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.ago;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.match;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.matchesTab;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.open;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.page;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.rowOf;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.screen;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.InPlayFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.TabMatchesFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.WillFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** The live feed's score, state and odds changes reach the rows, the last one included. */
public class LiveUpdateTest extends AppTest {
    @Override
    protected String data() {
        // The same answers as the follow tests: Arsenal, scheduled two hours ahead, is the last
        // row of both lists.
        String arsenal = match("2150301", "EPL", 36, "Arsenal", "Chelsea", "0", ago(-120));
        return """
                {"api/v2/getMatchListByState": [
                  {"when": {"status": "1"}, "data": %s},
                  {"when": {"status": "2"}, "data": %s}]}
                """.formatted(page(match("2150401", "LaLiga", 31, "Real Madrid", "Barcelona", "1", ago(30)), arsenal),
                page(match("2150305", "EPL", 36, "Liverpool", "Everton", "0", ago(-180)), arsenal));
    }

    /** Sends the change to the room until the screen shows it (the lists join their rooms once the socket connects). */
    private static void pushUntil(String room, String json, BooleanSupplier shown) {
        // The time of the next allowed push, held in a one-element array so the lambda can change
        // it; starting at 0 makes the first check push at once.
        long[] next = {0};
        waitUntil(() -> {
            if (shown.getAsBoolean()) return true;
            if (System.currentTimeMillis() > next[0]) {
                // While the screen does not yet show the change, the message is sent again at most
                // every 300 ms.
                server.push(room, json);
                next[0] = System.currentTimeMillis() + 300;
            }
            return false;
        });
    }

    @Test
    public void scoreStateAndOddsChangesReachTheLastRows() {
        TabMatchesFragment tab = matchesTab();
        RecyclerView inPlay = screen(tab, InPlayFragment.class).findViewById(R.id.rv_in_play);
        shows(inPlay, "Real Madrid,Arsenal");
        RecyclerView will = open(tab, R.id.tv_will, WillFragment.class, R.id.rv_list);
        shows(will, "Liverpool,Arsenal");
        click(tab.getView().findViewById(R.id.tv_in_play));
        // Arsenal reads as scheduled before any push.
        assertEquals("Sched.", text(rowOf(inPlay, "Arsenal"), R.id.tv_type));

        // Kick-off five minutes ago, so the now-live Arsenal row should read 5'.
        String kickOff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ago(5)));
        // The change keys the match by matchId and gives state 1, a 2-1 score, one home red card
        // and corners 4 to 2. The wait ends when in-play shows home score 2.
        pushUntil("new_schedule", ("{\"type\": \"new_schedule\", \"list\": [{\"matchId\": \"2150301\", \"state\": \"1\", \"start_time\": \"%1$s\","
                + " \"match_time\": \"%1$s\", \"homeScore\": 2, \"awayScore\": 1, \"homered\": 1, \"awayRed\": 0, \"homeCorner\": 4,"
                + " \"guestCorner\": 2, \"event_list\": []}]}").formatted(kickOff),
                () -> "2".equals(text(rowOf(inPlay, "Arsenal"), R.id.tv_home_score)));
        View arsenal = rowOf(inPlay, "Arsenal");
        assertEquals("1", text(arsenal, R.id.tv_away_score));
        assertEquals("5'", text(arsenal, R.id.tv_type));
        assertEquals(View.VISIBLE, arsenal.findViewById(R.id.tv_home_red_num).getVisibility());
        assertEquals("4", text(arsenal, R.id.tv_home_corner));
        // The upcoming list's Arsenal row takes the same change.
        waitUntil(() -> "2".equals(text(rowOf(will, "Arsenal"), R.id.tv_home_score)));

        // The odds message keys the match by ScheduleID; its y_up and y_down values both end up in
        // the tv_ah_add text.
        pushUntil("schedule_odds", "{\"type\": \"schedule_odds\", \"list\": [{\"ScheduleID\": \"2150301\","
                        + " \"y_odds\": {\"y_up\": \"1.05\", \"y_goal\": \"0.5\", \"y_down\": \"0.83\"}}]}",
                () -> text(rowOf(inPlay, "Arsenal"), R.id.tv_ah_add).contains("1.05"));
        assertTrue(text(rowOf(inPlay, "Arsenal"), R.id.tv_ah_add).contains("0.83"));
        // The upcoming list's Arsenal row gets the new odds too.
        waitUntil(() -> text(rowOf(will, "Arsenal"), R.id.tv_ah_add).contains("1.05"));
    }
}
