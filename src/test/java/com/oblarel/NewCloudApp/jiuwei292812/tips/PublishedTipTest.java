/*
 * Checks, against the server answers that data() lists by API path, that a tip bob publishes on
 * match 2150312 for 20 coins shows locked to alice on his home, unlocks once she has paid for
 * coins and confirms, and then opens with its match, price, pick and text. The order matters: bob
 * publishes while he is logged in, alice pays before she opens his home, and the tip screen is
 * built from the intent the home screen last started.
 */
package com.oblarel.NewCloudApp.jiuwei292812.tips;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.clickInDialog;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.scrolledRow;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.player_detaila_dapter.PlayerDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerTipActivity;

import org.junit.Test;

import java.io.IOException;

/** A tip a registered user published with a coin price, as another user finds it on the author's home. */
public class PublishedTipTest extends AppTest {
    @Override
    protected String data() {
        // Match 2150312 is the match the tip is published on and supplies the Liverpool home name;
        // the coin_list entry with id 1 is the goods_id that alice pays for.
        return """
                {"api/v2/getMatchListByState": [{"data": {"list": [{"matchId": "2150312", "isCollect": 0, "state": "0",
                  "match_time": "2030-05-17 20:00:00", "league": "Premier League", "home": "Liverpool",
                  "away": "Manchester City", "homeScore": 0, "awayScore": 0}]}}],
                 "api/v2/do-coin-list": [{"data": {"coin_list": [{"id": 1, "real_integral": 50, "price": 4.99, "s_integral_account": 0}]}}]}
                """;
    }

    @Test
    public void paidTipLockedUntilBoughtThenOpensWithItsPrice() throws IOException {
        loggedIn("bob");
        // Read while bob is the logged-in user, so that his home can still be opened by id after
        // the switch to alice.
        int bob = UserInfoHelper.getInstance().getUser().getId();
        // coin_count=20 becomes the "Pay 20 coins to unlock" row and the "20 coins" price,
        // win_condition=1 with odds=2.1 becomes "1X2 #1 @2.1", and the form-encoded "+" signs in
        // match_info read back as spaces.
        api(me(), "v3-do-recommend-schedule", "sch_id=2150312&recommend_type=1&win_condition=1"
                + "&odds=2.1&goal=0&base_money=10&is_free=1&coin_count=20&belongs=1&match_info=City+tire+late");
        loggedIn("alice");
        paid(me(), "do-coin-pay", "goods_id=1&payment_id=12");

        PlayerHomeActivity home = open(PlayerHomeActivity.class, new Intent().putExtra("userId", bob));
        RecyclerView tips = home.findViewById(R.id.rv_data);
        // Waits until the adapter holds both rows; the published tip is read from row 1.
        waitUntil(() -> tips.getAdapter() != null && ((PlayerDetailAdapter) tips.getAdapter()).getData().size() == 2);
        waitUntil(() -> !text(home.getWindow().getDecorView(), R.id.tv_name).isEmpty());
        assertEquals("Pay 20 coins to unlock", text(scrolledRow(tips, 1), R.id.tv_name2));
        click(scrolledRow(tips, 1));
        clickInDialog(R.id.tv_ok);
        // Confirming the unlock makes row 1 show the pick, which starts with "1X2", in place of
        // the lock text.
        waitUntil(() -> text(scrolledRow(tips, 1), R.id.tv_name2).startsWith("1X2"));

        click(scrolledRow(tips, 1));
        PlayerTipActivity tip = open(PlayerTipActivity.class, lastStarted(home));
        View screen = tip.getWindow().getDecorView();
        waitUntil(() -> "Liverpool".equals(text(screen, R.id.tv_home_name)));
        assertEquals("20 coins", text(screen, R.id.tv_coins));
        assertTrue(text(screen, R.id.tv_1).contains("1X2 #1 @2.1"));
        assertEquals("City tire late", text(screen, R.id.tv_des));
    }
}
