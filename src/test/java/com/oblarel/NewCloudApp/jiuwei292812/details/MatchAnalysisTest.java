/*
 * Exercises the analysis tab that the match details screen shows first, against a fake server
 * whose answers data() builds. Each answer is chosen by sch_id. Match 2150301 gets two
 * head-to-head games, one form game per side, a form list for the home side and rank blocks for
 * both sides. Match 2150312 gets empty lists and empty rank objects. Each test opens a match with
 * Match.open, waits for the lists to fill, then checks rows, the same-venue filter and the intents
 * that taps start.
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

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.analysis.MatchesAnalysisFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The analysis tab (head to head, recent form, standings ranking), which the match opens on. */
@Config(qualifiers = "w360dp-h900dp")
public class MatchAnalysisTest extends AppTest {
    /**
     * Builds one game object in which only the schedule id, team names and goals vary. Corners,
     * cards, lines and kick-off are the same in every game, so rows built from it differ only in
     * these five values.
     */
    private static String game(String id, String home, String guest, int homeGoals, int guestGoals) {
        return """
                {"ScheduleID": "%s", "homeTeamEn": "%s", "guestTeamEn": "%s", "homeScore": "%d", "guestScore": "%d",
                 "matchTime": "2024-11-10 16:30:00", "LetGoal_Goal_real": "-0.25", "TotalScore_Goal_real": "2.5", "homeCorner": "5",
                 "guestCorner": "3", "homeRed": "0", "guestRed": "0", "homeYellow": "1", "guestYellow": "2", "event_list": []}
                """.formatted(id, home, guest, homeGoals, guestGoals);
    }

    /**
     * Shared all_lv block placed into every list of match 2150301. The form summary checked later
     * reads its counts as 1W 1D 0L. Its 100.0 over rate can only come from q_home_lv, because that
     * is the only field holding 100.0.
     */
    private static final String RATES = """
            {"o_win_count": 1, "o_lose_count": 0, "o_draw_count": 1, "o_home_lv": 50.0, "y_home_lv": 50.0, "q_home_lv": 100.0}""";

    @Override
    protected String data() {
        // The two meetings have the venues swapped. Only 2140102 has this match's home side at
        // home, so that is the one row left once the same-venue filter is tapped.
        String h2h = game("2140101", "Chelsea", "Arsenal", 1, 1) + "," + game("2140102", "Arsenal", "Chelsea", 5, 0);
        // %1$s repeats RATES in each all_lv. %2$s to %4$s fill the head-to-head, home-top and
        // guest-top lists, and %5$s puts the 5-0 meeting in home_list. Match 2150312 has no all_lv
        // and no rank fields at all.
        return "{" + Match.info() + """
                , "api/v2/score/detail-analysis": [
                  {"when": {"sch_id": "2150301"}, "data": {
                    "ls_list": {"ls_list": {"all_lv": %1$s, "ls_list": [%2$s]},
                                "home_top_list": {"all_lv": %1$s, "ls_list": [%3$s]},
                                "guest_top_list": {"all_lv": %1$s, "ls_list": [%4$s]}},
                    "home_list": {"ls_list": {"all_lv": %1$s, "ls_list": [%5$s]},
                                  "home_top_list": {"all_lv": %1$s, "ls_list": []},
                                  "guest_top_list": {"all_lv": %1$s, "ls_list": []}}}},
                  {"when": {"sch_id": "2150312"}, "data": {"ls_list": {"ls_list": {"ls_list": []}, "home_top_list": {"ls_list": []},
                    "guest_top_list": {"ls_list": []}}}}],
                  "api/v2/score/detail-analysis-rank": [
                  {"when": {"sch_id": "2150301"}, "data": {
                    "homeRank": {"all": {"total": "36", "win": "19", "draw": "13", "lose": "4", "getScore": "66", "loseScore": "33", "integral": "70", "rank": "2"},
                                 "home": {"total": "18", "win": "11", "draw": "6", "lose": "1", "getScore": "36", "loseScore": "15", "integral": "39", "rank": "2"}},
                    "awayRank": {"all": {"total": "36", "win": "19", "draw": "9", "lose": "8", "getScore": "63", "loseScore": "42", "integral": "66", "rank": "4"}}}},
                  {"when": {"sch_id": "2150312"}, "data": {"homeRank": {}, "awayRank": {}}}]}
                """.formatted(RATES, h2h, game("2150201", "Arsenal", "Bournemouth", 2, 1),
                game("2150202", "Chelsea", "Everton", 1, 1), game("2140102", "Arsenal", "Chelsea", 5, 0));
    }

    /**
     * The analysis fragment is the tab shown on opening, so no tab is clicked here, unlike the
     * helpers in the other detail tests.
     */
    private static View analysis(MatchesDetailsActivity a) {
        return shownFragment(a.getSupportFragmentManager(), MatchesAnalysisFragment.class).getView();
    }

    @Test
    public void headToHeadFormAndRankingShowAndLeadOn() {
        MatchesDetailsActivity a = open("2150301", 1);
        View v = analysis(a);
        RecyclerView h2h = v.findViewById(R.id.rv_head_list);
        RecyclerView ranking = v.findViewById(R.id.rv_score_ranking);
        // The head-to-head rows come from detail-analysis and the ranking rows from
        // detail-analysis-rank. The wait covers both, since the two answers can arrive in either
        // order.
        waitUntil(() -> count(h2h) == 2 && count(ranking) == 2);
        assertEquals("Chelsea", text(row(h2h, 0), R.id.tv_home_name));
        assertEquals("5", text(row(h2h, 1), R.id.tv_home_score));
        click(v.findViewById(R.id.tv_head_same));
        // After the same-venue filter only 2140102 remains, and it is row 0 when it is tapped
        // below.
        assertEquals(1, count(h2h));

        RecyclerView form = v.findViewById(R.id.rv_home_list);
        assertEquals("Bournemouth", text(row(form, 0), R.id.tv_away_name));
        // Goals scored and conceded, 2 and 1, come from the single home-top game, which ended 2-1.
        // Dividing by the one match played gives 2.0 and 1.0 a match.
        assertEquals("Last 1 matches: 1W 1D 0L, scored 2, conceded 1 (2.0 / 1.0 a match). Win rate 50.0%, handicap 50.0%, over 100.0%",
                text(v, R.id.tv_home_des));
        assertEquals("Chelsea", text(v.findViewById(R.id.ll_guest), R.id.tv_guest_name));

        assertEquals("Arsenal", text(row(ranking, 0), R.id.tv_team_name));
        assertEquals("2", text(row(ranking, 0), R.id.tv_all_rank));
        // 11/6/1 is the win/draw/lose of homeRank.home. awayRank has no home block, so row 1 hides
        // ll_rank_home.
        assertEquals("11/6/1", text(row(ranking, 0), R.id.tv_home_wdl));
        assertEquals("66", text(row(ranking, 1), R.id.tv_all_pts));
        assertEquals(View.GONE, row(ranking, 1).findViewById(R.id.ll_rank_home).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.all_empty).getVisibility());

        click(row(h2h, 0));
        Intent past = lastStarted(a);
        assertEquals(MatchesDetailsActivity.class.getName(), past.getComponent().getClassName());
        assertEquals("2140102", past.getStringExtra("sch_id"));
        // -20 is a default that no real extra uses, so the check fails if "state" is missing
        // instead of passing on a default of -1.
        assertEquals(-1, past.getIntExtra("state", -20));
        click(v.findViewById(R.id.tv_score_ranking_more));
        Intent league = lastStarted(a);
        assertEquals(LeaguerHomeActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("36", league.getStringExtra("sclassId"));
    }

    @Test
    public void nothingToCompareShowsTheEmptyPanel() {
        // Every list and rank object for 2150312 is empty, so each section hides and the single
        // all_empty panel shows.
        View v = analysis(open("2150312", 0));
        waitUntil(() -> count(v.findViewById(R.id.rv_head_list)) == 0
                && v.findViewById(R.id.all_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v.findViewById(R.id.ll_head_to_head).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ll_score_ranking).getVisibility());
    }

    @Test
    public void errorAnswerIsTold() {
        // The data keeps the match info but has no analysis endpoints, so the analysis request
        // gets an error answer.
        server.setData("{" + Match.info() + "}");
        View v = analysis(open("2150301", 1));
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
        // -1, rather than the 0 that the empty answer gives, shows the error path leaves the list
        // without rows.
        assertEquals(-1, count(v.findViewById(R.id.rv_head_list)));
    }
}
