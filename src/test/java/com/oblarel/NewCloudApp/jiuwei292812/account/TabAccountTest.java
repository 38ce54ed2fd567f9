/*
 * Builds MainActivity and switches to its account tab. It checks the tab's views for a logged-out
 * user, a logged-in user, and a user whose token the server no longer knows. Each openAccountTab
 * call replaces main, which the tests use for resource strings and for reading the screens
 * started. The logged-in test checks in twice and reads the points back from the server. It then
 * opens a new tab to see that the checked-in state is kept.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialog;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragmentView;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.QAActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.TabAccountFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.account.AccountInformationActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowFansActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The account tab logged out and logged in, and the daily check-in. */
public class TabAccountTest extends AccountBase {
    /**
     * Set by every openAccountTab call. started() and getString read from it, so it must be the
     * activity whose tab is being checked.
     */
    private MainActivity main;

    private View openAccountTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets MainActivity's startup work run first. Resetting toasts and
        // clearing started activities afterwards drops what that startup produced, so later
        // toast() and started() calls see only the account tab's effects.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        shadowOf(main).clearNextStartedActivities(); // only what the account tab starts counts below
        click(main.findViewById(R.id.tv_tab_account));
        return fragmentView(main, TabAccountFragment.class);
    }

    @Test
    public void loggedOutOffersLogInAndGatesTheUserItems() {
        View tab = openAccountTab();
        assertTrue(shown(tab, R.id.ll_un_login));
        assertFalse(shown(tab, R.id.ll_login));
        // Logged out, the tab shows the log-in area instead of the user area, and the coin count
        // reads 0.
        assertEquals("0", text(tab, R.id.tv_coins_num));

        click(tab.findViewById(R.id.ll_un_login));
        started(main, LoginActivity.class);
        // rl_me_vip_img needs a user, so it shows a dialog asking to log in, and the dialog's OK
        // starts LoginActivity.
        click(tab.findViewById(R.id.rl_me_vip_img));
        assertEquals(main.getString(R.string.you_need_to_log_in_first), text(dialog(), R.id.tv_des));
        click(dialog().findViewById(R.id.tv_ok));
        started(main, LoginActivity.class);

        RecyclerView menu = tab.findViewById(R.id.rv_list);
        // Row 5 of the menu is Q&A and opens without logging in.
        assertEquals(main.getString(R.string.q_a), text(row(menu, 5), R.id.tv_text));
        click(row(menu, 5));
        started(main, QAActivity.class);
    }

    @Test
    public void loggedInShowsTheUserAndChecksInOnceADay() throws Exception {
        loggedIn("ivy");
        // jack, a second account, follows ivy's id, so ivy's tab should show one fan. The fan
        // count loads asynchronously, hence the wait.
        api(register("jack"), "do-user-follow", "follow_id=" + cachedUser().getId());
        View tab = openAccountTab();
        assertEquals("ivy", text(tab, R.id.tv_name));
        waitUntil(() -> text(tab, R.id.tv_fans_num).equals("1"));
        assertEquals("0", text(tab, R.id.tv_coins_num));
        assertTrue(shown(tab, R.id.tv_verify_text));
        assertTrue(shown(tab, R.id.iv_msg_red));
        assertFalse(shown(tab, R.id.tv_vip_time));
        assertEquals(main.getString(R.string.check_in), text(tab, R.id.tv_chenck_type));

        // Checking in shows 20 points and switches the label to checked_in. A second tap on the
        // same day leaves the server's real_point at 20 and does not show the already-checked-in
        // toast.
        click(tab.findViewById(R.id.tv_chenck_type));
        waitUntil(() -> text(tab, R.id.tv_points_num).equals("20"));
        assertEquals(main.getString(R.string.checked_in), text(tab, R.id.tv_chenck_type));
        click(tab.findViewById(R.id.tv_chenck_type));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, serverUser(me()).get("real_point").getAsInt());
        assertNotEquals("You have already checked in today", toast());

        // A new MainActivity loads the state again and still shows 20 points and checked_in.
        View again = openAccountTab();
        waitUntil(() -> text(again, R.id.tv_points_num).equals("20"));
        assertEquals(main.getString(R.string.checked_in), text(again, R.id.tv_chenck_type));

        click(again.findViewById(R.id.rl_fans));
        assertEquals("fans", started(main, FollowFansActivity.class).getStringExtra("type"));
        // Row 4 of the menu opens the account information screen.
        click(row(again.findViewById(R.id.rv_list), 4));
        started(main, AccountInformationActivity.class);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLeadsToLogIn() throws Exception {
        loggedIn("kim");
        // resetState clears the server while the app keeps kim cached. The tab shows the cached
        // name, then the server's refusal brings the log-in toast and starts LoginActivity.
        server.resetState();
        View tab = openAccountTab();
        assertEquals("kim", text(tab, R.id.tv_name));
        // The home tab's own answer ("no data" without sports data) may toast after it, so any toast counts.
        waitUntil(() -> ShadowToast.showedToast("Please log in"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
