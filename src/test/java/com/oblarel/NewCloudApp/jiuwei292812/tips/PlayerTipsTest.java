/*
 * Checks a player's home screen, a single tip's detail and the player group screen against the
 * answers in data() for player 2001 and tips 30011 and 30012. The player detail and the tip list
 * come from two requests, so tests wait first for the name and then for four adapter entries.
 * Positions 1 and 3 of the list are used as tip 30012 (locked, 20 coins) and tip 30011 (visible).
 * Unlocking depends on a coin purchase recorded through paid and on the "_paid" entry, which fills
 * 30012's pick only once it is bought. The last test creates a real group for the logged-in user
 * through the apply and review calls.
 */
package com.oblarel.NewCloudApp.jiuwei292812.tips;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.clickInDialog;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.scrolledRow;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.Ui;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.player_detaila_dapter.PlayerDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerGroupDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerTipActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Player tips: a player's home (follow, unlock a tip), a tip's detail, the player's own group. */
public class PlayerTipsTest extends AppTest {
    @Override
    protected String data() {
        // There are two matches with one tip each. 30012 on the upcoming match is hidden and costs
        // 20 coins, while 30011 on the finished match is visible. "_paid" supplies 30012's pick
        // and odds once it is unlocked. The tip detail answer is given only for id 30011.
        return """
                {"api/v2/do-player-detail": [{"when": {"id": "2001"}, "data": {"detail": {"user_id": 2001, "username": "KopKing",
                  "avator": "", "Role": 1, "fans_count": 40, "is_follow": 0, "week_bang_sort": 1, "month_bang_sort": 0,
                  "quarter_bang_sort": 5, "last_7_day_recommend_count": 3, "last_7_day_count_lv": "64%",
                  "last_7_day_profit_lv": "+22.4%", "last_30_day_recommend_count": 14, "last_30_day_count_lv": "64%",
                  "last_30_day_profit_lv": "+22.4%", "last_90_day_recommend_count": 42, "last_90_day_count_lv": "60%",
                  "last_90_day_profit_lv": "+18.0%"}}}],
                 "api/v2/do-player-recommend-list": [{"when": {"id": "2001"}, "data": {"PageCount": 1, "list": [
                  {"match_id": 9401, "match_time": "2030-05-04 15:00:00", "matchState": "0", "sclass_name": "Premier League",
                   "sclass_icon": "", "HomeTeamName": "Liverpool", "GuestTeamName": "Tottenham", "HomeScore": 0, "GuestScore": 0,
                   "recommend_list": [{"id": 30012, "user_id": 2001, "recommend_type": 2, "coin_count": 20, "is_free": 1,
                    "is_visible": 0, "type_info": "Asian Handicap", "small_type_info": "AH", "recommend_info": "",
                    "small_recommend_info": "", "odds": 0, "IsSuccess": 0, "remark": "", "created_at": "2030-05-02 10:00:00"}]},
                  {"match_id": 9402, "match_time": "2030-05-03 17:30:00", "matchState": "-1", "sclass_name": "Premier League",
                   "sclass_icon": "", "HomeTeamName": "Arsenal", "GuestTeamName": "Chelsea", "HomeScore": 2, "GuestScore": 1,
                   "recommend_list": [{"id": 30011, "user_id": 2001, "recommend_type": 2, "coin_count": 0, "is_free": 0,
                    "is_visible": 1, "type_info": "Asian Handicap", "small_type_info": "AH", "recommend_info": "Arsenal -0.25",
                    "small_recommend_info": "Arsenal -0.25", "odds": 1.88, "IsSuccess": 1, "remark": "Chelsea struggle to play out.",
                    "created_at": "2030-05-02 10:00:00"}]}]}}],
                 "api/v2/do-player-recommend-detail": [{"when": {"id": "30011"}, "data": {
                  "player_detail": {"user_id": 2001, "user_name": "KopKing", "avatar": ""},
                  "recommend_detail": {"match_id": "9402", "match_state": "-1", "home_Team": "Arsenal", "guest_Team": "Chelsea",
                   "sclass_name": "Premier League", "match_time": "2030-05-03 17:30:00", "type_info": "Asian Handicap",
                   "recommend_info": "Arsenal -0.25", "odds": 1.88, "is_free": 0, "coin_count": 0, "IsSuccess": 1,
                   "home_score": "2", "guest_score": "1", "half_home_score": "1", "half_guest_score": "0", "home_corner": "7",
                   "guest_corner": "4", "half_home_corner": "3", "half_guest_corner": "2", "match_info": "Chelsea struggle.",
                   "base_money": 0, "bonus": 0, "is_schedule": 1, "is_status": 1}}}],
                 "api/v2/do-coin-list": [{"data": {"coin_list": [{"id": 1, "real_integral": 50, "price": 4.99, "s_integral_account": 0}]}}],
                 "_paid": [{"for": "api/v2/do-player-recommend-list", "unlock": "tip", "id": "30012",
                   "fields": {"recommend_info": "Liverpool -0.5", "small_recommend_info": "Liverpool -0.5", "odds": 1.92}}]}
                """;
    }

    @Test
    public void playerHomeFollowAndLockedTip() throws IOException {
        // The user is logged in, so follow and unlock go ahead instead of asking for login.
        loggedIn("alice");
        PlayerHomeActivity a = open(PlayerHomeActivity.class, new Intent().putExtra("userId", 2001));
        waitUntil(() -> "KopKing".equals(text(a.getWindow().getDecorView(), R.id.tv_name)));
        click(a.findViewById(R.id.tv_follow_type));
        waitUntil(() -> "Followed".equals(text(a.getWindow().getDecorView(), R.id.tv_follow_type)));
        // Following raises the fixture's 40 fans to 41.
        assertEquals("41", text(a.getWindow().getDecorView(), R.id.tv_fans_num));

        RecyclerView tips = a.findViewById(R.id.rv_data);
        // Two matches with one tip each give four adapter entries, and the tests use positions 1
        // and 3 as the two tips.
        waitUntil(() -> tips.getAdapter() != null && ((PlayerDetailAdapter) tips.getAdapter()).getData().size() == 4);
        click(scrolledRow(tips, 1));
        // The prompt joins the tip's coin_count, 20, with the player's username.
        assertEquals("Pay 20 coins to unlock the tip of KopKing?", dialogText(R.id.tv_des));
        clickInDialog(R.id.tv_ok);
        // The user has no coins, so confirming leads to the deposit prompt.
        waitUntil(() -> dialogText(R.id.tv_des).contains("deposit coins"));

        // Position 3 is the visible tip 30011, so tapping it opens its detail instead of a pay
        // prompt.
        click(scrolledRow(tips, 3));
        Intent tip = lastStarted(a);
        assertEquals(PlayerTipActivity.class.getName(), tip.getComponent().getClassName());
        // The tip id is passed as a String extra, not an int.
        assertEquals("30011", tip.getStringExtra("id"));
    }

    @Test
    public void unlockTipWithPaidCoins() throws IOException {
        loggedIn("alice");
        // Records a paid purchase of coin package 1, worth 50 coins, which is enough for the
        // 20-coin tip.
        paid(me(), "do-coin-pay", "goods_id=1&payment_id=12");
        PlayerHomeActivity a = open(PlayerHomeActivity.class, new Intent().putExtra("userId", 2001));
        waitUntil(() -> "KopKing".equals(text(a.getWindow().getDecorView(), R.id.tv_name))); // the pay dialog names the player
        RecyclerView tips = a.findViewById(R.id.rv_data);
        waitUntil(() -> tips.getAdapter() != null && ((PlayerDetailAdapter) tips.getAdapter()).getData().size() == 4);
        // Before unlocking, the row shows the price in place of the pick.
        assertEquals("Pay 20 coins to unlock", text(scrolledRow(tips, 1), R.id.tv_name2));
        click(scrolledRow(tips, 1));
        clickInDialog(R.id.tv_ok);
        // scrolledRow is called inside the poll, so each check reads the row as it is currently
        // bound. The pick shown comes from "_paid".
        waitUntil(() -> "Liverpool -0.5".equals(text(scrolledRow(tips, 1), R.id.tv_name2)));
    }

    @Test
    public void loggedOutFollowAndUnlockAskToLogIn() {
        PlayerHomeActivity a = open(PlayerHomeActivity.class, new Intent().putExtra("userId", 2001));
        RecyclerView tips = a.findViewById(R.id.rv_data);
        // Waiting for the tip list ensures both the follow button and the tip rows are in place.
        waitUntil(() -> tips.getAdapter() != null && ((PlayerDetailAdapter) tips.getAdapter()).getData().size() == 4);
        click(a.findViewById(R.id.tv_follow_type));
        // Logged out, a follow tap shows the login dialog, which is cancelled before the next tap.
        assertEquals(a.getString(R.string.you_need_to_log_in_first), dialogText(R.id.tv_des));
        clickInDialog(R.id.tv_cancel);
        click(scrolledRow(tips, 1));
        // Unlocking a tip asks for login through the same dialog.
        assertEquals(a.getString(R.string.you_need_to_log_in_first), dialogText(R.id.tv_des));
    }

    @Test
    public void unknownPlayerShowsTheAnswer() {
        open(PlayerHomeActivity.class, new Intent().putExtra("userId", 999));
        // No answer is given for user id 999, so the screen shows the server's "no data" message
        // in a dialog.
        waitUntil(() -> dialogText(R.id.tv_text).equals("no data"));
    }

    @Test
    public void tipDetailOpensMatchAndAuthor() {
        // The screen is opened logged out, and the tip detail still loads.
        PlayerTipActivity a = open(PlayerTipActivity.class, new Intent().putExtra("id", "30011"));
        waitUntil(() -> "Arsenal".equals(text(a.getWindow().getDecorView(), R.id.tv_home_name)));
        click(a.findViewById(R.id.ll_home_guest));
        Intent match = lastStarted(a);
        assertEquals(MatchesDetailsActivity.class.getName(), match.getComponent().getClassName());
        // match_state "-1" is passed on as the int -1. The default of -20 makes a missing extra
        // fail the check.
        assertEquals(-1, match.getIntExtra("state", -20));
        click(a.findViewById(R.id.ll_user));
        // Tapping the author opens the player home with player_detail's user_id, 2001.
        assertEquals(2001, lastStarted(a).getIntExtra("userId", -1));
    }

    @Test
    public void ownGroupFromOwnHome() throws IOException {
        loggedIn("alice");
        // The logged-in user's own id, used to open their own group and home.
        int me = UserInfoHelper.getInstance().getUser().getId();
        PlayerGroupDetailsActivity none = open(PlayerGroupDetailsActivity.class, new Intent().putExtra("user_id", me));
        // Before any application, the group screen for this user reports that there is no such
        // member.
        waitUntil(() -> "No such member".equals(ShadowToast.getTextOfLatestToast()));
        // Closes the opened screens before the group is created.
        Ui.closeAll();

        // Applies for a group. The nickname sent here becomes the group name checked below.
        api(me(), "do-add-apply", "nickname=Alice+Tips&avatar_url=https%3A%2F%2Fimg.example%2Fa.png"
                + "&country_id=GB&introduction=Premier+League&reason_application=Ten+years+of+tips");
        // Approves the application on the server, creating the group.
        server.reviewApply("alice", true, "");
        PlayerHomeActivity home = open(PlayerHomeActivity.class, new Intent().putExtra("userId", me));
        // On the user's own home, ll_top is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ll_top).getVisibility());
        // font_top_right leads to the user's own group and passes their id as "user_id".
        click(home.findViewById(R.id.font_top_right));
        Intent own = lastStarted(home);
        assertEquals(me, own.getIntExtra("user_id", -1));
        PlayerGroupDetailsActivity group = open(PlayerGroupDetailsActivity.class, own);
        waitUntil(() -> "Alice Tips".equals(text(group.getWindow().getDecorView(), R.id.tv_group_name)));
        // The new group has no members yet, so its empty panel shows.
        waitUntil(() -> group.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }
}
