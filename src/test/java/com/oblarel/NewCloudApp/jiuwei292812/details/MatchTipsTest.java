/*
 * Checks the tips tab of the match details screen: tip statistics, the tips of all players and of
 * followed players, and unlocking a paid tip. data() serves tips for match 2150301 and an empty
 * answer for 2150312. Unlocking goes through login and a coin balance check, so tests log in,
 * follow players or reset server state before they tap. Each step then shows a dialog or a toast
 * and may start the login or deposit screen.
 */
package com.oblarel.NewCloudApp.jiuwei292812.details;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.count;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shownFragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.startedClass;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.details.Match.open;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.pay.DepositCoinsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesTipsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The players' tips on a match, and unlocking a paid one, which takes coins the user has not got. */
@Config(qualifiers = "w360dp-h900dp")
public class MatchTipsTest extends AppTest {
    /**
     * The first tip costs 20 coins and shows as locked. The second costs 0, so its result and odds
     * show at once as "Over 2.5 Odds 0.9". recommend_type 2 is shown with the label "AH".
     */
    static final String TIPS = """
            "api/v2/score/detail-tips": [
              {"when": {"sch_id": "2150301"}, "data": {"MatchState": "1", "HomeScore": "1", "GuestScore": "0",
                "tipsStatistics": [{"recommend_type": 1, "goal": "0", "data": {"home": "0", "away": "0", "win": "55", "draw": "25", "lose": "20"}},
                                   {"recommend_type": 2, "goal": "0.25", "data": {"home": "62", "away": "38", "win": "0", "draw": "0", "lose": "0"}}],
                "tipsOfPlayersIFollow": [],
                "tipsOfPlayers": {"recommend_data": [
                  {"id": 31001, "recommend_id": 31001, "recommend_type": 2, "goal": "0.25", "odds": 0.92, "coin_count": 20, "is_free": 1,
                   "is_pay": 0, "result": 0, "time": "2025-05-17 10:15:00", "user_name": "RedDevil88", "user_id": 2002, "user_avatar": "",
                   "user_week_bang_sort": 3, "dis_recommend_result": {"recommend_result": "Hidden until unlocked", "result_info": ""}},
                  {"id": 31002, "recommend_id": 31002, "recommend_type": 3, "goal": "2.5", "odds": 0.9, "coin_count": 0, "is_free": 0,
                   "is_pay": 0, "result": 0, "time": "2025-05-17 11:40:00", "user_name": "CatenaccioFan", "user_id": 2003, "user_avatar": "",
                   "user_month_bang_sort": 5, "dis_recommend_result": {"recommend_result": "Over 2.5", "result_info": "Over 2.5"}}]}}},
              {"when": {"sch_id": "2150312"}, "data": {"MatchState": "0", "HomeScore": "0", "GuestScore": "0", "tipsStatistics": [],
                "tipsOfPlayersIFollow": [], "tipsOfPlayers": {"recommend_data": []}}}]
            """;

    @Override
    protected String data() {
        return "{" + Match.info() + "," + Match.NO_ANALYSIS + "," + TIPS + "}";
    }

    /**
     * The tab exists only after the info loads, so the tap waits for font_top_right first.
     */
    private static View tips(MatchesDetailsActivity a) {
        waitUntil(() -> a.findViewById(R.id.font_top_right).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_tips));
        return shownFragment(a.getSupportFragmentManager(), MatchesTipsFragment.class).getView();
    }

    /** Opens the tips of the live match and taps the paid tip. */
    private static MatchesDetailsActivity tapPaidTip() {
        // The paid tip is row 0. The caller reads the dialog that the tap opens.
        MatchesDetailsActivity a = open("2150301", 1);
        RecyclerView players = tips(a).findViewById(R.id.rv_players_tips);
        waitUntil(() -> count(players) == 2);
        click(row(players, 0));
        return a;
    }

    @Test
    public void playersTipsShowLockedAndFreeOnes() {
        View v = tips(open("2150301", 1));
        RecyclerView players = v.findViewById(R.id.rv_players_tips);
        waitUntil(() -> count(players) == 2);
        assertEquals(2, count(v.findViewById(R.id.rv_tip_stats)));
        // tipsOfPlayersIFollow is empty, so the followed-tips section is hidden.
        assertEquals(View.GONE, v.findViewById(R.id.ll_follow_tips).getVisibility());
        assertEquals("RedDevil88", text(row(players, 0), R.id.tv_name));
        assertEquals("Pay 20 coins to unlock", text(row(players, 0), R.id.tv_2));
        assertEquals("AH", text(row(players, 0), R.id.tv_logo));
        assertEquals("Over 2.5 Odds 0.9", text(row(players, 1), R.id.tv_2));
    }

    @Test
    public void tipsOfFollowedPlayersShowInTheirOwnList() throws IOException {
        loggedIn("alice");
        // The follow is made on the server before the match opens, so the first tips answer
        // already puts that player's tip in the followed list.
        api(me(), "do-user-follow", "follow_id=2003");
        View v = tips(open("2150301", 1));
        RecyclerView followed = v.findViewById(R.id.rv_follow_tips);
        waitUntil(() -> count(followed) == 1);
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_follow_tips).getVisibility());
        assertEquals("CatenaccioFan", text(row(followed, 0), R.id.tv_name));
    }

    @Test
    public void unlockingNeedsLoginThenCoins() throws IOException {
        MatchesDetailsActivity a = tapPaidTip();
        // Logged out, the tap asks to log in, and OK opens the login screen.
        assertEquals("You need to log in first", dialogText(R.id.tv_des));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(LoginActivity.class.getName(), startedClass(a));

        // After logging in, the same row asks to pay. OK then checks the balance, which is too
        // low, so the dialog's button turns into Deposit and opens the deposit screen.
        loggedIn("alice");
        click(row(a.findViewById(R.id.rv_players_tips), 0));
        assertEquals("Pay 20 coins to unlock the tip of RedDevil88?", dialogText(R.id.tv_des));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitUntil(() -> "Deposit".equals(dialogText(R.id.tv_ok)));
        assertEquals("Your balance is insufficient, please deposit coins", dialogText(R.id.tv_des));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(DepositCoinsActivity.class.getName(), startedClass(a));
        // No coins were paid, so the tip stays locked.
        assertEquals("Pay 20 coins to unlock", text(row(a.findViewById(R.id.rv_players_tips), 0), R.id.tv_2));
    }

    @Test
    public void expiredLoginOpensTheLoginScreen() throws IOException {
        loggedIn("alice");
        // The server forgets the session while the app still thinks it is logged in. The unlock
        // request is then refused, which shows a "Please log in" toast and opens the login screen.
        server.resetState();
        MatchesDetailsActivity a = tapPaidTip();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitUntil(() -> "Please log in".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), startedClass(a));
    }

    @Test
    public void noTipsShowTheEmptyPanel() {
        // An empty tips answer shows ll_base_empty and hides the refresh layout.
        View v = tips(open("2150312", 0));
        waitUntil(() -> v.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v.findViewById(R.id.refresh).getVisibility());
    }

    @Test
    public void errorAnswerShowsRetryThatLoadsTheTips() {
        // Without tips data the request fails and shows the error panel with a toast.
        server.setData("{" + Match.info() + "," + Match.NO_ANALYSIS + "}");
        View v = tips(open("2150301", 1));
        waitUntil(() -> v.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals("no data", ShadowToast.getTextOfLatestToast());

        // The full fixture is served again, so refresh loads both tips and hides the error panel.
        server.setData(data());
        click(v.findViewById(R.id.tv_refresh));
        waitUntil(() -> count(v.findViewById(R.id.rv_players_tips)) == 2);
        assertEquals(View.GONE, v.findViewById(R.id.ll_base_error).getVisibility());
    }
}
