/*
 * Checks the message list and the notification settings screen against server answers built from
 * data(), and each test that needs a user logs one in first. The list test takes one message from
 * unread to read, then uses the read-all control and the settings shortcut. It reads read_count
 * back from the server user, so the screen and the server must agree. The settings test switches
 * one type off and waits until the server's set_info holds that change. It then opens a second
 * settings screen to see what that screen loads.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg.NoticeListActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg.NoticeSetActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order.TradingRecordActivity;

import org.junit.Test;

/** The messages with their read flags, and the notification settings. */
public class NoticeTest extends AccountBase {

    /** Every new account also gets this deposit message. */
    @Override
    protected String data() {
        // The text block maps an API path to a list of answers. The single answer here carries one
        // type-7 message, which the first test expects to open the trading record screen when
        // tapped.
        return """
                {"api/v2/user-message-list": [{"data": {"list": [{"type": 7, "title": "Deposit",
                  "body": "100 coins were added to your account", "add_time_timestamp": 1747497600000, "data": {}}]}}]}
                """;
    }

    @Test
    public void openingAMessageMarksItReadAndGoesToItsScreen() throws Exception {
        loggedIn("sara");
        NoticeListActivity a = open(NoticeListActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The list fills after an asynchronous load, hence the wait. Two rows are expected: a
        // Welcome message first, then the Deposit message from data(), which starts with its red
        // dot shown.
        waitUntil(() -> rows(list) == 2);
        assertEquals("Welcome", text(row(list, 0), R.id.tv_name));
        assertEquals("Deposit", text(row(list, 1), R.id.tv_name));
        assertTrue(shown(row(list, 1), R.id.view_red));

        // The tap goes to the row's ll_data area, not the row itself. It starts the trading record
        // screen and clears that row's red dot, and read_count on the server then reads 1.
        click(row(list, 1).findViewById(R.id.ll_data));
        started(a, TradingRecordActivity.class);
        waitUntil(() -> !shown(row(list, 1), R.id.view_red));
        assertEquals(1, serverUser(me()).get("read_count").getAsInt());

        // iv_read_sign clears the red dot still on row 0 and brings the server's read_count down
        // from 1 to 0.
        click(a.findViewById(R.id.iv_read_sign));
        waitUntil(() -> !shown(row(list, 0), R.id.view_red));
        assertEquals(0, serverUser(me()).get("read_count").getAsInt());

        click(a.findViewById(R.id.font_setting));
        started(a, NoticeSetActivity.class);
    }

    @Test
    public void settingsStartOnAndKeepWhatIsSwitchedOff() throws Exception {
        loggedIn("tina");
        NoticeSetActivity a = open(NoticeSetActivity.class);
        // Waiting until iv_5 is selected shows the settings have loaded and start on, so the tap
        // that follows turns it off rather than on.
        waitUntil(() -> a.findViewById(R.id.iv_5).isSelected());
        click(a.findViewById(R.id.iv_5));
        // The switch-off is saved asynchronously, so this polls get-user-message until set_info
        // contains type 5 with push and email both 0. The IOException is rethrown as
        // AssertionError because the lambda cannot throw a checked exception.
        waitUntil(() -> {
            try {
                return api(me(), "get-user-message", "").getAsJsonObject("data").get("set_info").getAsString()
                        .contains("{\"type\":5,\"push\":0,\"email\":0}");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });

        // A second screen loads the settings from the server: iv_4 and iv_2_email come back
        // selected, while iv_5 comes back off.
        NoticeSetActivity again = open(NoticeSetActivity.class);
        waitUntil(() -> again.findViewById(R.id.iv_4).isSelected());
        assertFalse(again.findViewById(R.id.iv_5).isSelected());
        assertTrue(again.findViewById(R.id.iv_2_email).isSelected());
    }

    @Test
    public void notLoggedInShowsTheError() {
        // No user is logged in here, so the list load ends in the error layout and a log-in toast.
        NoticeListActivity a = open(NoticeListActivity.class);
        waitUntil(() -> shown(a, R.id.ll_base_error));
        assertEquals("Please log in", toast());
    }
}
