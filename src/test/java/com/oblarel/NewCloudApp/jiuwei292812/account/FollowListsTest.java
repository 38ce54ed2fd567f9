/*
 * Opens the follow and fans screen on a chosen tab and checks what each tab's fragment lists
 * against follows made through the API. A follow made as one user shows up in the other user's
 * list. Tapping a row opens that user's player home with their id, and the follow button changes
 * its label in place. Without a login, the players tab shows its error layout and sends the user
 * to log in.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragmentView;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.Ui;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowFansActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowFansFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowPlayersFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowTipstersFragment;

import org.junit.Test;

/** The players I follow, my fans and the tipsters I follow; unfollowing from the list. */
public class FollowListsTest extends AccountBase {

    /**
     * Declaring open here hides the statically imported Ui.open, so the screen is opened through
     * Ui.open qualified; the type extra chooses the tab that starts selected.
     */
    private static FollowFansActivity open(String type) {
        return Ui.open(FollowFansActivity.class, new Intent().putExtra("type", type));
    }

    @Test
    public void playersIFollowAreListedAndUnfollowed() throws Exception {
        loggedIn("olga");
        // register returns pete's auth, which serverUser uses to read his numeric id.
        int pete = serverUser(register("pete")).get("id").getAsInt();
        // olga follows pete through the API, so the list has one row before the screen opens.
        api(me(), "do-user-follow", "follow_id=" + pete);
        FollowFansActivity a = open("Players");
        assertTrue(a.findViewById(R.id.tv_players).isSelected());
        RecyclerView list = fragmentView(a, FollowPlayersFragment.class).findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 1);
        assertEquals("pete", text(row(list, 0), R.id.tv_name));
        assertEquals(a.getString(R.string.followed), text(row(list, 0), R.id.tv_follow_type));

        click(row(list, 0).findViewById(R.id.tv_follow_type));
        // Unfollowing keeps the row and flips its button to add_follow; the server's follow count
        // for olga then drops to 0.
        waitUntil(() -> text(row(list, 0), R.id.tv_follow_type).equals(a.getString(R.string.add_follow)));
        assertEquals(0, serverUser(me()).get("follow_count").getAsInt());

        click(row(list, 0));
        // -1 is only the fallback for a missing extra, so matching pete's id shows the id was
        // passed.
        assertEquals(pete, started(a, PlayerHomeActivity.class).getIntExtra("userId", -1));
    }

    @Test
    public void fansAreListedAndNoTipstersShowEmpty() throws Exception {
        loggedIn("quinn");
        String rita = register("rita");
        // rita follows quinn's cached id, which makes rita quinn's single fan.
        api(rita, "do-user-follow", "follow_id=" + cachedUser().getId());
        FollowFansActivity a = open("fans");
        RecyclerView list = fragmentView(a, FollowFansFragment.class).findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 1);
        assertEquals("rita", text(row(list, 0), R.id.tv_name));
        click(row(list, 0));
        assertEquals(serverUser(rita).get("id").getAsInt(),
                started(a, PlayerHomeActivity.class).getIntExtra("userId", -1));

        click(a.findViewById(R.id.tv_tipsters));
        View tipsters = fragmentView(a, FollowTipstersFragment.class);
        // No tipster is followed, so the tipsters fragment shows its empty layout with no rows.
        waitUntil(() -> shown(tipsters, R.id.ll_base_empty));
        assertEquals(0, rows(tipsters.findViewById(R.id.rv_list)));
    }

    @Test
    public void notLoggedInShowsTheErrorAndOpensLogIn() {
        // With no loggedIn call, the list request goes out without a user.
        FollowFansActivity a = open("Players");
        View players = fragmentView(a, FollowPlayersFragment.class);
        waitUntil(() -> shown(players, R.id.ll_base_error));
        assertEquals("Please log in", toast());
        // The launched intent is not needed here; only the launch of the login screen matters.
        started(a, LoginActivity.class);
    }
}
