package com.oblarel.NewCloudApp.jiuwei292812.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowFansActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowFansFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowPlayersFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans.FollowTipstersFragment;

import org.junit.Test;

/** Issue 10 job 3: the players I follow, my fans and the tipsters I follow; unfollowing from the list. */
public class FollowListsTest extends AccountBase {

    private static FollowFansActivity open(String type) {
        return open(FollowFansActivity.class, new Intent().putExtra("type", type));
    }

    /** The view of the tab fragment of this type, once it is there. */
    private static View tab(FollowFansActivity a, Class<? extends Fragment> type) {
        waitUntil(() -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void playersIFollowAreListedAndUnfollowed() throws Exception {
        loggedIn("olga");
        int pete = serverUser(register("pete")).get("id").getAsInt();
        api(me(), "do-user-follow", "follow_id=" + pete);
        FollowFansActivity a = open("Players");
        assertTrue(a.findViewById(R.id.tv_players).isSelected());
        RecyclerView list = tab(a, FollowPlayersFragment.class).findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 1);
        assertEquals("pete", text(item(list, 0), R.id.tv_name));
        assertEquals(a.getString(R.string.followed), text(item(list, 0), R.id.tv_follow_type));

        click(item(list, 0).findViewById(R.id.tv_follow_type));
        waitUntil(() -> text(item(list, 0), R.id.tv_follow_type).equals(a.getString(R.string.add_follow)));
        assertEquals(0, serverUser(me()).get("follow_count").getAsInt());

        click(item(list, 0));
        assertEquals(pete, started(a, PlayerHomeActivity.class).getIntExtra("userId", -1));
    }

    @Test
    public void fansAreListedAndNoTipstersShowEmpty() throws Exception {
        loggedIn("quinn");
        String rita = register("rita");
        api(rita, "do-user-follow", "follow_id=" + cachedUser().getId());
        FollowFansActivity a = open("fans");
        RecyclerView list = tab(a, FollowFansFragment.class).findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 1);
        assertEquals("rita", text(item(list, 0), R.id.tv_name));
        click(item(list, 0));
        assertEquals(serverUser(rita).get("id").getAsInt(),
                started(a, PlayerHomeActivity.class).getIntExtra("userId", -1));

        click(a.findViewById(R.id.tv_tipsters));
        View tipsters = tab(a, FollowTipstersFragment.class);
        waitUntil(() -> shown(tipsters, R.id.ll_base_empty));
        assertEquals(0, rows(tipsters.findViewById(R.id.rv_list)));
    }

    @Test
    public void notLoggedInShowsTheErrorAndOpensLogIn() {
        FollowFansActivity a = open("Players");
        View players = tab(a, FollowPlayersFragment.class);
        waitUntil(() -> shown(players, R.id.ll_base_error));
        assertEquals("Please log in", toast());
        started(a, LoginActivity.class);
    }
}
