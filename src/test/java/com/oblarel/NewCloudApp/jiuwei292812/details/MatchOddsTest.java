/*
 * Checks the odds tab of the match details screen: per-market price history for company 8, every
 * company's current lines, and odds pushed live. data() serves one company list for all three
 * markets on match 2150301, plus history rows chosen by sch_id, market type and company_id. Match
 * 2150312 gets empty lists. The odds() helper opens the odds tab and, if needed, switches to the
 * company view. pushUntil keeps pushing a live line until the screen shows it, so it runs only
 * after connectFeed.
 */
package com.oblarel.NewCloudApp.jiuwei292812.details;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.count;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shownFragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.details.Match.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.odds.MatchesOdds3In1Fragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.odds.MatchesOddsCompanyFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.odds.MatchesOddsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Odds of a match: Bet365's history per market, every company's lines, live odds. */
@Config(qualifiers = "w360dp-h900dp")
public class MatchOddsTest extends AppTest {
    /**
     * `now` fills both HomeWin and UpOdds through %4$s, so one value sets the current 1X2 home
     * price and the current handicap up price. The opening prices are the same for every company.
     */
    private static String company(String id, String name, String colour, String now) {
        return """
                {"CompanyID": "%s", "CompanyNameEn": "%s", "NameBg": "%s", "ModifyTime": "2025-05-17 19:25:00",
                 "FirstHomeWin": "2.15", "FirstStandoff": "3.40", "FirstGuestWin": "3.20", "HomeWin": "%4$s", "Standoff": "3.40", "GuestWin": "3.30",
                 "FirstUpOdds": "0.96", "FirstGoal": "0.25", "FirstDownOdds": "0.92", "UpOdds": "%4$s", "Goal": "0.25", "DownOdds": "0.96"}
                """.formatted(id, name, colour, now);
    }

    /**
     * The tab checks show type "1" as 1X2, "2" as the Asian handicap with two rows for company 8,
     * and "3" as the goal line.
     */
    private static String history(String type, String company, String rows) {
        return "{\"when\": {\"sch_id\": \"2150301\", \"type\": \"" + type + "\", \"company_id\": \"" + company + "\"}, \"data\": [" + rows + "]}";
    }

    @Override
    protected String data() {
        // Company 8 is listed first, so it is row 0 in every list.
        String companies = company("8", "Bet365", "#1AA07A", "0.92") + "," + company("3", "Crown", "#4468F4", "0.97");
        // %1$s puts the same two companies in all three market lists. %2$s to %5$s are the four
        // history answers, and 2150312 gets an empty history.
        return "{" + Match.info() + "," + Match.NO_ANALYSIS + """
                , "api/v2/score/detail-zs": [
                  {"when": {"sch_id": "2150301"}, "data": {"standard_list": [%1$s], "letGoal_list": [%1$s], "totalScore_list": [%1$s]}},
                  {"when": {"sch_id": "2150312"}, "data": {"standard_list": [], "letGoal_list": [], "totalScore_list": []}}],
                "api/v2/score/detail-zs-company-list": [%2$s, %3$s, %4$s, %5$s,
                  {"when": {"sch_id": "2150312"}, "data": []}]}
                """.formatted(companies,
                history("1", "8", "{\"HomeWin\": 2.1, \"Standoff\": 3.4, \"GuestWin\": 3.3, \"ModifyTime\": 1747509900000}"),
                history("2", "8", "{\"UpOdds\": 0.92, \"Goal\": 0.25, \"DownOdds\": 0.96, \"ModifyTime\": 1747509900000},"
                        + "{\"UpOdds\": 1.02, \"Goal\": 0.5, \"DownOdds\": 0.86, \"ModifyTime\": 1747401900000}"),
                history("3", "8", "{\"UpOdds\": 0.86, \"Goal\": 2.5, \"DownOdds\": 1.02, \"ModifyTime\": 1747509900000}"),
                history("2", "3", "{\"UpOdds\": 0.97, \"Goal\": 0.25, \"DownOdds\": 0.91, \"ModifyTime\": 1747509900000}"));
    }

    /**
     * The odds tab opens on the per-market history of MatchesOdds3In1Fragment. The company view
     * needs a second tap on tv_company inside MatchesOddsFragment.
     */
    private static <T extends Fragment> View odds(MatchesDetailsActivity a, Class<T> part) {
        AppTest.waitUntil(() -> a.findViewById(R.id.font_top_right).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_odds));
        if (part == MatchesOddsCompanyFragment.class) {
            click(shownFragment(a.getSupportFragmentManager(), MatchesOddsFragment.class).getView().findViewById(R.id.tv_company));
        }
        return shownFragment(a.getSupportFragmentManager(), part).getView();
    }

    /** Sends live Bet365 handicap and goal-line odds to the odds room until the screen shows them. */
    private static void pushUntil(String upOdds, java.util.function.BooleanSupplier shown) {
        // The same line goes into both the handicap and goal-line lists, so whichever market is on
        // screen receives it. standard_list stays empty.
        String line = "{\"CompanyID\": \"8\", \"Goal\": \"0.5\", \"UpOdds\": \"" + upOdds + "\", \"DownOdds\": \"0.87\", \"ModifyTime\": \""
                + System.currentTimeMillis() + "\"}";
        String msg = "{\"type\": \"schedule_odds_company\", \"list\": [{\"ScheduleID\": \"2150301\", \"standard_list\": [],"
                + " \"letGoal_list\": [" + line + "], \"totalScore_list\": [" + line + "]}]}";
        waitUntil(() -> {
            server.push("schedule_odds_company", msg);
            return shown.getAsBoolean();
        });
    }

    @Test
    public void bet365HistoryPerMarketTakesLiveOdds() {
        Match.connectFeed();
        View v = odds(open("2150301", 1), MatchesOdds3In1Fragment.class);
        RecyclerView list = v.findViewById(R.id.rv_list_data);
        // The default market is the Asian handicap, with company 8's two history rows in fixture
        // order: up odds 0.92 first, then the row with goal 0.5.
        waitUntil(() -> count(list) == 2);
        assertEquals("AH", text(v, R.id.tv_2));
        assertEquals("0.92", text(row(list, 0), R.id.tv_1));
        assertEquals("0.5", text(row(list, 1), R.id.tv_2));
        click(v.findViewById(R.id.tv_1x2));
        waitUntil(() -> count(list) == 1 && "2.1".equals(text(row(list, 0), R.id.tv_1)));
        click(v.findViewById(R.id.tv_goal_line));
        waitUntil(() -> count(list) == 1 && "2.5".equals(text(row(list, 0), R.id.tv_2)));

        // On the goal-line view the one history row becomes two: the pushed 0.79 on top and the
        // old 0.86 below it.
        pushUntil("0.79", () -> count(list) == 2);
        assertEquals("0.79", text(row(list, 0), R.id.tv_1));
        assertEquals("0.86", text(row(list, 1), R.id.tv_1));
    }

    @Test
    public void everyCompanysLinesAndOneCompanysHistory() {
        Match.connectFeed();
        View v = odds(open("2150301", 1), MatchesOddsCompanyFragment.class);
        RecyclerView lines = v.findViewById(R.id.rv_list_data);
        waitUntil(() -> count(lines) == 2);
        assertEquals("Crown", text(row(lines, 1), R.id.tv_name));
        // 0.97 is the second company's `now`, shown as its current handicap up price.
        assertEquals("0.97", text(row(lines, 1), R.id.tv_now_1));
        click(v.findViewById(R.id.tv_1x2));
        // 2.15 is FirstHomeWin, the opening 1X2 home price.
        assertEquals("2.15", text(row(lines, 0), R.id.tv_start_1));
        click(v.findViewById(R.id.tv_asia_handicap));
        // The push sets company 8's current up price to 0.81 and its line to the pushed goal of
        // 0.5.
        pushUntil("0.81", () -> "0.81".equals(text(row(lines, 0), R.id.tv_now_1)));
        assertEquals("0.5", text(row(lines, 0), R.id.tv_now_2));

        // The pushed odds are drawn before the row is taken, so the tap lands on the row on screen.
        shadowOf(Looper.getMainLooper()).idle();
        click(row(lines, 0).findViewById(R.id.tv_name));
        RecyclerView companies = v.findViewById(R.id.rv_left);
        RecyclerView history = v.findViewById(R.id.rv_right);
        // The company's history opens with the companies on the left and its handicap history on
        // the right. Company 8 has two rows, and font_back marks the selected company.
        waitUntil(() -> count(history) == 2);
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_now_data).getVisibility());
        assertEquals(View.VISIBLE, row(companies, 0).findViewById(R.id.font_back).getVisibility());
        click(row(companies, 1));
        // Choosing the second company loads its single history row, 0.97.
        waitUntil(() -> count(history) == 1 && "0.97".equals(text(row(history, 0), R.id.tv_1)));
        assertEquals(View.VISIBLE, row(companies, 1).findViewById(R.id.font_back).getVisibility());
    }

    @Test
    public void noOddsYetShowTheEmptyPanels() {
        // 2150312 has empty odds lists, so both the history view and the lines view show their
        // empty panels.
        MatchesDetailsActivity a = open("2150312", 0);
        View history = odds(a, MatchesOdds3In1Fragment.class);
        waitUntil(() -> history.findViewById(R.id.ll_empty_list_data).getVisibility() == View.VISIBLE);
        click(shownFragment(a.getSupportFragmentManager(), MatchesOddsFragment.class).getView().findViewById(R.id.tv_company));
        View lines = shownFragment(a.getSupportFragmentManager(), MatchesOddsCompanyFragment.class).getView();
        waitUntil(() -> count(lines.findViewById(R.id.rv_list_data)) == 0);
        assertEquals(View.VISIBLE, lines.findViewById(R.id.ll_empty_list_data).getVisibility());
    }

    @Test
    public void errorAnswerIsTold() {
        // No odds endpoints are served, so the request fails. The list reports -1, unlike the 0 of
        // the empty answer.
        server.setData("{" + Match.info() + "," + Match.NO_ANALYSIS + "}");
        View lines = odds(open("2150301", 1), MatchesOddsCompanyFragment.class);
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, count(lines.findViewById(R.id.rv_list_data)));
    }
}
