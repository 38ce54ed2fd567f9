/*
 * Drives DataSearchActivity under Robolectric against canned answers for the search index and the
 * typed search. open starts the screen and waits for the index's one league row; search types
 * words and fires the keyboard's search action; next takes the intent of the next started screen.
 * The tests follow the result list as its adapter changes with the chosen tab (clubs, players, hot
 * matches), check that clicked rows open the team or player screen with the right id, and that
 * recent searches are kept as a JSON array under "date_search_records". They also cover too-short,
 * empty and failed searches, and following a match before and after logging in.
 */
package com.oblarel.NewCloudApp.jiuwei292812.data;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.SearchClubAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.SearchPlayerAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TeamScheduleWillAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.DataSearchActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.PlayerDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.solvanex.zorelib.utils.SPtools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Searching leagues, clubs and players, the recent-search chips, and following a hot match. */
public class DataSearchActivityTest extends AppTest {

    @Override
    protected String data() {
        // Club searches use type 2 and player searches type 3; the last entry answers any other
        // club words with an empty list, which the "Wrexham" search relies on. No entry answers
        // type 1, and the test of the leagues tab expects that search to end in the error view
        // with a "no data" toast.
        return """
                {"api/v2/search-index": [{"data": {
                  "todayLeagueList": [{"SclassID": "36", "SclassLongNameEn": "Premier League"}],
                  "hotScheduleList": [{"id": "2150312", "matchId": "2150312", "state": "0", "sclassID": 36,
                    "match_time": "2025-05-17 22:00:00", "league": "EPL", "home": "Liverpool", "away": "Manchester City",
                    "isCollect": 0, "lightning": "0", "event_list": [],
                    "y_odds": {"y_first_goal": "0.25", "y_goal": "0.25", "y_up": "0.92", "y_down": "0.96"},
                    "total_score_odds": {"first_total_score_goal": "2.5", "total_score_goal": "2.5",
                      "total_score_up": "0.88", "total_score_down": "1.00"}}]}}],
                 "api/v2/select-data-list": [
                  {"when": {"type": "2", "keywords": "Arsenal"}, "data": {"type": 2,
                    "list": [{"TeamID": 19, "TeamNameEn": "Arsenal", "TeamImg": "team/19.png"}]}},
                  {"when": {"type": "3", "keywords": "Saka"}, "data": {"type": 3,
                    "list": [{"PlayerID": 1904, "playerNameEn": "Bukayo Saka", "positionEn": "Forward"}]}},
                  {"when": {"type": "2"}, "data": {"type": 2, "list": []}}]}
                """;
    }

    /**
     * Set by open, which every test calls first; list is the shared result list whose adapter is
     * swapped per tab.
     */
    private DataSearchActivity activity;
    private RecyclerView list;

    private void open() {
        activity = Robolectric.buildActivity(DataSearchActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_list_data);
        // The index answer has one league, so one row means the first load has finished before any
        // test action.
        waitUntil(() -> rows(list) == 1);
    }

    private void search(String words) {
        EditText field = activity.findViewById(R.id.et_search);
        field.setText(words);
        // Firing IME_ACTION_SEARCH on the field stands for pressing the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Each call takes the next started intent off Robolectric's queue, so it returns a given
     * intent only once.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void typedSearchFindsClubsAndPlayersAndKeepsTheWords() {
        open();
        assertEquals("Premier League", text(row(list, 0), R.id.tv_league_name));
        search("Arsenal");
        // The index also shows one row, so waiting on the row count alone would pass at once; the
        // adapter type proves the club answer has arrived.
        waitUntil(() -> list.getAdapter() instanceof SearchClubAdapter && rows(list) == 1);
        assertEquals("Arsenal", text(row(list, 0), R.id.tv_team_name));
        click(row(list, 0));
        Intent club = next();
        assertEquals(TeamHomeActivity.class.getName(), club.getComponent().getClassName());
        // TeamID 19 from the answer is passed as an int extra.
        assertEquals(19, club.getIntExtra("teamId", 0));

        ((EditText) activity.findViewById(R.id.et_search)).setText("Saka");
        click(activity.findViewById(R.id.tv_player));
        waitUntil(() -> list.getAdapter() instanceof SearchPlayerAdapter && rows(list) == 1);
        click(row(list, 0));
        Intent player = next();
        assertEquals(PlayerDetailsActivity.class.getName(), player.getComponent().getClassName());
        // The player id arrives as the number 1904 but is passed on as the string "1904".
        assertEquals("1904", player.getStringExtra("playerId"));
        // Only the words submitted from the keyboard are expected to be stored; the player search
        // started from the tab adds nothing.
        assertEquals("[\"Arsenal\"]", SPtools.getString(activity, "date_search_records", ""));
    }

    @Test
    public void recentSearchChipSearchesAgainAndCanBeCleared() {
        // Records are written before the screen opens so it reads them while it starts; they are
        // kept as a JSON array of words.
        SPtools.put(org.robolectric.RuntimeEnvironment.getApplication(), "date_search_records", "[\"Saka\",\"Arsenal\"]");
        open();
        RecyclerView chips = activity.findViewById(R.id.rv_records_list);
        assertEquals(2, rows(chips));
        // The second chip holds "Arsenal"; clicking it runs the club search again and copies the
        // words back into the field.
        click(row(chips, 1));
        waitUntil(() -> list.getAdapter() instanceof SearchClubAdapter && rows(list) == 1);
        assertEquals("Arsenal", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());

        // Clearing empties both the chip list and the stored value, which becomes an empty string
        // rather than an empty array.
        click(activity.findViewById(R.id.font_delete));
        assertEquals(0, rows(chips));
        assertEquals("", SPtools.getString(activity, "date_search_records", ""));
    }

    @Test
    public void shortEmptyAndFailedSearches() {
        open();
        // A single character is rejected with a toast asking for at least two, before any result
        // is expected.
        search("A");
        assertEquals(activity.getString(R.string.at_least_two_keywords), ShadowToast.getTextOfLatestToast());
        // "Wrexham" matches only the catch-all club entry, so the empty view shows and the list
        // has no rows.
        search("Wrexham");
        waitUntil(() -> activity.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list));

        // Same words on the leagues tab; type 1 has no canned answer, so the error view and the
        // "no data" toast are expected.
        click(activity.findViewById(R.id.tv_leagues));
        waitUntil(() -> activity.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals("no data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followingAHotMatchAsksToLogInFirst() throws Exception {
        open();
        click(activity.findViewById(R.id.tv_hot_matches));
        // The hot-match list comes from the index answer already loaded, so the adapter is checked
        // without waiting.
        assertTrue(list.getAdapter() instanceof TeamScheduleWillAdapter);
        // Logged out, following opens an alert asking to log in instead of sending a request.
        click(row(list, 0).findViewById(R.id.tv_collect_type));
        assertEquals(activity.getString(R.string.you_need_to_log_in_first),
                text(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), R.id.tv_des));

        loggedIn("alice");
        click(row(list, 0).findViewById(R.id.tv_collect_type));
        // Logged in, the same click marks the button selected once the follow request has been
        // answered.
        waitUntil(() -> row(list, 0).findViewById(R.id.tv_collect_type).isSelected());
    }
}
