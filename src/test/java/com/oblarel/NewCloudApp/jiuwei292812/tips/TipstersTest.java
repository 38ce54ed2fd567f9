/*
 * Drives the Tipsters tab of MainActivity against the server answers from data(): the tipster
 * ranking's unlock dialog, row link and rules link, the same unlock when logged out, following a
 * player once logged in, and the player ranking's empty and failed states. Each test opens
 * MainActivity and reaches a ranking through ranking(), which taps the bottom bar and, for
 * players, the players switch. The follow test logs in only after its first follow attempt has
 * been refused; the other tests either log in first or stay logged out throughout.
 */
package com.oblarel.NewCloudApp.jiuwei292812.tips;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.clickInDialog;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.scrolledRow;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.startedClass;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TipstersRankAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.PlayersRankFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.TabTipstersFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.TipstersRankFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Tipsters tab: tipster ranking and unlocking a round, player ranking and following a player. */
public class TipstersTest extends AppTest {
    @Override
    protected String data() {
        // The two experts differ where the unlock dialog is checked: GoalMachine has is_end 0 and
        // its dialog names A1F-1052, its current round, while TacticsLab has is_end 1 and its
        // dialog names B27-2032, its next round. The do-player answer is given only to a request
        // whose type is 1; the last test relies on this for its failed month ranking.
        return """
                {"api/v2/do-expert-list": [{"data": {"expert_list": [
                  {"expert_id": 101, "expert_HexId": "A1F", "nick_name": "GoalMachine", "avatar": "", "round_no": "1052",
                   "round_no_time": "05/11 23:59", "next_round_no": "1053", "next_round_time": "05/18 23:59", "next_round_fee": 30,
                   "current_round_fee": 30, "current_is_visible": 0, "is_visible": 0, "is_end": 0, "is_current_member": 0,
                   "follower": 1280, "is_follow": 0, "profit_rate": "18.6%", "recommend_count": 10, "success_count": 7,
                   "continuous_success_count": 4, "is_continuous_award": 1, "current_is_refund": 1, "next_is_refund": 0,
                   "last_10_round_state": ["1", "4", "1"]},
                  {"expert_id": 102, "expert_HexId": "B27", "nick_name": "TacticsLab", "avatar": "", "round_no": "2031",
                   "round_no_time": "05/04 23:59", "next_round_no": "2032", "next_round_time": "05/14 23:59", "next_round_fee": 20,
                   "current_round_fee": 20, "current_is_visible": 0, "is_visible": 0, "is_end": 1, "is_current_member": 0,
                   "follower": 540, "is_follow": 0, "profit_rate": "6.4%", "recommend_count": 10, "success_count": 5,
                   "continuous_success_count": 0, "is_continuous_award": 0, "current_is_refund": 0, "next_is_refund": 0,
                   "last_10_round_state": ["1", "3"]}]}}],
                 "api/v2/do-player": [{"when": {"type": "1"}, "data": {"list": [
                  {"user_id": 2001, "nickname": "KopKing", "avatar": "", "recommend_count": 14, "count_lv": "64%",
                   "profit_lv": "+22.4%", "is_follow": 0, "fans_count": 40},
                  {"user_id": 2002, "nickname": "RedDevil88", "avatar": "", "recommend_count": 9, "count_lv": "55%",
                   "profit_lv": "+8.1%", "is_follow": 0, "fans_count": 30}]}}]}
                """;
    }

    @Test
    public void tipsterRankingUnlockNeedsCoins() throws IOException {
        // alice is logged in but makes no coin payment in this test, so confirming the unlock ends
        // in the deposit prompt.
        loggedIn("alice");
        MainActivity main = open(MainActivity.class);
        RecyclerView rv = ranking(main, TipstersRankFragment.class).findViewById(R.id.rv_rank);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        View r = scrolledRow(rv, 0);
        assertEquals("GoalMachine", text(r, R.id.tv_name));
        assertEquals("Unlock", text(r, R.id.tv_pay_type));
        click(r.findViewById(R.id.ll_pay_type));
        // A1F is the first row's expert_HexId and 1052 its round_no.
        assertEquals("No. A1F-1052", dialogText(R.id.tv_num));
        clickInDialog(R.id.tv_confirm);
        waitUntil(() -> dialogText(R.id.tv_des).contains("deposit coins"));
        // The failed unlock leaves the row's current round hidden, with current_is_visible still
        // 0.
        assertEquals(0, ((TipstersRankAdapter) rv.getAdapter()).getItem(0).getCurrent_is_visible());

        // Clicking the row itself, not ll_pay_type, opens the expert's detail with expert_id 101
        // as the "id" extra.
        click(r);
        Intent detail = lastStarted(main);
        assertEquals(ExpertDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("id", -1));
        click(main.findViewById(R.id.font_top_right));
        Intent rules = lastStarted(main);
        assertEquals(RankDesActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("tipsters", rules.getStringExtra("type"));
    }

    @Test
    public void unlockWhenLoggedOutOpensLogin() {
        // Nobody is logged in here; row 1 is used, so the dialog shows the next-round number of an
        // ended round.
        MainActivity main = open(MainActivity.class);
        RecyclerView rv = ranking(main, TipstersRankFragment.class).findViewById(R.id.rv_rank);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        click(scrolledRow(rv, 1).findViewById(R.id.ll_pay_type));
        assertEquals("No. B27-2032", dialogText(R.id.tv_num));
        clickInDialog(R.id.tv_confirm);
        waitUntil(() -> LoginActivity.class.getName().equals(startedClass(main)));
    }

    @Test
    public void playerRankingFollowAfterLogIn() throws IOException {
        MainActivity main = open(MainActivity.class);
        RecyclerView rv = ranking(main, PlayersRankFragment.class).findViewById(R.id.rv_data);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals("KopKing", text(scrolledRow(rv, 0), R.id.tv_name));
        click(scrolledRow(rv, 0).findViewById(R.id.tv_follow_type));
        // While logged out, the follow tap only brings up the log-in prompt dialog.
        assertEquals(main.getString(R.string.you_need_to_log_in_first), dialogText(R.id.tv_des));

        // Logs in without reopening the screen; the same follow tap now succeeds and the button
        // text turns to "Followed".
        loggedIn("bob");
        click(scrolledRow(rv, 0).findViewById(R.id.tv_follow_type));
        waitUntil(() -> "Followed".equals(text(scrolledRow(rv, 0), R.id.tv_follow_type)));
        click(scrolledRow(rv, 0));
        Intent home = lastStarted(main);
        assertEquals(PlayerHomeActivity.class.getName(), home.getComponent().getClassName());
        // The row click passes KopKing's user_id 2001 as the "userId" extra.
        assertEquals(2001, home.getIntExtra("userId", -1));
    }

    @Test
    public void playerRankingEmptyWeekAndFailedMonth() {
        // Set before MainActivity opens: do-player answers type 1 with an empty list, which gives
        // the empty view.
        server.setData("{\"api/v2/do-player\": [{\"when\": {\"type\": \"1\"}, \"data\": {\"list\": []}}]}");
        MainActivity main = open(MainActivity.class);
        View players = ranking(main, PlayersRankFragment.class);
        waitUntil(() -> players.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        // The month tab's request has no matching answer, so the fragment shows its error view and
        // the toast "no data".
        click(players.findViewById(R.id.tv_month));
        waitUntil(() -> players.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals("no data", ShadowToast.getTextOfLatestToast());
    }

    /** A Tipsters-tab ranking, opened as a user opens it from the bottom bar. */
    private static View ranking(MainActivity main, Class<? extends Fragment> rank) {
        click(main.findViewById(R.id.tv_tab_tipsters));
        TabTipstersFragment tab = fragment(main.getSupportFragmentManager(), TabTipstersFragment.class);
        // The tipster ranking is reached with the tab tap alone; the player ranking also needs the
        // tv_players_bank tap.
        if (rank == PlayersRankFragment.class) click(tab.getView().findViewById(R.id.tv_players_bank));
        // Both rankings are child fragments of TabTipstersFragment, so they are looked up in its
        // child fragment manager.
        return fragment(tab.getChildFragmentManager(), rank).getView();
    }
}
