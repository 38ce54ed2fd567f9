/*
 * Tests the list of today's leagues and the per-region league list that the Data tab opens. data()
 * answers only the region endpoint, and the today-list tests swap in their own answers with
 * server.setData before building the screen. Both screens open a league through the same intent,
 * which opensLeague() checks. The today-list tests also cover the empty view, the error view, and
 * a retry through the refresh button after the answers have been changed.
 */
package com.oblarel.NewCloudApp.jiuwei292812.data;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.RecentLeagueActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.RegionalLeagueActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Today's leagues and the leagues of a region, as the Data tab opens them. */
public class RecentAndRegionalLeaguesTest extends AppTest {
    /**
     * Swapped in by the today-list tests. A TotalCount of 3 is expected to show as "3 matches".
     */
    private static final String TODAY = """
            {"api/v2/today-league-list": [{"data": {"list": [
              {"SclassID": "36", "SclassLongNameEn": "Premier League", "TotalCount": 3}]}}]}
            """;

    @Override
    protected String data() {
        // Area 1 gets one country with one league. The entry without a when answers every other
        // area with an empty list, which the last region tap relies on.
        return """
                {"api/v2/area-league-list": [
                  {"when": {"areaId": "1"}, "data": [{"countryEn": "England", "leagueList": [
                    {"sclassId": 36, "nameEn": "Premier League"}]}]},
                  {"data": []}]}
                """;
    }

    /**
     * The area list gives sclassId as the number 36, but the extra is read as the string "36", so
     * the screen passes it on as text.
     */
    private static void opensLeague(Activity from, String sclassId) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LeaguerHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sclassId, next.getStringExtra("sclassId"));
    }

    @Test
    public void todaysLeaguesListAndOpenALeague() {
        server.setData(TODAY);
        Activity a = Robolectric.buildActivity(RecentLeagueActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_data);
        waitUntil(() -> rows(list) == 1);
        assertEquals("Premier League", text(row(list, 0), R.id.tv_name));
        assertEquals("3 matches", text(row(list, 0), R.id.tv_matches_num));
        click(row(list, 0));
        opensLeague(a, "36");
    }

    @Test
    public void todaysLeaguesEmptyAndErrorWithRetry() {
        // A well-formed answer with an empty list shows the empty view rather than the error view.
        server.setData("{\"api/v2/today-league-list\": [{\"data\": {\"list\": []}}]}");
        Activity empty = Robolectric.buildActivity(RecentLeagueActivity.class).setup().get();
        waitUntil(() -> empty.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);

        // "{}" gives no entry for the endpoint, so the request fails and the error view appears.
        server.setData("{}");
        Activity a = Robolectric.buildActivity(RecentLeagueActivity.class).setup().get();
        waitUntil(() -> a.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        // The answers are changed before the tap, so the retry succeeds. It must then fill the
        // list and hide the error view again.
        server.setData(TODAY);
        click(a.findViewById(R.id.tv_refresh));
        waitUntil(() -> rows(a.findViewById(R.id.rv_data)) == 1);
        assertEquals(View.GONE, a.findViewById(R.id.ll_base_error).getVisibility());
    }

    @Test
    public void regionShowsItsCountriesAndLeagues() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegionalLeagueActivity.class)
                .putExtra("regionalId", 1).putExtra("regionalName", R.string.text_europe);
        Activity a = Robolectric.buildActivity(RegionalLeagueActivity.class, intent).setup().get();
        RecyclerView countries = a.findViewById(R.id.rv_data);
        waitUntil(() -> rows(countries) == 1);
        assertEquals("Europe leagues", text(a, R.id.tv_league_name));
        View england = row(countries, 0);
        assertEquals("England", text(england, R.id.tv_name));
        assertEquals("1 leagues", text(england, R.id.tv_league_num));
        // Tapping the league count expands the country's nested league list inside the same row.
        click(england.findViewById(R.id.tv_league_num));
        // The row is looked up again after the tap.
        RecyclerView leagues = row(countries, 0).findViewById(R.id.rv_data_list);
        assertEquals(View.VISIBLE, leagues.getVisibility());
        assertEquals("Premier League", text(row(leagues, 0), R.id.tv_name));
        click(row(leagues, 0));
        opensLeague(a, "36");

        // Row 3 of the region strip shows "Asia leagues". Its area matches no when, so the
        // fallback empty list brings up ll_empty.
        click(row(a.findViewById(R.id.rv_regional_league), 3));
        waitUntil(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("Asia leagues", text(a, R.id.tv_league_name));
    }
}
