/*
 * Checks the lineups and league-table tabs of the match details screen. data() adds lineup and
 * table answers to the match info. Match 2150301 has players and a two-team table. Match 2150312
 * has empty lineups and no table entry, so its table request fails. The tab() helper waits for the
 * header to load, taps a tab and returns the fragment view. The tests then check rows, the empty
 * and error panels, and the intents that taps start.
 */
package com.oblarel.NewCloudApp.jiuwei292812.details;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.count;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shownFragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.details.Match.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesLineupsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesTablesFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The lineups and the league table of a match. */
@Config(qualifiers = "w360dp-h900dp")
public class MatchLineupsTablesTest extends AppTest {
    /**
     * This is a fragment of the top-level JSON object without its braces, so data() can join it
     * with the other parts. Only the detail-tables entry carries "kind" right after its data key,
     * and the retry test uses that to retarget it.
     */
    static final String LINEUPS_AND_TABLE = """
            "api/v2/score/detail-lineup": [
              {"when": {"sch_id": "2150301"}, "data": {
                "homeLineup": [
                  {"playerId": 101, "playerNameEn": "David Raya", "playerNumber": "22", "playerPositionId": "0", "playerAvatar": "p/101.png", "playerExpectedValue": 3500},
                  {"playerId": 107, "playerNameEn": "Bukayo Saka", "playerNumber": "7", "playerPositionId": "5", "playerAvatar": "p/107.png", "playerExpectedValue": 14000}],
                "awayLineup": [
                  {"playerId": 201, "playerNameEn": "Robert Sanchez", "playerNumber": "1", "playerPositionId": "0", "playerAvatar": "p/201.png", "playerExpectedValue": 2000}],
                "homeBackup": [{"playerId": 112, "playerNameEn": "Leandro Trossard", "playerNumber": "19", "playerPositionId": "5", "playerExpectedValue": 3000}],
                "awayBackup": []}},
              {"when": {"sch_id": "2150312"}, "data": {"homeLineup": [], "awayLineup": [], "homeBackup": [], "awayBackup": []}}],
            "api/v2/score/detail-tables": [{"when": {"sch_id": "2150301"}, "data": {"kind": "1", "groupList": [], "leagueList": [
              {"rank": 2, "teamId": 19, "teamNameEn": "Arsenal", "teamImg": "", "totalCount": 36, "winCount": 19, "drawCount": 13,
               "loseCount": 4, "getScore": 66, "loseScore": 33, "integral": 70, "color": 0, "color_str": "#4468F4", "color_leagueNameEn": "Champions League"},
              {"rank": 4, "teamId": 18, "teamNameEn": "Chelsea", "teamImg": "", "totalCount": 36, "winCount": 19, "drawCount": 9,
               "loseCount": 8, "getScore": 63, "loseScore": 42, "integral": 66, "color": -1, "color_str": "", "color_leagueNameEn": ""}]}}]
            """;

    @Override
    protected String data() {
        return "{" + Match.info() + "," + Match.NO_ANALYSIS + "," + LINEUPS_AND_TABLE + "}";
    }

    /**
     * The tab views exist only once the info has loaded, so the click waits for font_top_right
     * first.
     */
    private static <T extends Fragment> View tab(MatchesDetailsActivity a, int tabId, Class<T> type) {
        waitUntil(() -> a.findViewById(R.id.font_top_right).getVisibility() == View.VISIBLE);
        click(a.findViewById(tabId));
        return shownFragment(a.getSupportFragmentManager(), type).getView();
    }

    @Test
    public void lineupsShowBothTeamsPlayersAndLeadToTheTeams() {
        MatchesDetailsActivity a = open("2150301", 1);
        View lineups = tab(a, R.id.tv_lineups, MatchesLineupsFragment.class);
        RecyclerView starting = lineups.findViewById(R.id.rv_starting_lineup);
        // Rows pair the home and away starters by index. The home side has two starters and the
        // away side one, which gives two rows with the second row's guest half left INVISIBLE.
        waitUntil(() -> count(starting) == 2);
        assertEquals("David Raya", text(row(starting, 0), R.id.tv_home_name));
        assertEquals("Robert Sanchez", text(row(starting, 0), R.id.tv_guest_name));
        // playerPositionId "5" is shown as "Forward", followed by the rest of the description.
        assertTrue(text(row(starting, 1), R.id.tv_home_des).startsWith("Forward | "));
        assertEquals(View.INVISIBLE, row(starting, 1).findViewById(R.id.ll_guest).getVisibility());
        assertEquals(1, count(lineups.findViewById(R.id.rv_substitute)));
        // The value is the home starters only: 3500 + 14000 = 17,500, shown as 175,000,000. The
        // substitute's 3000 is not added.
        assertEquals("£ 175,000,000", text(lineups, R.id.tv_home_strenght_pk));
        assertEquals(2, count(lineups.findViewById(R.id.rv_strength_pk)));

        // The tap opens the guest team's page with its id and name.
        click(lineups.findViewById(R.id.tv_guest_name2));
        Intent team = lastStarted(a);
        assertEquals(TeamHomeActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(18, team.getIntExtra("teamId", 0));
        assertEquals("Chelsea", team.getStringExtra("teamName"));
    }

    @Test
    public void lineupsNotOutYetShowTheEmptyPanel() {
        // Empty lineup lists show ll_base_empty and hide the refresh layout.
        View lineups = tab(open("2150312", 0), R.id.tv_lineups, MatchesLineupsFragment.class);
        waitUntil(() -> lineups.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, lineups.findViewById(R.id.refresh).getVisibility());
    }

    @Test
    public void tableShowsTheLeagueAndLeadsToTeamsAndLeague() {
        MatchesDetailsActivity a = open("2150301", 1);
        View tables = tab(a, R.id.tv_tables, MatchesTablesFragment.class);
        RecyclerView rows = tables.findViewById(R.id.rv_data);
        waitUntil(() -> count(rows) == 2);
        assertEquals("EPL", text(tables, R.id.tv_league_name));
        assertEquals("Arsenal", text(row(rows, 0), R.id.tv_league_name));
        // 19/13/4 is winCount, drawCount and loseCount of the first table row.
        assertEquals("19/13/4", text(row(rows, 0), R.id.tv_w_d_l));
        assertEquals("70", text(row(rows, 0), R.id.tv_p));
        // color_leagueNameEn labels the row, and a row with colour data also brings up the
        // question icon in the activity.
        assertEquals("Champions League", text(row(rows, 0), R.id.tv_top_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_question).getVisibility());

        // The second row is the team with teamId 19 swapped for 18, so the tap opens that team's
        // page.
        click(row(rows, 1));
        assertEquals(18, lastStarted(a).getIntExtra("teamId", 0));
        click(tables.findViewById(R.id.ll_league));
        Intent league = lastStarted(a);
        assertEquals(LeaguerHomeActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("36", league.getStringExtra("sclassId"));
    }

    @Test
    public void errorAnswerShowsRetryThatLoadsTheTable() {
        // 2150312 has no detail-tables entry, so this request fails, the error panel shows and the
        // toast says so.
        MatchesDetailsActivity a = open("2150312", 0);
        View tables = tab(a, R.id.tv_tables, MatchesTablesFragment.class);
        waitUntil(() -> tables.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals("no data", ShadowToast.getTextOfLatestToast());

        // The replace changes only the table entry's sch_id to 2150312. The lineup entry for
        // 2150301 is followed by homeLineup, not kind, so it stays as it was.
        server.setData("{" + Match.info() + "," + Match.NO_ANALYSIS + ","
                + LINEUPS_AND_TABLE.replace("\"sch_id\": \"2150301\"}, \"data\": {\"kind\"", "\"sch_id\": \"2150312\"}, \"data\": {\"kind\"") + "}");
        // Refresh requests the table again and now gets the two rows.
        click(tables.findViewById(R.id.tv_refresh));
        waitUntil(() -> count(tables.findViewById(R.id.rv_data)) == 2);
        assertEquals(View.GONE, tables.findViewById(R.id.ll_base_error).getVisibility());
    }
}
