/*
 * Tests FiFaActivity's two rankings, clubs when opened with type 1 and national teams with type 2,
 * against canned answers. The options answer gives the dates and continents for each sex, and the
 * club and country lists are matched on date, sex and continent, with a catch-all empty answer for
 * anything else. The tests check ranking rows, opening a club's page, changing the date through
 * the picker, switching between men and women, filtering by continent, and the toast shown when no
 * answer matches.
 */
package com.oblarel.NewCloudApp.jiuwei292812.data;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragmentView;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa.FiFaActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa.FiFaClubFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa.FiFaCountryFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.solvanex.zorelib.utils.view.ScrollPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** FIFA rankings of clubs and of national teams. */
public class FiFaActivityTest extends AppTest {

    @Override
    protected String data() {
        // The catch-all entries answer any other date, sex or continent with an empty list; an
        // areaName of "" stands for all continents, so picking "Europe" falls through to an empty
        // answer.
        return """
                {"api/v2/fifa-select-list": [
                  {"when": {"sex": "0"}, "data": {"clubTimeList": ["2025-05-01", "2025-04-01"],
                    "areaList": [{"continentEn": "Europe"}], "updateTimeList": ["2025-04-03"]}},
                  {"when": {"sex": "1"}, "data": {"clubTimeList": [], "areaList": [{"continentEn": "Europe"}],
                    "updateTimeList": ["2025-03-06"]}}],
                 "api/v2/fifa-club-list": [
                  {"when": {"updateTime": "2025-05-01"}, "data": [
                    {"rank": 1, "teamId": "26", "teamNameEn": "Manchester City", "points": "2032"},
                    {"rank": 2, "teamId": "0", "teamNameEn": "Paris Saint-Germain", "points": "1966"}]},
                  {"data": []}],
                 "api/v2/fifa-country-list": [
                  {"when": {"sex": "0", "areaName": ""}, "data": [{"rank": 1, "teamId": "0", "teamNameEn": "Argentina", "points": "1886.16"}]},
                  {"when": {"sex": "1", "areaName": ""}, "data": [{"rank": 1, "teamId": "0", "teamNameEn": "Spain", "points": "2094.11"}]},
                  {"data": []}]}
                """;
    }

    /**
     * The "type" extra picks the ranking; the tests look for FiFaClubFragment after opening with 1
     * and FiFaCountryFragment after opening with 2.
     */
    private FiFaActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiFaActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(FiFaActivity.class, intent).setup().get();
    }

    @Test
    public void clubRankingOpensATeamAndChangesDate() {
        FiFaActivity a = open(1);
        View clubs = fragmentView(a, FiFaClubFragment.class);
        RecyclerView list = clubs.findViewById(R.id.rv_list);
        // Waits for both clubs from the 2025-05-01 answer, which the screen asks for because that
        // date is first in clubTimeList.
        waitUntil(() -> rows(list) == 2);
        assertEquals("2025-05-01", text(clubs, R.id.tv_select_time));
        assertEquals("Manchester City", text(row(list, 0), R.id.tv_name));
        assertEquals("2032", text(row(list, 0), R.id.tv_points));
        // Paris Saint-Germain has teamId "0", and clicking it is expected to open nothing, so a
        // zero id means no team page.
        click(row(list, 1));
        assertNull(shadowOf(a).getNextStartedActivity());
        click(row(list, 0));
        Intent team = shadowOf(a).getNextStartedActivity();
        assertEquals(TeamHomeActivity.class.getName(), team.getComponent().getClassName());
        // The teamId "26" in the answer is passed on as the int 26.
        assertEquals(26, team.getIntExtra("teamId", 0));

        click(clubs.findViewById(R.id.tv_select_time));
        // The latest dialog may be a different dialog at first, so the wait also requires the
        // picker view inside it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.scroll_data) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ScrollPickerView) picker.findViewById(R.id.scroll_data)).setSelected(1);
        click(picker.findViewById(R.id.tv_ok));
        waitUntil(() -> clubs.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("2025-04-01", text(clubs, R.id.tv_select_time));
        assertEquals(0, rows(list));
    }

    @Test
    public void nationalTeamsForMenWomenAndAContinent() {
        FiFaActivity a = open(2);
        View countries = fragmentView(a, FiFaCountryFragment.class);
        RecyclerView list = countries.findViewById(R.id.rv_list);
        // The name is checked as well as the count, since a single row could also come from a
        // different answer.
        waitUntil(() -> rows(list) == 1 && "Argentina".equals(text(row(list, 0), R.id.tv_name)));
        // Switching to women sends sex 1, whose options answer also supplies the date shown,
        // "2025-03-06".
        click(countries.findViewById(R.id.font_woman));
        waitUntil(() -> "Spain".equals(text(row(list, 0), R.id.tv_name)));
        assertEquals("2025-03-06", text(countries, R.id.tv_select_time));

        click(countries.findViewById(R.id.tv_select_regional));
        RecyclerView continents = countries.findViewById(R.id.rv_country);
        // Two rows: an "all" entry placed before the one continent in areaList.
        waitUntil(() -> rows(continents) == 2);
        assertEquals(a.getString(R.string.all), text(row(continents, 0), R.id.tv_name));
        // Choosing Europe sends areaName "Europe", which only the catch-all matches, so the empty
        // view shows and the continent list closes.
        click(row(continents, 1));
        waitUntil(() -> countries.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("Europe", text(countries, R.id.tv_select_regional));
        assertEquals(View.GONE, countries.findViewById(R.id.ll_country_select).getVisibility());
    }

    @Test
    public void errorAnswerIsToldToTheUser() {
        // An empty JSON object leaves no canned answers, so the first request fails and the toast
        // is expected.
        server.setData("{}");
        FiFaActivity a = open(1);
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
        // The club tab stays visible after the failed load.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_club).getVisibility());
    }
}
