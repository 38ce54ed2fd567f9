/*
 * Checks the match details header for a live match, a match not started, updates pushed over the
 * live feed, and a failed info request. data() serves only the match info and NO_ANALYSIS, so the
 * first tab has nothing to draw. Every test first waits for font_top_right to become visible,
 * which happens only once the info has loaded. Lookups then go through the whole decor view, so
 * any part of the activity can be checked.
 */
package com.oblarel.NewCloudApp.jiuwei292812.details;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.details.Match.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The match header, live and not started, and the live feed that keeps it current. */
@Config(qualifiers = "w360dp-h900dp")
public class MatchHeaderTest extends AppTest {
    @Override
    protected String data() {
        return "{" + Match.info() + "," + Match.NO_ANALYSIS + "}";
    }

    /**
     * In the error test font_top_right stays GONE, so this wait would time out there; that test
     * waits on the toast instead.
     */
    private static View header(MatchesDetailsActivity a) {
        waitUntil(() -> a.findViewById(R.id.font_top_right).getVisibility() == View.VISIBLE);
        return a.getWindow().getDecorView();
    }

    @Test
    public void liveMatchShowsScoreMinuteEventsStatsAndOdds() {
        MatchesDetailsActivity a = open("2150301", 1);
        View h = header(a);
        assertEquals("English Premier League", text(h, R.id.tv_top_title));
        assertEquals("Arsenal", text(h, R.id.tv_home_name));
        assertEquals("Chelsea", text(h, R.id.tv_guest_name));
        assertEquals("1 : 0", text(h, R.id.tv_match_score));
        assertEquals("30'", text(h, R.id.tv_match_state));
        // The progress bar follows the match minute, so 30' gives progress 30.
        assertEquals(30, ((ProgressBar) h.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("3", text(h, R.id.tv_home_flag_num));
        assertEquals("1", text(h, R.id.tv_guest_yellow_num));
        // A red card count of zero hides its view instead of showing "0".
        assertEquals(View.GONE, h.findViewById(R.id.tv_home_red_num).getVisibility());
        assertEquals(View.VISIBLE, h.findViewById(R.id.ll_technic).getVisibility());
        assertEquals("29", text(h, R.id.tv_left_1));
        assertEquals("18", text(h, R.id.tv_right_1));
        assertEquals("56%", text(h, R.id.tv_left_5));
        assertEquals("2.10 3.40 3.25", text(h, R.id.tv_1x2_add));
        assertEquals("0.92 0.25 0.96", text(h, R.id.tv_ah_add));
        // the goal and the yellow card sit on the minute bar beside its two own children
        ViewGroup bar = h.findViewById(R.id.rl_progerss);
        waitUntil(() -> bar.getChildCount() == 4);
    }

    @Test
    public void matchNotStartedShowsVs() {
        View h = header(open("2150312", 0));
        assertEquals("Liverpool", text(h, R.id.tv_home_name));
        assertEquals("VS", text(h, R.id.tv_match_score));
        assertEquals("Sched.", text(h, R.id.tv_match_state));
        assertEquals(View.VISIBLE, h.findViewById(R.id.ll_will_btn).getVisibility());
        assertEquals(View.GONE, h.findViewById(R.id.ll_matchesing).getVisibility());
    }

    @Test
    public void liveFeedUpdatesScoreStateAndStats() {
        // The feed has to be connected before the activity opens so the screen can join it.
        Match.connectFeed();
        View h = header(open("2150301", 1));
        // start_time is ten minutes ago, so the minute shown is 45 + 10 = 55'. homered 0 and
        // awayRed 1 set the two red-card counts.
        String secondHalf = """
                {"type": "new_schedule", "list": [{"matchId": "2150301", "state": "3", "start_time": "%s",
                  "homeScore": 2, "awayScore": 1, "homered": 0, "awayRed": 1, "homeCorner": 5, "guestCorner": 2,
                  "event_list": [{"Minute": "23", "ClassType": "1", "ScheduleType": "1", "ScheduleID": "2150301"}]}]}
                """.formatted(System.currentTimeMillis() - 10 * 60_000L);
        // The push is repeated on each poll, because the screen may not have joined the feed when
        // the first push is sent. The wait ends once the new score shows.
        waitUntil(() -> {
            server.push("schedule_event", secondHalf);
            return "2 : 1".equals(text(h, R.id.tv_match_score));
        });
        assertEquals("55'", text(h, R.id.tv_match_state));
        assertEquals("1", text(h, R.id.tv_guest_red_num));
        assertEquals("5", text(h, R.id.tv_home_flag_num));

        // A stats message keyed "44" replaces the first statistic row, 29 and 18, with home_info
        // 41 and away_info 22.
        String stats = """
                {"type": "schedule_event", "list": [{"matchId": "2150301",
                  "technic": {"44": {"leixing": "44", "home_info": "41", "away_info": "22"}}}]}
                """;
        waitUntil(() -> {
            server.push("schedule_event", stats);
            return "41".equals(text(h, R.id.tv_left_1));
        });
        assertEquals("22", text(h, R.id.tv_right_1));
    }

    @Test
    public void errorAnswerIsToldAndTabsStayEmpty() {
        // With no info at all, the header stays hidden, the lineups tab and the home-team tap do
        // nothing, fl_data stays empty and no activity starts.
        server.setData("{}");
        MatchesDetailsActivity a = open("2150301", 1);
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, a.findViewById(R.id.font_top_right).getVisibility());
        click(a.findViewById(R.id.tv_lineups));
        click(a.findViewById(R.id.ll_home));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.fl_data)).getChildCount());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
