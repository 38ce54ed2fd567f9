/*
 * Exercises the Matches tab's in-play list: live matches under league headers ahead of scheduled
 * ones, the running minute, collapsing a league by its header, and opening a match's details. The
 * quick filters are checked against login and VIP. iv_1, iv_2 and iv_3 reload the list from the
 * status 5, 6 and 7 answers of data(), and iv_4 shows followed matches only. Other tests replace
 * the server data to reach the empty and error views, and count the socket's new_msg listeners
 * across a reload.
 */
package com.oblarel.NewCloudApp.jiuwei292812.matches;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.ago;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.match;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.matchesTab;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.page;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.rowOf;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.screen;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.InPlayFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;

import io.socket.client.Socket;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URISyntaxException;
import java.time.Duration;

/** The in-play list with its league headers, live matches first, and the quick filters. */
public class InPlayTest extends AppTest {
    /**
     * Real Madrid's kick-off, read by data(); a test may move it and send data() again before the
     * screen opens.
     */
    private long madridKickOff = ago(30);

    @Override
    protected String data() {
        // Status 1 feeds the plain list, and 5, 6 and 7 feed iv_1, iv_2 and iv_3, as the
        // Liverpool, Bayern Munich and AC Milan checks show. The VIP list's one offer has vip_id
        // 1, the goods_id that becomeVip orders.
        return """
                {"api/v2/getMatchListByState": [
                  {"when": {"status": "1"}, "data": %s},
                  {"when": {"status": "5"}, "data": %s},
                  {"when": {"status": "6"}, "data": %s},
                  {"when": {"status": "7"}, "data": %s}],
                 "api/v2/do-vip-list": [{"data": {"vip_payment": [{"vip_id": 1, "vip_name": "VIP month", "vip_account": 9.99, "vip_days": 30, "s_coin_count": 0}]}}]}
                """.formatted(
                page(match("2150301", "EPL", 36, "Arsenal", "Chelsea", "0", ago(-120)), match("2150401", "LaLiga", 31, "Real Madrid", "Barcelona", "1", madridKickOff)),
                page(match("2150305", "EPL", 36, "Liverpool", "Everton", "0", ago(-120))),
                page(match("2150501", "Bundesliga", 8, "Bayern Munich", "VfL Bochum", "0", ago(-120))),
                page(match("2150601", "Serie A", 34, "AC Milan", "Inter Milan", "1", ago(60))));
    }

    /**
     * Opens a fresh MainActivity on each call and returns the view of the In-play child.
     */
    private static View inPlay() {
        return screen(matchesTab(), InPlayFragment.class);
    }

    @Test
    public void liveMatchesFirstUnderLeagueHeaders() throws InterruptedException {
        // Real Madrid's 30th minute begins six seconds from now: the list first shows 29', and its next redraw 30'.
        long turn = System.currentTimeMillis() + 6000;
        // With kick-off 30 minutes before turn, 29 min 54 s have run at this point, so the row
        // reads 29'; once now passes turn, 30 full minutes have run.
        madridKickOff = turn - 30 * 60_000L;
        // data() reads madridKickOff, so sending it again puts the moved kick-off into the answer
        // before the screen loads.
        server.setData(data());
        View screen = inPlay();
        RecyclerView list = screen.findViewById(R.id.rv_in_play);
        shows(list, "Real Madrid,Arsenal");
        // Header and match rows alternate: row 0 is LaLiga's header, row 1 Real Madrid and row 2
        // EPL's header. The live match comes first even though the answer lists Arsenal first.
        assertEquals("LaLiga", text(row(list, 0), R.id.tv_name));
        assertEquals("EPL", text(row(list, 2), R.id.tv_name));
        assertEquals("29'", text(rowOf(list, "Real Madrid"), R.id.tv_type));
        assertEquals("Sched.", text(rowOf(list, "Arsenal"), R.id.tv_type));
        // The real sleep lets the wall clock pass turn with 200 ms to spare; idling the main
        // looper for 60 s of scheduler time then runs the redraw that has been waiting.
        Thread.sleep(Math.max(0, turn + 200 - System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("the minute counter moves on", "30'", text(rowOf(list, "Real Madrid"), R.id.tv_type));

        // Tapping the LaLiga header hides its matches, and a second tap on the header brings them
        // back.
        click(row(list, 0));
        shows(list, "Arsenal");
        click(row(list, 0));
        shows(list, "Real Madrid,Arsenal");

        click(rowOf(list, "Arsenal"));
        Intent details = lastStarted((android.app.Activity) screen.getContext());
        assertEquals(MatchesDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the match id and state 0 for the scheduled match; with -20 as
        // the default, a missing extra fails the check.
        assertEquals("2150301", details.getStringExtra("sch_id"));
        assertEquals(0, details.getIntExtra("state", -20));
    }

    @Test
    public void quickFiltersNeedLoginAndTheLateTipsVip() throws IOException {
        View screen = inPlay();
        RecyclerView list = screen.findViewById(R.id.rv_in_play);
        shows(list, "Real Madrid,Arsenal");
        String login = screen.getContext().getString(R.string.you_need_to_log_in_first);
        // Without a login, both iv_1 and iv_4 only raise the login dialog, which is cancelled each
        // time.
        for (int filter : new int[]{R.id.iv_1, R.id.iv_4}) {
            click(screen.findViewById(filter));
            assertEquals(login, dialogText(R.id.tv_des));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        }

        loggedIn("alice");
        click(screen.findViewById(R.id.iv_1));
        // Logged in but not VIP, iv_1 asks the user to pay for VIP instead of filtering.
        assertEquals(screen.getContext().getString(R.string.pay_vip_text), dialogText(R.id.tv_des));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        click(screen.findViewById(R.id.iv_2));
        // iv_2 loads the status 6 answer and shows its description in the bar.
        shows(list, "Bayern Munich");
        assertEquals(screen.getContext().getString(R.string.strong_vs_weak_des), text(screen, R.id.tv_des));
        click(screen.findViewById(R.id.iv_3));
        shows(list, "AC Milan");
        // The filters exclude each other: iv_3 takes the selection from iv_2. Tapping iv_3 again
        // drops the filter, which brings back the status 1 list and hides the bar.
        assertTrue(screen.findViewById(R.id.iv_3).isSelected() && !screen.findViewById(R.id.iv_2).isSelected());
        click(screen.findViewById(R.id.iv_3));
        shows(list, "Real Madrid,Arsenal");
        assertEquals(View.GONE, screen.findViewById(R.id.ll_des).getVisibility());
        click(screen.findViewById(R.id.iv_4));
        waitUntil(() -> screen.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        // With nothing followed, iv_4 leaves no match rows and shows the empty view.
        assertEquals("followed matches only, and none is followed", "", Lists.homes(list));
        // iv_clear drops the active filter and hides the description bar.
        click(screen.findViewById(R.id.iv_clear));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_des).getVisibility());

        // After becoming VIP, the same iv_1 filters instead of asking to pay and shows the status
        // 5 answer.
        becomeVip();
        click(screen.findViewById(R.id.iv_1));
        shows(list, "Liverpool");
        assertEquals(screen.getContext().getString(R.string.lore_tips_des), text(screen, R.id.tv_des));
    }

    @Test
    public void emptyListThenErrorWithRetry() {
        // A page with no matches gives the empty view.
        server.setData("{\"api/v2/getMatchListByState\": [{\"data\": " + page() + "}]}");
        View screen = inPlay();
        waitUntil(() -> screen.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        // Data without the list path leads to the error view and the "no data" toast; restoring
        // data() and refreshing then hides both views again.
        server.setData("{}");
        click(screen.findViewById(R.id.tv_refresh));
        waitUntil(() -> screen.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals("no data", ShadowToast.getTextOfLatestToast());
        server.setData(data());
        click(screen.findViewById(R.id.tv_refresh));
        shows(screen.findViewById(R.id.rv_in_play), "Real Madrid,Arsenal");
        assertEquals(View.GONE, screen.findViewById(R.id.ll_base_error).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_base_empty).getVisibility());
    }

    @Test
    public void reloadsKeepOneLiveListener() throws URISyntaxException {
        View screen = inPlay();
        RecyclerView list = screen.findViewById(R.id.rv_in_play);
        shows(list, "Real Madrid,Arsenal");
        Socket socket = MyApplication.getSocket();
        // The count after the first load, kept to compare with the count after the reload.
        int listeners = socket.listeners("new_msg").size();
        server.setData("{\"api/v2/getMatchListByState\": [{\"data\": " + page(match("2150301", "EPL", 36, "Arsenal", "Chelsea", "0", ago(-120))) + "}]}");
        click(screen.findViewById(R.id.tv_refresh));
        // Waiting for the one-row list makes sure the reload has finished before counting again;
        // an equal count means a load does not add another listener.
        waitUntil(() -> "Arsenal".equals(Lists.homes(list)));
        assertEquals(listeners, socket.listeners("new_msg").size());
    }

    /** Buys VIP through the stand-in's verified payment, and keeps the new profile as the app does on reload. */
    private static void becomeVip() throws IOException {
        // The order is paid first, then the profile is fetched and saved, so the app's user is VIP
        // when iv_1 is next tapped.
        paid(me(), "do-order", "goods_id=1&payment_id=12");
        UserInfoHelper.getInstance().saveUser(api(me(), "do-user", "lang=en_us").toString());
    }
}
