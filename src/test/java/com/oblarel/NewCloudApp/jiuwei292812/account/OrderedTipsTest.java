/*
 * Buys a tipster unit and a player tip through the server API for a fresh user. It then checks
 * that the two tabs of the ordered-tips screen list these purchases and that tapping a row opens
 * its detail screen with the right id. The coins come first: the 100-coin package is enough for
 * the 30-coin unit plus the 10-coin tip. Each tab is a fragment with its own rv_list, found
 * through fragmentView. The second test buys nothing and waits for both tabs to show their empty
 * layout.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragmentView;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerTipActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ordered_tips.OrderdPlayersFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ordered_tips.OrderdTipstersFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ordered_tips.OrderedTipsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.NumDetailActivity;

import org.junit.Test;

/** The tipster units and the player tips the user bought. */
public class OrderedTipsTest extends AccountBase {

    /** A coin package, a tipster's unit No. 12D-7 for 30 coins and a player's tip for 10 coins. */
    @Override
    protected String data() {
        // These answers feed the coin, expert and player-tip calls. Id 1, expert 301 with round 7,
        // and tip 880 are the ids that the purchases in the first test name.
        return """
                {"api/v2/do-coin-list": [{"data": {"coin_list": [
                  {"id": 1, "real_integral": 100, "s_integral_account": 0, "price": 0.99}]}}],
                 "api/v2/do-expert-detail": [{"data": {
                  "expert": {"expert_id": 301, "nick_name": "Goal Oracle", "expert_HexId": "12D", "avatar": ""},
                  "rounds": [{"round_no": "7", "fee": 30, "round_id": 5507}]}}],
                 "api/v2/do-player-recommend-list": [{"data": {"list": [{"id": 880, "user_id": 20001,
                  "nickname": "Sam Tipper", "coin_count": 10, "odds": 1.95, "recommend_info": "Arsenal to win",
                  "type_info": "1X2", "IsSuccess": 0, "ScheduleID": "2150312", "MatchState": "0",
                  "HomeTeamName": "Arsenal", "GuestTeamName": "Chelsea", "MatchTime": "2025-05-18 16:30:00"}]}}]}
                """;
    }

    @Test
    public void boughtUnitsAndTipsAreListed() throws Exception {
        loggedIn("uma");
        // The coin package is bought before the two purchases that spend its coins.
        paid(me(), "do-coin-pay", "goods_id=1&payment_id=12");
        api(me(), "do-expert-pay", "exp_id=301&rounds_no=7");
        api(me(), "do-buy-player-recommend", "id=880");
        OrderedTipsActivity a = open(OrderedTipsActivity.class);

        // Both tab fragments hold a view with the id rv_list. Looking it up inside the fragment's
        // own view, not the activity, picks the tipsters list.
        RecyclerView units = fragmentView(a, OrderdTipstersFragment.class).findViewById(R.id.rv_list);
        waitUntil(() -> rows(units) == 1);
        assertEquals("Goal Oracle", text(row(units, 0), R.id.tv_name));
        // The unit number joins the expert's HexId and round_no with a hyphen, so 12D and 7 give
        // 12D-7, placed inside the num_add string.
        assertEquals(a.getString(R.string.num_add, "12D-7"), text(row(units, 0), R.id.tv_num));
        assertEquals("30", text(row(units, 0), R.id.tv_gold_num));
        click(row(units, 0));
        // Tapping the unit passes round_id 5507 from data() to the detail screen. The default of
        // -1 makes a missing extra fail the check.
        assertEquals(5507, started(a, NumDetailActivity.class).getIntExtra("round_id", -1));

        // tv_players switches to the player-tips tab. Its fragment is looked up only after the
        // tap.
        click(a.findViewById(R.id.tv_players));
        RecyclerView tips = fragmentView(a, OrderdPlayersFragment.class).findViewById(R.id.rv_list);
        waitUntil(() -> rows(tips) == 1);
        View tip = row(tips, 0);
        // tv_top_name1 shows the home team. The row also shows the tipster, the pick and the coin
        // price of 10.
        assertEquals("Arsenal", text(tip, R.id.tv_top_name1));
        assertEquals("Sam Tipper", text(tip, R.id.tv_user_name));
        assertEquals("Arsenal to win", text(tip, R.id.tv_recommend_result));
        assertEquals("10", text(tip, R.id.tv_gold_num));
        click(tip);
        Intent open = started(a, PlayerTipActivity.class);
        // The tip id arrives as the string "880", while round_id above is read as an int.
        assertEquals("880", open.getStringExtra("id"));
    }

    @Test
    public void nothingBoughtShowsEmpty() throws Exception {
        loggedIn("vic");
        OrderedTipsActivity a = open(OrderedTipsActivity.class);
        // Nothing is bought for vic, so each tab's list load ends in ll_base_empty. The players
        // tab is checked only after switching to it.
        View units = fragmentView(a, OrderdTipstersFragment.class);
        waitUntil(() -> shown(units, R.id.ll_base_empty));
        click(a.findViewById(R.id.tv_players));
        View tips = fragmentView(a, OrderdPlayersFragment.class);
        waitUntil(() -> shown(tips, R.id.ll_base_empty));
    }
}
