/*
 * Tests a club's page across its four tabs: club info, schedule, standings and line-up. The
 * line-up screen is also started directly. match() builds match JSON that data() puts into the
 * team index, the upcoming schedule and the ended schedule. Club 19 has answers on every endpoint,
 * while another club id matches none. Each tab is reached by tapping its header and then finding
 * its fragment, and a wait then stands in for the asynchronous answer.
 */
package com.oblarel.NewCloudApp.jiuwei292812.data;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragmentView;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.startedWith;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.LineUpActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamClubFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamScheduleFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamTablesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A club's page with its info and squad, schedule and rates, standings and line-up. */
public class TeamHomeActivityTest extends AppTest {

    /**
     * Every match gets the same handicap line of 0.25 and the same total-goals line of 2.5. Only
     * the id, state, teams and score change.
     */
    private static String match(String id, String state, String home, int homeId, String away, int awayId, int hs, int as) {
        // Single quotes become double quotes before the placeholders are filled, so names with
        // apostrophes keep them. Team names are inserted without escaping, so a double quote in a
        // name would break the JSON.
        return ("{'matchId': '{id}', 'state': '{st}', 'match_time': '2025-05-25 16:00:00', 'league': 'EPL', 'leagueShort': 'EPL',"
                + " 'sclassID': 36, 'home': '{h}', 'HomeTeamID': " + homeId + ", 'away': '{a}', 'GuestTeamID': " + awayId + ","
                + " 'homeScore': " + hs + ", 'awayScore': " + as + ", 'isCollect': 0, 'lightning': '0', 'event_list': [],"
                + " 'y_odds': {'y_first_goal': '0.25', 'y_goal': '0.25', 'y_up': '0.90', 'y_down': '0.98'},"
                + " 'total_score_odds': {'first_total_score_goal': '2.5', 'total_score_goal': '2.5', 'total_score_up': '0.95', 'total_score_down': '0.93'}}")
                .replace('\'', '"').replace("{id}", id).replace("{st}", state).replace("{h}", home).replace("{a}", away);
    }

    @Override
    protected String data() {
        // State "0" is the upcoming match, used both in the team index and in the upcoming
        // schedule. State "-1" marks the two finished ones.
        String next = match("2150522", "0", "Tottenham Hotspur", 35, "Arsenal", 19, 0, 0);
        return """
                {"api/v2/team-index": [{"when": {"teamId": "19"}, "data": {"teamId": 19, "TeamNameEn": "Arsenal",
                    "DrillmasterId": 1990, "DrillmasterEn": "Mikel Arteta", "Found_date": "1886", "CountryEn": "England",
                    "GymnasiumEn": "Emirates Stadium", "Capacity": 60704, "matchList": [NEXT],
                    "playerList": [{"playerID": "1904", "playerNameEn": "Bukayo Saka"}]}}],
                 "api/v2/team-detail-schedule-will": [{"when": {"teamId": "19"}, "data": [NEXT]}],
                 "api/v2/team-detail-schedule-ended": [
                  {"when": {"teamId": "19", "type": "1"}, "data": [WON, DRAWN]}, {"data": []}],
                 "api/v2/team-detail-tables": [{"when": {"teamId": "19"}, "data": [
                  {"rank": 1, "teamId": 25, "teamNameEn": "Liverpool", "integral": 83, "color": -1},
                  {"rank": 2, "teamId": 19, "teamNameEn": "Arsenal", "integral": 70, "color": -1}]}],
                 "api/v2/team-player-list": [{"when": {"teamId": "19"}, "data": {
                  "drillmasterDetail": {"playerID": "1990", "playerNameEn": "Mikel Arteta"},
                  "list": [{"playerID": "1904", "playerNameEn": "Bukayo Saka", "positionEn": "Forward", "Number": 7, "ExpectedValue": 15000}]}}]}
                """.replace("NEXT", next)
                .replace("WON", match("2150361", "-1", "Manchester City", 26, "Arsenal", 19, 1, 2))
                .replace("DRAWN", match("2150501", "-1", "Arsenal", 19, "Brighton", 30, 2, 2));
    }

    private TeamHomeActivity open(int teamId) {
        // teamIcon is a relative image path, and the test never checks it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamHomeActivity.class)
                .putExtra("teamId", teamId).putExtra("teamName", "Arsenal").putExtra("teamIcon", "team/19.png");
        return Robolectric.buildActivity(TeamHomeActivity.class, intent).setup().get();
    }

    @Test
    public void clubTabShowsInfoSquadAndNextMatch() throws Exception {
        TeamHomeActivity a = open(19);
        View club = fragmentView(a, TeamClubFragment.class);
        // The stadium text comes only from the team-index answer, so waiting for it means the club
        // tab has loaded.
        waitUntil(() -> "Emirates Stadium".equals(text(club, R.id.tv_stadium)));
        assertEquals("Arsenal", text(a, R.id.tv_team_name));
        assertEquals("1886", text(club, R.id.tv_established_time));
        assertEquals("Tottenham Hotspur", text(club, R.id.tv_home_name));
        click(row(club.findViewById(R.id.rv_team_member), 0));
        // Both squad members and the coach open the player screen, keyed by playerId.
        assertEquals("PlayerDetailsActivity 1904", startedWith(a, "playerId"));
        click(club.findViewById(R.id.tv_coach_name));
        assertEquals("PlayerDetailsActivity 1990", startedWith(a, "playerId"));
        click(club.findViewById(R.id.ll_line_up));
        assertEquals("LineUpActivity 19", startedWith(a, "teamId"));

        // Following a club needs a login. The first tap shows the login-needed dialog, and after
        // loggedIn the same tap marks the button selected once the request succeeds.
        click(club.findViewById(R.id.tv_collect_type));
        assertEquals(a.getString(R.string.you_need_to_log_in_first),
                text(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), R.id.tv_des));
        loggedIn("alice");
        click(club.findViewById(R.id.tv_collect_type));
        waitUntil(() -> club.findViewById(R.id.tv_collect_type).isSelected());
    }

    @Test
    public void scheduleTabShowsUpcomingAndEndedWithRates() {
        TeamHomeActivity a = open(19);
        click(a.findViewById(R.id.tv_schedule));
        View schedule = fragmentView(a, TeamScheduleFragment.class);
        RecyclerView list = schedule.findViewById(R.id.rv_list);
        // The schedule tab opens on upcoming matches, which is a single row.
        waitUntil(() -> rows(list) == 1);
        assertEquals("Arsenal", text(row(list, 0), R.id.tv_away_name));
        click(row(list, 0).findViewById(R.id.ll_league));
        assertEquals("LeaguerHomeActivity 36", startedWith(a, "sclassId"));

        click(schedule.findViewById(R.id.tv_ended));
        waitUntil(() -> rows(list) == 2);
        // One match won 1:2 away and one drawn 2:2 give 1W 1D 0L. Both count as handicap wins
        // against the 0.25 line in match(), and both totals (3 and 4 goals) are over 2.5.
        assertEquals("1W 1D 0L", text(schedule, R.id.tv_win_rate_2));
        assertEquals("2W 0P 0L", text(schedule, R.id.tv_ah_win_rate_2));
        assertEquals("2 over 0 push 0 under", text(schedule, R.id.tv_over_win_rate_2));

        // The home filter's request finds no type 1 answer, so the fallback gives zero rows and
        // the empty view.
        click(schedule.findViewById(R.id.tv_home));
        waitUntil(() -> rows(list) == 0);
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void standingsTabOpensOtherClubs() {
        TeamHomeActivity a = open(19);
        click(a.findViewById(R.id.tv_tables));
        RecyclerView table = fragmentView(a, TeamTablesFragment.class).findViewById(R.id.rv_data);
        waitUntil(() -> rows(table) == 2);
        // Row 1 is club 19 itself, and tapping it must start nothing. Row 0 opens club 25.
        click(row(table, 1));
        assertNull(shadowOf(a).getNextStartedActivity());
        click(row(table, 0));
        assertEquals("TeamHomeActivity 25", startedWith(a, "teamId"));
    }

    @Test
    public void lineUpListsTheSquadByPosition() {
        // The line-up screen needs only teamId. It groups players by positionEn, and the single
        // forward gives one group.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineUpActivity.class).putExtra("teamId", 19);
        Activity a = Robolectric.buildActivity(LineUpActivity.class, intent).setup().get();
        RecyclerView groups = a.findViewById(R.id.rv_list_data);
        waitUntil(() -> rows(groups) == 1);
        assertEquals("Forward", text(row(groups, 0), R.id.tv_name));
        View saka = row(row(groups, 0).findViewById(R.id.rv_data), 0);
        assertEquals("Bukayo Saka", text(saka, R.id.tv_name));
        assertEquals("7", text(saka, R.id.tv_num));
        click(saka);
        assertEquals("PlayerDetailsActivity 1904", startedWith(a, "playerId"));
        // The coach entry comes from drillmasterDetail and opens the player screen with id 1990.
        click(a.findViewById(R.id.ll_coach));
        assertEquals("PlayerDetailsActivity 1990", startedWith(a, "playerId"));
    }

    @Test
    public void unknownClubAnswersAreToldToTheUser() {
        // Club 999 matches no when on any endpoint, so a "no data" toast is expected.
        open(999);
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
    }
}
