/*
 * Drives the Matches tab's filter screen end to end under Robolectric. openFilter loads the
 * in-play list from the answers data() gives, taps the filter icon and builds FilterActivity from
 * the intent that tap started. Each test then works the league or country list, confirms, and
 * checks through the kept inPlay field that the in-play list reloaded with only the chosen
 * league's matches. The match answers are keyed by sClassIds, so a reload for EPL (36) returns
 * only Arsenal and one for LaLiga (31) only Real Madrid. The last test swaps the server data
 * mid-test to reach the empty and error states.
 */
package com.oblarel.NewCloudApp.jiuwei292812.matches;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.ago;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.match;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.matchesTab;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.page;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.screen;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.InPlayFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter.FilterActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter.FilterCountryFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter.FilterLeaguesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Choosing leagues or countries in the filter reloads the match list with them. */
public class FilterTest extends AppTest {
    @Override
    protected String data() {
        // Arsenal (league 36) kicks off two hours from now and is scheduled, with state 0; Real
        // Madrid (league 31) kicked off 30 minutes ago and is live, with state 1.
        String arsenal = match("2150301", "EPL", 36, "Arsenal", "Chelsea", "0", ago(-120));
        String madrid = match("2150401", "LaLiga", 31, "Real Madrid", "Barcelona", "1", ago(30));
        // The two sClassIds entries answer the filtered reloads and sit ahead of the bare status
        // entry that answers the first, unfiltered load. The leagues answer marks England as hot
        // and top, Spain as hot only and Germany as neither, which the Popular and Top checks in
        // chosenLeaguesReloadTheList rely on.
        return """
                {"api/v2/getMatchListByState": [
                  {"when": {"status": "1", "sClassIds": "36"}, "data": %s},
                  {"when": {"status": "1", "sClassIds": "31"}, "data": %s},
                  {"when": {"status": "1"}, "data": %s}],
                 "api/v2/getMatchListLeaguesByState": [{"when": {"status": "1"}, "data": [
                  %s, %s, %s]}]}
                """.formatted(page(arsenal), page(madrid), page(madrid, arsenal),
                league("1", "England", 36, "English Premier League", 1, 1), league("2", "Spain", 31, "Spanish La Liga", 1, 0),
                league("3", "Germany", 8, "German Bundesliga", 0, 0));
    }

    /**
     * Builds one league of the leagues answer: hot and top become ifHot and Bf_simply_disp, and
     * countryCn and Name_J are left empty.
     */
    private static String league(String countryId, String country, int sclassId, String name, int hot, int top) {
        return ("{\"countryId\": \"%s\", \"countryEn\": \"%s\", \"countryCn\": \"\", \"sclassID\": %d, \"Name_E\": \"%s\", \"Name_J\": \"\","
                + " \"ifHot\": %d, \"Bf_simply_disp\": %d}").formatted(countryId, country, sclassId, name, hot, top);
    }

    /**
     * The in-play list behind the filter, kept by openFilter so a test can check it after
     * FilterActivity finishes.
     */
    private RecyclerView inPlay;

    /** The filter as the Matches tab's filter icon opens it, over the in-play list. */
    private FilterActivity openFilter() {
        View screen = screen(matchesTab(), InPlayFragment.class);
        inPlay = screen.findViewById(R.id.rv_in_play);
        // Waiting for both matches makes sure the first load is done before the filter opens, so
        // any later change to this list comes from the filter.
        shows(inPlay, "Real Madrid,Arsenal");
        click(((Activity) screen.getContext()).findViewById(R.id.iv_filter));
        Intent filter = lastStarted((Activity) screen.getContext());
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        // Robolectric only records the intent a tap starts, so the test builds FilterActivity from
        // that intent itself and runs it through setup.
        return Robolectric.buildActivity(FilterActivity.class, filter).setup().get();
    }

    /**
     * Joins the tv_name texts of all adapter rows, top to bottom, with commas; a list with no rows
     * gives an empty string.
     */
    private static String names(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) s.append(i == 0 ? "" : ",").append(text(row(list, i), R.id.tv_name));
        return s.toString();
    }

    @Test
    public void chosenLeaguesReloadTheList() {
        FilterActivity filter = openFilter();
        View leagues = fragment(filter.getSupportFragmentManager(), FilterLeaguesFragment.class).getView();
        RecyclerView list = leagues.findViewById(R.id.rv_list);
        // The leagues load on their own once the fragment opens; a count of three means the answer
        // has arrived.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The leagues are shown sorted by name, not in the England, Spain, Germany order of the
        // answer.
        assertEquals("English Premier League,German Bundesliga,Spanish La Liga", names(list));
        // Spanish La Liga is already ticked before any tap.
        assertTrue(row(list, 2).findViewById(R.id.iv_select).isSelected());
        // Popular keeps the leagues with ifHot 1, and Top keeps those with Bf_simply_disp 1.
        click(leagues.findViewById(R.id.tv_popular));
        assertEquals("English Premier League,Spanish La Liga", names(list));
        click(leagues.findViewById(R.id.tv_top));
        assertEquals("English Premier League", names(list));
        // All brings back all three leagues, so row 0 below is English Premier League again.
        click(leagues.findViewById(R.id.tv_all));

        // Here select-all clears the choice, so confirming with nothing chosen leaves the filter
        // open.
        click(leagues.findViewById(R.id.tv_select_all));
        click(leagues.findViewById(R.id.tv_confirm));
        assertFalse("nothing chosen, nothing to apply", filter.isFinishing());
        // Choosing English Premier League alone leaves the other two hidden, as the summary line
        // counts.
        click(row(list, 0));
        assertEquals("3 in total, 2 hidden", text(leagues, R.id.tv_select_des));
        // Confirming finishes the filter and reloads in-play with sClassIds 36, whose answer holds
        // Arsenal only.
        click(leagues.findViewById(R.id.tv_confirm));
        assertTrue(filter.isFinishing());
        shows(inPlay, "Arsenal");
    }

    @Test
    public void chosenCountryReloadsTheList() {
        FilterActivity filter = openFilter();
        // The Country tab lists the countries of the same leagues answer, sorted by name.
        click(filter.findViewById(R.id.tv_country));
        View countries = fragment(filter.getSupportFragmentManager(), FilterCountryFragment.class).getView();
        RecyclerView list = countries.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("England,Germany,Spain", names(list));
        // Reverse, then a tap on Spain (row 2), leaves Spain's LaLiga as the only choice, so the
        // reload shows Real Madrid alone.
        click(countries.findViewById(R.id.tv_reverse));
        click(row(list, 2));
        click(countries.findViewById(R.id.tv_confirm));
        assertTrue(filter.isFinishing());
        shows(inPlay, "Real Madrid");
    }

    @Test
    public void noLeaguesThenErrorAnswer() {
        FilterActivity filter = openFilter();
        // The new data makes the leagues answer an empty list, which the refresh turns into the
        // empty view.
        server.setData("{\"api/v2/getMatchListLeaguesByState\": [{\"data\": []}]}");
        View leagues = fragment(filter.getSupportFragmentManager(), FilterLeaguesFragment.class).getView();
        click(leagues.findViewById(R.id.tv_refresh));
        waitUntil(() -> leagues.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        // With the leagues path gone from the data, the refresh ends in the error view and a toast
        // that reads "no data".
        server.setData("{}");
        click(leagues.findViewById(R.id.tv_refresh));
        waitUntil(() -> leagues.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals("no data", ShadowToast.getTextOfLatestToast());
    }
}
