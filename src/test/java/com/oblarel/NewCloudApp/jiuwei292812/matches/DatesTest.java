/*
 * Drives the matches tab's upcoming and ended lists through their date tabs and date picker, with
 * fixtures built by the Lists helpers. data() gives each status and type its own one-match page,
 * so the team seen after a tap shows which request the screen sent. open and screen reach a
 * fragment's list and root view, and shows waits until the list holds the named teams. The ended
 * type 1 answer is split by pageIndex, with pageCount raised to 2, to check paging.
 */
package com.oblarel.NewCloudApp.jiuwei292812.matches;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.labelled;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.ago;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.match;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.matchesTab;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.open;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.page;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.rowOf;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.screen;
import static com.oblarel.NewCloudApp.jiuwei292812.matches.Lists.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.EndedFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.TabMatchesFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.WillFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Upcoming and ended matches by date tab or picked date, and paging of the ended list. */
public class DatesTest extends AppTest {
    @Override
    protected String data() {
        // Per the assertions below, status 2 feeds the upcoming list and status 3 the ended list;
        // type 1 is the default tab, type 2 today, type 3 tomorrow or yesterday, and type 4 the
        // picked date. Status 1 answers with an empty page.
        return """
                {"api/v2/getMatchListByState": [
                  {"when": {"status": "2", "type": "1"}, "data": %s},
                  {"when": {"status": "2", "type": "2"}, "data": %s},
                  {"when": {"status": "2", "type": "3"}, "data": %s},
                  {"when": {"status": "2", "type": "4"}, "data": %s},
                  {"when": {"status": "3", "type": "1", "pageIndex": "1"}, "data": %s},
                  {"when": {"status": "3", "type": "1", "pageIndex": "2"}, "data": %s},
                  {"when": {"status": "3", "type": "2"}, "data": %s},
                  {"when": {"status": "3", "type": "3"}, "data": %s},
                  {"when": {"status": "3", "type": "4"}, "data": %s},
                  {"when": {"status": "1"}, "data": %s}]}
                """.formatted(page(match("2150305", "EPL", 36, "Liverpool", "Everton", "0", ago(-90))),
                page(match("2150301", "EPL", 36, "Arsenal", "Chelsea", "0", ago(-120))),
                page(match("2150501", "Bundesliga", 8, "Bayern Munich", "VfL Bochum", "0", ago(-1500))),
                page(match("2150601", "Serie A", 34, "AC Milan", "Inter Milan", "0", ago(-3000))),
                page(match("2150201", "EPL", 36, "Tottenham", "Brighton", "-1", ago(150))).replace("\"pageCount\": 1", "\"pageCount\": 2"),
                page(match("2150202", "LaLiga", 31, "Sevilla", "Betis", "-1", ago(160))).replace("\"pageCount\": 1", "\"pageCount\": 2"),
                page(match("2150203", "EPL", 36, "Newcastle", "Leeds", "-1", ago(200))),
                page(match("2150204", "LaLiga", 31, "Valencia", "Villarreal", "-1", ago(1500))),
                page(match("2150205", "Serie A", 34, "Napoli", "Roma", "-1", ago(3000))),
                page());
    }

    /** Opens the date picker and takes the date it offers. */
    private static void pickDate(View screen) {
        // tv_date opens the date picker dialog.
        click(screen.findViewById(R.id.tv_date));
        // OK accepts the date the picker opens on, after which both lists ask with type 4.
        click(labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
    }

    @Test
    public void upcomingByDateTabOrPickedDate() {
        TabMatchesFragment tab = matchesTab();
        RecyclerView list = open(tab, R.id.tv_will, WillFragment.class, R.id.rv_list);
        View screen = screen(tab, WillFragment.class);
        shows(list, "Liverpool");
        // tv_lately starts selected, matching the type 1 answer shown.
        assertTrue(screen.findViewById(R.id.tv_lately).isSelected());
        // A row's tv_name carries the league name.
        assertEquals("EPL", text(row(list, 0), R.id.tv_name));
        click(screen.findViewById(R.id.tv_today));
        shows(list, "Arsenal");
        click(screen.findViewById(R.id.tv_tomorrow));
        shows(list, "Bayern Munich");
        // Only one date choice is selected at a time.
        assertTrue(screen.findViewById(R.id.tv_tomorrow).isSelected() && !screen.findViewById(R.id.tv_today).isSelected());
        pickDate(screen);
        shows(list, "AC Milan");
        assertTrue(screen.findViewById(R.id.tv_date).isSelected());
    }

    @Test
    public void endedByDateAndPaged() {
        TabMatchesFragment tab = matchesTab();
        RecyclerView list = open(tab, R.id.tv_ended, EndedFragment.class, R.id.rv_list);
        View screen = screen(tab, EndedFragment.class);
        // The row is found by team name, so the check does not depend on its position.
        assertEquals("1", text(rowOf(list, "Tottenham"), R.id.tv_home_score));
        // The end of the short first page shows, so the second page follows; then the list has no more.
        shows(list, "Tottenham,Sevilla");
        // Asking for the row past both pages and idling the main looper lets any further load run
        // before the tab changes; with pageCount 2 no third page follows.
        row(list, 2);
        shadowOf(Looper.getMainLooper()).idle();
        click(screen.findViewById(R.id.tv_today));
        shows(list, "Newcastle");
        click(screen.findViewById(R.id.tv_yesterday));
        shows(list, "Valencia");
        pickDate(screen);
        shows(list, "Napoli");
    }

    @Test
    public void emptyDayThenErrorAnswer() {
        // One entry with no when clause answers every request with an empty page, so the default
        // tab shows the empty panel.
        server.setData("{\"api/v2/getMatchListByState\": [{\"data\": " + page() + "}]}");
        TabMatchesFragment tab = matchesTab();
        open(tab, R.id.tv_will, WillFragment.class, R.id.rv_list);
        View screen = screen(tab, WillFragment.class);
        waitUntil(() -> screen.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        // "{}" removes the path, so the next date tab's request fails, the error panel shows and a
        // toast reports it.
        server.setData("{}");
        click(screen.findViewById(R.id.tv_today));
        waitUntil(() -> screen.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        assertEquals("no data", ShadowToast.getTextOfLatestToast());
    }
}
