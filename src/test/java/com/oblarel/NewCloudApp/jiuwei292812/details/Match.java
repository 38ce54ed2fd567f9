package com.oblarel.NewCloudApp.jiuwei292812.details;

import static com.oblarel.NewCloudApp.jiuwei292812.AppTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.URISyntaxException;
import java.util.List;

/** The match-details tests' sample data and what they look at: the screen, its tab fragments, rows, dialogs. */
final class Match {
    private Match() {
    }

    /** Arsenal v Chelsea, live for 30 minutes (1:0, two events, five stats), and Liverpool v Man City, not started. */
    static String info() {
        String start = String.valueOf(System.currentTimeMillis() - 30 * 60_000L);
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
        Intent intent = new Intent().putExtra("sch_id", schId).putExtra("state", state);
        return Robolectric.buildActivity(MatchesDetailsActivity.class, intent).setup().get();
    }

    /** Waits until the app's live-feed socket has connected to the stand-in. */
    static void connectFeed() {
        waitUntil(() -> {
            try {
                return MyApplication.getSocket().connected();
            } catch (URISyntaxException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Taps a view, then lets ButterKnife's one-click-per-frame guard re-arm. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown fragment of this type anywhere under the manager, once its view is there. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        waitUntil(() -> find(fm, type) != null && find(fm, type).getView() != null);
        return find(fm, type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Lays the list out on a tall screen and gives the row view at a position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of view {@code id} in the last dialog still showing that has it, or "". */
    static String dialogText(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return ((TextView) d.findViewById(id)).getText().toString();
        }
        return "";
    }

    /** The screen this activity started last since the previous call (null if none). */
    static Intent started(Activity a) {
        Intent last = null;
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    static String startedClass(Activity a) {
        Intent i = started(a);
        return i == null ? "" : i.getComponent().getClassName();
    }
}
