/*
 * Tests the Data tab home by opening MainActivity and tapping the Data entry in the bottom bar. A
 * single do-data-index answer fills the league counter, today's leagues and the hot leagues. The
 * remaining controls only start other screens, and next() reads those intents off the hosting
 * activity. openDataTab() first waits for the home tab's own requests to settle and clears toasts,
 * so toast checks only see the Data tab's result.
 */
package com.oblarel.NewCloudApp.jiuwei292812.data;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragmentView;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.DataSearchActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.RecentLeagueActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.RegionalLeagueActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.TabDataFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa.FiFaActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Data tab home, opened from the bottom bar of the main screen. */
public class TabDataFragmentTest extends AppTest {

    @Override
    protected String data() {
        // An allLeagueCount of 2 is expected as "2 leagues". Empty image strings keep the rows
        // free of image loads.
        return """
                {"api/v2/do-data-index": [{"data": {"allLeagueCount": 2,
                  "todayLeagueList": [{"SclassID": "36", "SclassNameEn": "EPL", "SclassImg": "", "TotalCount": 3}],
                  "hotLeagueList": [{"SclassID": "103", "SclassNameEn": "UCL", "SclassImg": "", "TotalCount": 0}]}}]}
                """;
    }

    /**
     * The test cannot tell when the home tab's answers are finished, so it waits for a quiet spell
     * instead of a fixed delay.
     */
    private View openDataTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's own answers (and their toasts) arrive first, so a toast after the tap is the Data tab's.
        long[] quietSince = {System.currentTimeMillis(), ShadowToast.shownToastCount()};
        // The wait ends once no new toast has appeared for more than 500 ms. For example, toasts
        // at 0 ms and 200 ms let it finish at the first check after 700 ms.
        waitUntil(() -> {
            if (ShadowToast.shownToastCount() != quietSince[1]) {
                quietSince[0] = System.currentTimeMillis();
                quietSince[1] = ShadowToast.shownToastCount();
            }
            return System.currentTimeMillis() - quietSince[0] > 500;
        });
        // Resetting here means a later "no data" toast can only come from the Data tab.
        ShadowToast.reset();
        main.findViewById(R.id.tv_tab_data).performClick();
        return fragmentView(main, TabDataFragment.class);
    }

    private static Intent next(View v) {
        // The view's context has to be the hosting activity itself for this cast to work.
        return shadowOf(((android.app.Activity) v.getContext())).getNextStartedActivity();
    }

    @Test
    public void showsLeaguesAndOpensEachEntry() {
        View tab = openDataTab();
        RecyclerView today = tab.findViewById(R.id.rv_today_league);
        RecyclerView hot = tab.findViewById(R.id.rv_hot_league);
        // Both lists come from the same answer, so a filled hot list means today's list is filled
        // too.
        waitUntil(() -> rows(hot) == 1);
        assertEquals("2 leagues", text(tab, R.id.tv_all_league_count));
        assertEquals("EPL", text(row(today, 0), R.id.tv_name));
        assertEquals("3 matches", text(row(today, 0), R.id.tv_matches_num));
        // The placeholder for an empty today list stays hidden while that list has rows.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_today_empty).getVisibility());

        click(row(hot, 0));
        Intent league = next(tab);
        assertEquals(LeaguerHomeActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("103", league.getStringExtra("sclassId"));

        // Row 1 of the region strip is expected to carry region id 1 and the Europe string
        // resource, the same extras that RegionalLeagueActivity reads.
        click(row(tab.findViewById(R.id.rv_regional_league), 1));
        Intent region = next(tab);
        assertEquals(RegionalLeagueActivity.class.getName(), region.getComponent().getClassName());
        assertEquals(1, region.getIntExtra("regionalId", -1));
        assertEquals(R.string.text_europe, region.getIntExtra("regionalName", 0));

        click(tab.findViewById(R.id.tv_more));
        assertEquals(RecentLeagueActivity.class.getName(), next(tab).getComponent().getClassName());
        click(tab.findViewById(R.id.tv_fifa_country));
        Intent fifa = next(tab);
        assertEquals(FiFaActivity.class.getName(), fifa.getComponent().getClassName());
        // The FIFA country entry opens the FIFA screen with type 2.
        assertEquals(2, fifa.getIntExtra("type", 0));
        click(tab.findViewById(R.id.ll_search));
        assertEquals(DataSearchActivity.class.getName(), next(tab).getComponent().getClassName());
    }

    @Test
    public void noLeaguesTodayShowsThePlaceholder() {
        // All lists are empty, so the placeholder must show and no rows may be bound.
        server.setData("""
                {"api/v2/do-data-index": [{"data": {"allLeagueCount": 0, "todayLeagueList": [], "hotLeagueList": []}}]}
                """);
        View tab = openDataTab();
        waitUntil(() -> tab.findViewById(R.id.tv_today_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(tab.findViewById(R.id.rv_today_league)));
    }

    @Test
    public void errorAnswerIsToldToTheUser() {
        // The endpoint has no entry, so the failure is expected to surface as a "no data" toast.
        server.setData("{}");
        openDataTab();
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
    }
}
