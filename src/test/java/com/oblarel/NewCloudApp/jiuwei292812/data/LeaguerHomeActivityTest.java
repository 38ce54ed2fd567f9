/*
 * Tests LeaguerHomeActivity, opened with a "sclassId" extra, against canned answers for a league
 * (36) and a cup (103). The detail answer decides the layout: the league has rounds and a flat
 * table, while the cup has groups, an empty schedule and LeagueTablesGroupFragment tables.
 * Schedule, tables and top scorers are matched on season, type or group, with catch-all entries
 * for the other season, so picking another season in the season picker must reload every tab. The
 * tests also cover following a match, which needs a login; a live score pushed through the
 * application's socket that updates a schedule row; and an unknown league whose failed load ends
 * in a "no data" toast.
 */
package com.oblarel.NewCloudApp.jiuwei292812.data;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragmentView;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.startedWith;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeagueScheduleFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeagueTablesFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeagueTablesGroupFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeagueTopScorersFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.PlayerDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.solvanex.zorelib.utils.view.ScrollPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A league's home with its season, schedule (follow, live scores), standings or cup groups, top scorers. */
public class LeaguerHomeActivityTest extends AppTest {

    /**
     * Written with single quotes to avoid escaping, then every quote is turned into a double quote
     * before the {id}, {st}, {h} and {a} markers are filled in. For match("2150312", "0",
     * "Liverpool", "Manchester City") this gives "matchId": "2150312", "state": "0", "home":
     * "Liverpool". Scores are always 1 to 0 and isCollect is 0, so every match starts unfollowed.
     */
    private static String match(String id, String state, String home, String away) {
        return ("{'matchId': '{id}', 'state': '{st}', 'start_time': '2025-05-17 19:30:00', 'match_time': '2025-05-17 19:30:00',"
                + " 'home': '{h}', 'away': '{a}', 'homeScore': 1, 'awayScore': 0, 'isCollect': 0, 'lightning': '0', 'event_list': [],"
                + " 'y_odds': {'y_first_goal': '0.25', 'y_goal': '0.25', 'y_up': '0.92', 'y_down': '0.96'},"
                + " 'total_score_odds': {'first_total_score_goal': '2.5', 'total_score_goal': '2.5', 'total_score_up': '0.88', 'total_score_down': '1.00'}}")
                .replace('\'', '"').replace("{id}", id).replace("{st}", state).replace("{h}", home).replace("{a}", away);
    }

    /**
     * A standings row where only rank, team id and name vary; the other figures are fixed.
     */
    private static String team(int rank, String id, String name) {
        return "{\"rank\": " + rank + ", \"teamId\": \"" + id + "\", \"teamNameEn\": \"" + name + "\", \"totalCount\": 36,"
                + " \"winCount\": 25, \"drawCount\": 8, \"loseCount\": 3, \"getScore\": 83, \"loseScore\": 34, \"integral\": 83, \"color\": -1}";
    }

    @Override
    protected String data() {
        // The markers M1 to M4 and LIV, ARS, MCI, RMA and BVB are replaced after the text block is
        // built; each replace runs over the earlier inserts too, so no marker may appear in
        // inserted text (the match is case-sensitive, so "Arsenal" does not match ARS). For
        // 2024-2025 the type 1 and type 0 schedule answers give three matches in all (M1, then M2
        // and M3); for 2023-2024 only M4. Tables and top scorers have answers for 2024-2025 and a
        // catch-all for any other season. Cup groups are matched on the group letter, C or F, and
        // the cup schedule always answers empty.
        return """
                {"api/v2/do-league-detail": [
                  {"when": {"sclassId": "36"}, "data": {"sclassId": "36", "kind": "1", "nameEn": "Premier League",
                    "curr_matchSeason": "2024-2025", "seasonList": ["2024-2025", "2023-2024"], "curr_round": 37, "count_round": 38,
                    "descriptionEn": "Top four qualify for the Champions League.", "subSclassList": [], "groupsList": []}},
                  {"when": {"sclassId": "103"}, "data": {"sclassId": "103", "kind": "2", "nameEn": "UEFA Champions League",
                    "curr_matchSeason": "2023-2024", "seasonList": ["2023-2024"], "curr_groupID": "3", "subSclassList": [],
                    "groupsList": [{"groupID": "3", "groupName": "C", "groupNameEn": "Group C", "roundTypeEn": "C", "is_show": true},
                      {"groupID": "6", "groupName": "F", "groupNameEn": "Group F", "roundTypeEn": "F", "is_show": true}]}}],
                 "api/v2/league-subSclass-list": [{"data": []}],
                 "api/v2/league-detail-schedule-news": [
                  {"when": {"season": "2024-2025", "type": "1"}, "data": {"list": [M1]}},
                  {"when": {"season": "2024-2025", "type": "0"}, "data": {"list": [M2, M3]}},
                  {"when": {"season": "2023-2024", "type": "1"}, "data": {"list": [M4]}},
                  {"data": {"list": []}}],
                 "api/v2/league-detail-schedule-group-news": [{"data": {"list": []}}],
                 "api/v2/league-detail-table-all": [
                  {"when": {"season": "2024-2025"}, "data": {"list": [LIV, ARS]}},
                  {"data": {"list": [MCI]}}],
                 "api/v2/league-detail-top-score": [
                  {"when": {"season": "2024-2025"}, "data": {"list": [{"playerId": "2504", "playerNameEn": "Mohamed Salah",
                    "goals": "28", "homeGoals": 15, "awayGoals": 13}]}},
                  {"data": {"list": [{"playerId": "2604", "playerNameEn": "Erling Haaland", "goals": "27", "homeGoals": 16, "awayGoals": 11}]}}],
                 "api/v2/league-detail-table-group": [
                  {"when": {"grouping": "C"}, "data": {"list": [{"groupEn": "Group C", "scoreItems": [RMA]}]}},
                  {"when": {"grouping": "F"}, "data": {"list": [{"groupEn": "Group F", "scoreItems": [BVB]}]}}]}
                """
                .replace("M1", match("2150341", "-1", "Tottenham Hotspur", "Newcastle United"))
                .replace("M2", match("2150312", "0", "Liverpool", "Manchester City"))
                .replace("M3", match("2150301", "1", "Arsenal", "Chelsea"))
                .replace("M4", match("2150601", "-1", "Arsenal", "Everton"))
                .replace("LIV", team(1, "25", "Liverpool")).replace("ARS", team(2, "19", "Arsenal"))
                .replace("MCI", team(1, "26", "Manchester City"))
                .replace("RMA", team(1, "86", "Real Madrid")).replace("BVB", team(1, "165", "Borussia Dortmund"));
    }

    /**
     * Ids without a do-league-detail entry, such as "999", get no answer.
     */
    private LeaguerHomeActivity open(String sclassId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaguerHomeActivity.class).putExtra("sclassId", sclassId);
        return Robolectric.buildActivity(LeaguerHomeActivity.class, intent).setup().get();
    }

    /**
     * Three rows means both 2024-2025 schedule answers have arrived; row 0 is Tottenham, row 1
     * Liverpool, row 2 Arsenal.
     */
    private static RecyclerView schedule(LeaguerHomeActivity a) {
        RecyclerView list = fragmentView(a, LeagueScheduleFragment.class).findViewById(R.id.rv_data);
        waitUntil(() -> rows(list) == 3);
        return list;
    }

    @Test
    public void leagueHomeShowsScheduleStandingsAndScorers() {
        LeaguerHomeActivity a = open("36");
        RecyclerView matches = schedule(a);
        assertEquals("Premier League", text(a, R.id.tv_league_name));
        assertEquals("2024-2025", text(a, R.id.tv_season));
        // Round 37 comes from curr_round in the league detail.
        assertEquals("Round 37", text(fragmentView(a, LeagueScheduleFragment.class), R.id.tv_select_name));
        assertEquals("Tottenham Hotspur", text(row(matches, 0), R.id.tv_home_name));

        click(a.findViewById(R.id.tv_tables));
        View tables = fragmentView(a, LeagueTablesFragment.class);
        RecyclerView standings = tables.findViewById(R.id.rv_data);
        // Two rows are Liverpool and Arsenal from the 2024-2025 table; the description comes from
        // descriptionEn.
        waitUntil(() -> rows(standings) == 2);
        assertEquals("Top four qualify for the Champions League.", text(tables, R.id.tv_des));
        click(row(standings, 0));
        // Liverpool's teamId "25" is expected as the id of the started team screen.
        assertEquals("TeamHomeActivity 25", startedWith(a, "teamId"));

        click(a.findViewById(R.id.tv_top_scorers));
        RecyclerView scorers = fragmentView(a, LeagueTopScorersFragment.class).findViewById(R.id.rv_data);
        waitUntil(() -> rows(scorers) == 1);
        assertEquals("Mohamed Salah", text(row(scorers, 0), R.id.tv_name));
        // Home and away goals, 15 and 13, joined with a slash.
        assertEquals("15/13", text(row(scorers, 0), R.id.tv_h_a));
        click(row(scorers, 0));
        // The scorer's playerId "2504" goes to the player screen.
        assertEquals("PlayerDetailsActivity 2504", startedWith(a, "playerId"));
    }

    @Test
    public void anotherSeasonReloadsEveryTab() {
        LeaguerHomeActivity a = open("36");
        schedule(a);
        click(a.findViewById(R.id.tv_tables));
        RecyclerView standings = fragmentView(a, LeagueTablesFragment.class).findViewById(R.id.rv_data);
        click(a.findViewById(R.id.tv_top_scorers));
        RecyclerView scorers = fragmentView(a, LeagueTopScorersFragment.class).findViewById(R.id.rv_data);
        // The first season's answers are in before another season is asked for, so none lands after it.
        waitUntil(() -> rows(standings) > 0 && rows(scorers) > 0);
        // The season picker lists seasonList; index 1 selects "2023-2024".
        click(a.findViewById(R.id.tv_season));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ScrollPickerView) picker.findViewById(R.id.scroll_data)).setSelected(1);
        click(picker.findViewById(R.id.tv_ok));

        assertEquals("2023-2024", text(a, R.id.tv_season));
        // The scorer and standings answers now come from the catch-all entries (Haaland and
        // Manchester City), which proves each tab asked again with the new season.
        waitUntil(() -> rows(scorers) == 1 && "Erling Haaland".equals(text(row(scorers, 0), R.id.tv_name)));
        waitUntil(() -> rows(standings) == 1 && "Manchester City".equals(text(row(standings, 0), R.id.tv_league_name)));
        View fixtures = fragmentView(a, LeagueScheduleFragment.class);
        // The earlier season has only the type 1 match M4, so a single row is expected.
        waitUntil(() -> rows(fixtures.findViewById(R.id.rv_data)) == 1);
        // For the earlier season the label is expected to show round 38, the count_round value,
        // rather than curr_round.
        assertEquals("Round 38", text(fixtures, R.id.tv_select_name));
    }

    @Test
    public void cupShowsItsGroupTablesAndAnEmptySchedule() {
        LeaguerHomeActivity a = open("103");
        View fixtures = fragmentView(a, LeagueScheduleFragment.class);
        // The cup schedule answer is always empty, so the empty view is the sign that loading
        // finished.
        waitUntil(() -> fixtures.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // curr_groupID "3" matches Group C in groupsList.
        assertEquals("Group C", text(fixtures, R.id.tv_select_name));

        click(a.findViewById(R.id.tv_tables));
        RecyclerView groups = fragmentView(a, LeagueTablesGroupFragment.class).findViewById(R.id.rv_data);
        waitUntil(() -> rows(groups) == 1);
        // Each group row holds its own nested list of teams.
        RecyclerView teams = row(groups, 0).findViewById(R.id.rv_data_list);
        assertEquals("Real Madrid", text(row(teams, 0), R.id.tv_league_name));
        click(row(teams, 0));
        // Real Madrid's teamId "86" is passed to the team screen.
        assertEquals("TeamHomeActivity 86", startedWith(a, "teamId"));

        click(a.findViewById(R.id.ll_group));
        // The group picker lists groupsList; index 1 is Group F, whose table holds Borussia
        // Dortmund.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ScrollPickerView) picker.findViewById(R.id.scroll_data)).setSelected(1);
        click(picker.findViewById(R.id.tv_ok));
        waitUntil(() -> "Borussia Dortmund".equals(text(row(row(groups, 0).findViewById(R.id.rv_data_list), 0), R.id.tv_league_name)));
    }

    @Test
    public void followingAMatchNeedsLogInAndLiveScoresReachTheLastRow() throws Exception {
        // The socket must be connected before the screen opens so the pushed score later reaches
        // it; the try and catch turns getSocket's checked exception into a test failure, since the
        // lambda cannot throw it.
        MyApplication.getSocket();
        waitUntil(() -> {
            try {
                return MyApplication.getSocket().connected();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        LeaguerHomeActivity a = open("36");
        RecyclerView matches = schedule(a);
        // Row 1 is Liverpool against Manchester City, which starts unfollowed; logged out, the
        // click only shows the login alert.
        click(row(matches, 1).findViewById(R.id.tv_collect_type));
        assertEquals(a.getString(R.string.you_need_to_log_in_first),
                text(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), R.id.tv_des));
        loggedIn("alice");
        click(row(matches, 1).findViewById(R.id.tv_collect_type));
        waitUntil(() -> row(matches, 1).findViewById(R.id.tv_collect_type).isSelected());

        // A new_schedule message for match 2150301, Arsenal against Chelsea in row 2, raising the
        // home score from 1 to 2.
        String goal = "{\"type\": \"new_schedule\", \"list\": [{\"matchId\": \"2150301\", \"state\": \"1\", \"homeScore\": 2,"
                + " \"awayScore\": 0, \"start_time\": \"2025-05-17 19:30:00\", \"match_time\": \"2025-05-17 19:30:00\", \"event_list\": []}]}";
        // The message is sent again on every check until the row shows the new score, so a message
        // that arrives before the screen is listening does not fail the test.
        waitUntil(() -> {
            server.push("new_schedule", goal);
            return "2".equals(text(row(matches, 2), R.id.tv_home_score));
        });
    }

    @Test
    public void errorAnswerIsToldToTheUser() {
        // No detail entry and no catch-all match "999", so the load fails and the toast is
        // expected.
        open("999");
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
    }
}
