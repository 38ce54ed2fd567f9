/*
 * Holds shared fixtures for the match-details tests. info() and NO_ANALYSIS are endpoint fragments
 * rather than whole JSON objects, so a test joins them with a comma and wraps them in braces
 * inside its data(). open() starts the details screen with a match row's extras. connectFeed()
 * blocks until the app's live socket reports that it is connected.
 */
package com.oblarel.NewCloudApp.jiuwei292812.details;

import static com.oblarel.NewCloudApp.jiuwei292812.AppTest.waitUntil;

import android.content.Intent;

import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.Ui;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;

import java.net.URISyntaxException;

/** The match-details tests' sample data and the screen as a match row opens it. */
final class Match {
    /**
     * Only static members, so instances are blocked.
     */
    private Match() {
    }

    /** Arsenal v Chelsea, live for 30 minutes (1:0, two events, five stats), and Liverpool v Man City, not started. */
    static String info() {
        // The kick-off is placed 30 minutes before now, in milliseconds, so the live clock reads
        // about 30 minutes whenever the test runs.
        String start = String.valueOf(System.currentTimeMillis() - 30 * 60_000L);
        // The text goes through formatted(), which is why the possession percentages are written
        // as %% and come out as a single %. A lone % would be read as a format specifier.
        return """
                "api/v2/score/detail-info": [
                  {"when": {"sch_id": "2150301"}, "data": {"matchId": "2150301", "SclassID": "36", "HomeTeamID": "19",
                    "GuestTeamID": "18", "SclassLongNameEn": "English Premier League", "SclassNameEn": "EPL",
                    "HomeTeamEn": "Arsenal", "GuestTeamEn": "Chelsea", "HomeTeamPic": "https://img.example/19.png",
                    "GuestTeamPic": "https://img.example/18.png", "SclassPic": "", "MatchTime": "2025-05-17 19:30:00",
                    "MatchState": "1", "state": "1", "start_time": "%s", "match_time": "2025-05-17 19:30:00",
                    "HomeScore": 1, "GuestScore": 0, "Home_Red": 0, "Guest_Red": 0, "Home_Yellow": 0, "Guest_Yellow": 1,
                    "homeCorner": 3, "guestCorner": 1, "is_collect": 0,
                    "o_odds": {"home_r_type": 3, "stand_r_type": 3, "guest_r_type": 3, "o_home_r": "2.10", "o_stand_r": "3.40", "o_guest_r": "3.25"},
                    "y_odds": {"goal_type": 3, "up_type": 3, "down_type": 3, "y_goal": "0.25", "y_up": "0.92", "y_down": "0.96"},
                    "event_list": [{"Minute": "23", "ClassType": "1", "ScheduleType": "1", "ScheduleID": "2150301"},
                                   {"Minute": "27", "ClassType": "0", "ScheduleType": "3", "ScheduleID": "2150301"}],
                    "technicList": [{"leixing": "44", "home_info": "29", "away_info": "18"},
                                    {"leixing": "14", "home_info": "56%%", "away_info": "44%%"}]}},
                  {"when": {"sch_id": "2150312"}, "data": {"matchId": "2150312", "SclassID": "36", "HomeTeamID": "25",
                    "GuestTeamID": "26", "SclassLongNameEn": "English Premier League", "HomeTeamEn": "Liverpool",
                    "GuestTeamEn": "Manchester City", "MatchTime": "2025-05-17 22:00:00", "MatchState": "0", "state": "0",
                    "start_time": "2025-05-17 22:00:00", "is_collect": 0, "event_list": [], "technicList": []}}]
                """.formatted(start);
    }

    /** Analysis answers that show nothing, for tests about other tabs (Analysis opens first). */
    static final String NO_ANALYSIS = """
            "api/v2/score/detail-analysis": [{"data": {}}],
            "api/v2/score/detail-analysis-rank": [{"data": {"homeRank": {}, "awayRank": {}}}]
            """;

    /** The match screen as a match row opens it. */
    static MatchesDetailsActivity open(String schId, int state) {
        // sch_id chooses the answer through the when objects. state is the int match state a row
        // passes, for example 1 for the live match.
        Intent intent = new Intent().putExtra("sch_id", schId).putExtra("state", state);
        return Ui.open(MatchesDetailsActivity.class, intent);
    }

    /** Waits until the app's live-feed socket has connected to the stand-in. */
    static void connectFeed() {
        // connected() is polled until it is true.
        waitUntil(() -> {
            try {
                return MyApplication.getSocket().connected();
            } catch (URISyntaxException e) {
                // getSocket() declares URISyntaxException. Turning it into an AssertionError fails
                // the test without forcing a throws clause on every caller.
                throw new AssertionError(e);
            }
        });
    }
}
