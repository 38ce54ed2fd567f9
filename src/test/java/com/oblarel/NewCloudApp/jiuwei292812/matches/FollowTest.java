/*
 * Checks following a match through the star on its row. Without a login the star and the Followed
 * tab only raise the login dialog; once logged in, a star set or cleared in one list shows in the
 * in-play, upcoming and followed lists alike. Arsenal, id 2150301, is the last row of both the
 * status 1 and the status 2 answers, so it is the match the lists share. The last test reaches the
 * followed list's empty state, then, after the server state is reset, its error state and the
 * start of LoginActivity.
 */
package com.oblarel.NewCloudApp.jiuwei292812.matches;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.startedClass;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.ago;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.match;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.matchesTab;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.open;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.page;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.rowOf;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.screen;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.shows;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.starred;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.FollowedFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.InPlayFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.TabMatchesFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.WillFragment;

import org.junit.Test;

import java.io.IOException;

/** Following a match from a row's star (login needed) and the followed list. */
public class FollowTest extends AppTest {
    @Override
    protected String data() {
        String arsenal = match("2150301", "EPL", 36, "Arsenal", "Chelsea", "0", ago(-120));
        // The in-play answer holds live Real Madrid and scheduled Arsenal; the upcoming answer
        // holds Liverpool, three hours off, and then the same Arsenal row.
        return """
                {"api/v2/getMatchListByState": [
                  {"when": {"status": "1"}, "data": %s},
                  {"when": {"status": "2"}, "data": %s}]}
                """.formatted(page(match("2150401", "LaLiga", 31, "Real Madrid", "Barcelona", "1", ago(30)), arsenal),
                page(match("2150305", "EPL", 36, "Liverpool", "Everton", "0", ago(-180)), arsenal));
    }

    /**
     * Looks up the In-play child fragment of this tab each time it is called and returns its list.
     */
    private static RecyclerView inPlay(TabMatchesFragment tab) {
        return screen(tab, InPlayFragment.class).findViewById(R.id.rv_in_play);
    }

    @Test
    public void starAndFollowedTabNeedLogin() {
        TabMatchesFragment tab = matchesTab();
        RecyclerView list = inPlay(tab);
        shows(list, "Real Madrid,Arsenal");
        String login = tab.getString(R.string.you_need_to_log_in_first);
        click(rowOf(list, "Arsenal").findViewById(R.id.tv_collect_type));
        assertEquals(login, dialogText(R.id.tv_des));
        // The star stays off while the dialog asks for a login.
        assertFalse(starred(list, "Arsenal"));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        click(tab.getView().findViewById(R.id.tv_followed));
        assertEquals(login, dialogText(R.id.tv_des));
        // The Followed tab does not take the selection; In-play stays selected after the dialog.
        assertTrue(tab.getView().findViewById(R.id.tv_in_play).isSelected());
    }

    @Test
    public void starFollowsTheMatchInEveryList() throws IOException {
        loggedIn("alice");
        TabMatchesFragment tab = matchesTab();
        RecyclerView inPlay = inPlay(tab);
        shows(inPlay, "Real Madrid,Arsenal");
        // The upcoming list is opened once so that its rows exist for the cross-list checks below.
        RecyclerView will = open(tab, R.id.tv_will, WillFragment.class, R.id.rv_list);
        shows(will, "Liverpool,Arsenal");
        // Switching back to In-play before the star tap leaves the upcoming list's rows in place
        // for the later checks.
        click(tab.getView().findViewById(R.id.tv_in_play));

        click(rowOf(inPlay, "Arsenal").findViewById(R.id.tv_collect_type));
        waitUntil(() -> starred(inPlay, "Arsenal"));
        // Starring in one list marks the same match in the other list without a reload.
        assertTrue("the upcoming list's last row follows too", starred(will, "Arsenal"));

        RecyclerView followed = open(tab, R.id.tv_followed, FollowedFragment.class, R.id.rv_list);
        shows(followed, "Arsenal");
        assertTrue(starred(followed, "Arsenal"));
        // Clearing the star from the Followed list clears it in the other two lists at once.
        click(rowOf(followed, "Arsenal").findViewById(R.id.tv_collect_type));
        waitUntil(() -> !starred(followed, "Arsenal"));
        assertFalse(starred(inPlay, "Arsenal"));
        assertFalse(starred(will, "Arsenal"));
        // The Followed list keeps its row until a refresh reloads it, which then comes back empty.
        click(screen(tab, FollowedFragment.class).findViewById(R.id.tv_refresh));
        shows(followed, "");

        click(tab.getView().findViewById(R.id.tv_will));
        // Starring from the upcoming list spreads the other way: in-play shows the star and the
        // Followed list picks Arsenal up again.
        click(rowOf(will, "Arsenal").findViewById(R.id.tv_collect_type));
        waitUntil(() -> starred(will, "Arsenal"));
        assertTrue(starred(inPlay, "Arsenal"));
        shows(followed, "Arsenal");
    }

    @Test
    public void followedListEmptyThenSessionExpired() throws IOException {
        loggedIn("alice");
        TabMatchesFragment tab = matchesTab();
        open(tab, R.id.tv_followed, FollowedFragment.class, R.id.rv_list);
        View followed = screen(tab, FollowedFragment.class);
        // A new login follows nothing yet, so the Followed list opens on its empty view.
        waitUntil(() -> followed.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        // After the server state is reset, the refresh fails: the list shows its error view and
        // the app starts LoginActivity.
        server.resetState();
        click(followed.findViewById(R.id.tv_refresh));
        waitUntil(() -> followed.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals(LoginActivity.class.getName(), startedClass((Activity) followed.getContext()));
    }
}
