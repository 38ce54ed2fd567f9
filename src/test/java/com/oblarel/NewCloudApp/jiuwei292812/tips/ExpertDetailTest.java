/*
 * Exercises the tipster detail screen for expert 101: following, applying to join the group,
 * unlocking the running round's hidden tip and opening a past round. Each test opens
 * ExpertDetailActivity through open(int), which passes the expert id as an int "id" extra, and
 * polls until the detail has loaded before acting. The "_paid" entry fills the odds and pick of
 * match 9302 in round 1052 only after an unlock. A coin purchase recorded through paid decides
 * whether that unlock can be paid for. Logged-out paths and an unknown id check that the screen
 * asks for login or shows the server's message.
 */
package com.oblarel.NewCloudApp.jiuwei292812.tips;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.clickInDialog;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.scrolledRow;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.startedClass;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.Ui;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.NumDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Tipster detail: follow, ask to join the group, unlock the running round, open a past round. */
public class ExpertDetailTest extends AppTest {
    @Override
    protected String data() {
        // follower 1280 and is_follow 0 set up the follow check. The second match in schedule_list
        // has no recommend_item and shows dis_recommend until it is unlocked. history_round's
        // round_id 5103 is what a tap on a past round passes on.
        return """
                {"api/v2/do-expert-detail": [{"when": {"id": "101"}, "data": {"expert_detail": {
                  "expert": {"expert_id": 101, "expert_HexId": "A1F", "nick_name": "GoalMachine", "avatar": "", "follower": 1280,
                   "is_follow": 0, "is_join": 1, "is_current_member": 0, "recommend_count": 10, "success_count": 7,
                   "is_continuous_award": 0, "last_round_profit": "+12.5%", "remark": "Premier League specialist.",
                   "leader_detail": {"nickname": "GoalMachine", "avatar": ""}, "members_list": [{"nickname": "SideKick", "avatar": ""}]},
                  "curr_round": {"round_no": "1052", "is_visible": 0, "is_end": 0, "fee": 30, "plan_count": 6, "recommend_count": 2,
                   "end_count": 1, "profit_rate": "8.2", "is_refund": 1, "start_time_timestamp": 1904000000000,
                   "end_time_timestamp": 1904500000000, "round_state": ["1"], "schedule_list": [
                    {"ScheduleId": "9301", "HomeTeamName": "Arsenal", "GuestTeamName": "Chelsea", "league_img": "", "match_state": "-1",
                     "match_time": "2030-05-03 17:30:00", "created_at": "2030-05-02 10:00:00", "recommend_type": 2, "IsSuccess": 1,
                     "odds": 1.88, "remark": "Chelsea miss two centre-backs.", "dis_recommend": "",
                     "recommend_item": {"recommend_result": "Arsenal -0.25", "result_info": "Won"}},
                    {"ScheduleId": "9302", "HomeTeamName": "Liverpool", "GuestTeamName": "Tottenham", "league_img": "", "match_state": "0",
                     "match_time": "2030-05-04 15:00:00", "created_at": "2030-05-02 10:00:00", "recommend_type": 2, "IsSuccess": 0,
                     "odds": 0, "remark": "", "dis_recommend": "Unlock to view", "recommend_item": null}]},
                  "next_round": null,
                  "history_round": [{"round_id": 5103, "round_no": "1051", "profit_rate": "+12.5%", "profit_rate_num": 12.5,
                   "fee": 30, "plan_count": 6, "recommend_count": 6, "start_date": "2030-04-20", "end_date": "2030-04-26"}]}}}],
                 "api/v2/do-coin-list": [{"data": {"coin_list": [{"id": 1, "real_integral": 50, "price": 4.99, "s_integral_account": 0}]}}],
                 "_paid": [{"for": "api/v2/do-expert-detail", "unlock": "round", "round_no": "1052", "ScheduleId": "9302",
                   "fields": {"odds": 1.92, "recommend_item": {"recommend_result": "Liverpool -0.5", "result_info": ""}}}]}
                """;
    }

    @Test
    public void followJoinAndOpenPastRound() throws IOException {
        loggedIn("alice");
        ExpertDetailActivity a = open(101);
        // The name appears only once the detail has loaded, so nothing is tapped before then.
        waitUntil(() -> "GoalMachine".equals(text(a.getWindow().getDecorView(), R.id.tv_name)));
        click(a.findViewById(R.id.tv_follow_type));
        waitUntil(() -> "Followed".equals(text(a.getWindow().getDecorView(), R.id.tv_follow_type)));
        // A follow raises the fixture's 1280 followers by one.
        assertEquals("1281", text(a.getWindow().getDecorView(), R.id.tv_followed_num));

        click(a.findViewById(R.id.tv_add));
        // Applying goes through a confirm dialog before anything is sent.
        clickInDialog(R.id.tv_ok);
        waitUntil(() -> "Application sent".equals(ShadowToast.getTextOfLatestToast()));
        click(a.findViewById(R.id.tv_add));
        clickInDialog(R.id.tv_ok);
        // A second application to the same group is refused, and the answer is shown in a dialog
        // instead of a toast.
        waitUntil(() -> dialogText(R.id.tv_text).equals("You have already applied to this group"));

        // The first row of the past-rounds list is the only history round.
        click(scrolledRow(a.findViewById(R.id.rv_last_10_units), 0));
        Intent round = lastStarted(a);
        assertEquals(NumDetailActivity.class.getName(), round.getComponent().getClassName());
        // The round is passed on by its round_id 5103, not by its round_no "1051".
        assertEquals(5103, round.getIntExtra("round_id", -1));
    }

    @Test
    public void unlockNeedsCoinsTheUserLacks() throws IOException {
        loggedIn("alice");
        ExpertDetailActivity a = open(101);
        RecyclerView matches = a.findViewById(R.id.rv_today_match_list);
        waitUntil(() -> matches.getAdapter() != null);
        // Row index 1 is the running round's second match, whose pick is hidden behind
        // dis_recommend.
        assertEquals("Unlock to view", text(scrolledRow(matches, 1), R.id.tv_name1));
        click(a.findViewById(R.id.tv_today_pay_type));
        // The number joins the expert's hex id and the round number: "No. " + "A1F" + "-" +
        // "1052".
        assertEquals("No. A1F-1052", dialogText(R.id.tv_num));
        clickInDialog(R.id.tv_confirm);
        // The user has no coins, so confirming leads to the deposit prompt instead of an unlock.
        waitUntil(() -> dialogText(R.id.tv_des).contains("deposit coins"));
    }

    @Test
    public void unlockWithPaidCoinsShowsTheRound() throws IOException {
        loggedIn("alice");
        // Records a paid purchase of coin package 1, worth 50 coins, which covers the round's fee
        // of 30.
        paid(me(), "do-coin-pay", "goods_id=1&payment_id=12");
        ExpertDetailActivity a = open(101);
        RecyclerView matches = a.findViewById(R.id.rv_today_match_list);
        waitUntil(() -> matches.getAdapter() != null);
        click(a.findViewById(R.id.tv_today_pay_type));
        clickInDialog(R.id.tv_confirm);
        // The pay button hides once the round is unlocked, which marks the unlock as finished.
        waitUntil(() -> a.findViewById(R.id.tv_today_pay_type).getVisibility() == View.GONE);
        // The row now shows the recommend_result supplied by the "_paid" entry.
        assertEquals("Liverpool -0.5", text(scrolledRow(matches, 1), R.id.tv_name1));
    }

    @Test
    public void loggedOutFollowAndJoinAskToLogIn() {
        ExpertDetailActivity a = open(101);
        // Waiting for tv_add to appear ensures the detail has loaded before any click.
        waitUntil(() -> a.findViewById(R.id.tv_add).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_follow_type));
        // Logged out, a follow tap asks for login in a dialog.
        assertEquals(a.getString(R.string.you_need_to_log_in_first), dialogText(R.id.tv_des));
        click(a.findViewById(R.id.tv_add));
        // A join tap, in contrast, opens the login screen directly.
        assertEquals(LoginActivity.class.getName(), startedClass(a));
    }

    @Test
    public void unknownTipsterShowsTheAnswer() {
        // No answer is given for id 999, so the screen shows the server's "no data" message in a
        // dialog.
        open(999);
        waitUntil(() -> dialogText(R.id.tv_text).equals("no data"));
    }

    private static ExpertDetailActivity open(int id) {
        return Ui.open(ExpertDetailActivity.class, new Intent().putExtra("id", id));
    }
}
