/*
 * Exercises the Home tab of MainActivity against the do-index answer in HOME, where one response
 * fills the match banner, the picture banner, the expert strip and the news list. home() builds
 * MainActivity and returns the TabHomeFragment view, whose lists fill later, so tests wait on
 * counts before asserting. pull() sends a synthetic drag to the SwipeRefreshLayout and then calls
 * its listener, so an answer set with server.setData beforehand is what the refresh loads. Empty
 * and error states come from answers with every list empty or with the path missing.
 */
package com.oblarel.NewCloudApp.jiuwei292812.home;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.count;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.TabHomeFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The Home dashboard, its pull to refresh, and its error panel's retry. */
public class TabHomeTest extends AppTest {
    /**
     * Two schedule entries against one banner entry give the two banners different counts, and the
     * two experts differ in is_continuous_award so both streak texts are shown.
     */
    static final String HOME = """
            {"api/v2/do-index": [{"data": {
              "banner_list": [{"img_url": "https://static.sports-app.example/banner/derby.jpg"}],
              "notice_list": [{"title": "VIP tips for the derbies are out", "url": "notice/detail/101"}],
              "schedule_list": [
                {"ScheduleID": "2150301", "MatchState": "1", "SclassName": "EPL", "HomeTeamName": "Arsenal", "GuestTeamName": "Chelsea",
                 "HomeTeamPic": "", "GuestTeamPic": "", "MatchTime": "2025-05-17 19:30:00"},
                {"ScheduleID": "2150311", "MatchState": "0", "SclassName": "Serie A", "HomeTeamName": "Inter Milan", "GuestTeamName": "AC Milan",
                 "HomeTeamPic": "", "GuestTeamPic": "", "MatchTime": "2025-05-17 21:45:00"}],
              "expert_list": [
                {"expert_id": 1001, "avatar": "", "nick_name": "GoalHunter", "recommend_count": 10, "is_continuous_award": 1,
                 "continuous_success_count": 5, "success_count": 8, "is_end": 0},
                {"expert_id": 1002, "avatar": "", "nick_name": "AsianLineKing", "recommend_count": 10, "is_continuous_award": 0,
                 "continuous_success_count": 0, "success_count": 7, "is_end": 1}],
              "news_list": [{"title": "Arsenal edge Chelsea in a tense London derby", "img_url": "", "url": "news/detail/201",
                 "add_time": "2025-05-17 09:12:00", "click": "1532"}]}}]}
            """;

    @Override
    protected String data() {
        // Every test starts from the full dashboard unless it sets other data before building the
        // screen.
        return HOME;
    }

    static View home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The view is returned straight after setup, before its lists have filled.
        return fragment(main.getSupportFragmentManager(), TabHomeFragment.class).getView();
    }

    /**
     * Drags the list down from its top and lets go, as a pull to refresh. Robolectric draws no frames, so the spinner's
     * settle animation, whose end calls the refresh listener, never ends: that call is made here.
     */
    private static void pull(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        // All events share down time t and each event time grows with its y, keeping the gesture
        // ordered.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 50, 0));
        // Moves run from y 70 to 890 in steps of 40, 21 events, so the layout tracks the drag step
        // by step down from the touch at 50.
        for (int y = 70; y <= 900; y += 40) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        // Releasing at 900, far below the start, is what leaves the spinner in the refreshing
        // state checked next.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200, 900, 0));
        assertTrue("the pull starts the spinner", refresh.isRefreshing());
        // Reflection reads the listener the fragment registered, so onRefresh runs the fragment's
        // own reload.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void dashboardShowsEveryPartAndRefreshes() throws ReflectiveOperationException {
        View home = home();
        RecyclerView experts = home.findViewById(R.id.rv_expert);
        RecyclerView news = home.findViewById(R.id.rv_news);
        // One news row is the sign the index answer has been bound, so the other parts can be
        // checked.
        waitUntil(() -> count(news) == 1);
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner_h)).getRealCount());
        assertEquals(1, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());
        assertEquals("GoalHunter", text(row(experts, 0), R.id.tv_name));
        // is_continuous_award 1 with continuous_success_count 5 gives the streak text.
        assertEquals("5 wins in a row", text(row(experts, 0), R.id.tv_steeak));
        // is_continuous_award 0 falls back to success_count over recommend_count: 7 of 10.
        assertEquals("7 won of 10 tips", text(row(experts, 1), R.id.tv_steeak));
        // A More tile follows the experts as an extra row, index 2 after two experts.
        assertEquals("More", text(row(experts, 2), R.id.tv_name));
        assertEquals("Arsenal edge Chelsea in a tense London derby", text(row(news, 0), R.id.tv_new_title));

        // Only the headline changes, so the reloaded row is told apart from the old one while the
        // count stays 1.
        server.setData(HOME.replace("Arsenal edge Chelsea", "Chelsea hold Arsenal"));
        SwipeRefreshLayout refresh = home.findViewById(R.id.refresh);
        pull(refresh);
        waitUntil(() -> count(news) == 1 && "Chelsea hold Arsenal in a tense London derby".equals(text(row(news, 0), R.id.tv_new_title)));
        // The spinner stops once the reload has been bound.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void emptyDashboardKeepsTheMoreTile() {
        // The path answers but every list is empty, which must not count as an error.
        server.setData("""
                {"api/v2/do-index": [{"data": {"banner_list": [], "notice_list": [], "schedule_list": [], "expert_list": [], "news_list": []}}]}
                """);
        View home = home();
        RecyclerView experts = home.findViewById(R.id.rv_expert);
        // With no experts the More tile is still the one expert row.
        waitUntil(() -> count(experts) == 1);
        assertEquals("More", text(row(experts, 0), R.id.tv_name));
        assertEquals(0, count(home.findViewById(R.id.rv_news)));
        assertEquals(View.GONE, home.findViewById(R.id.ll_base_error).getVisibility());
    }

    @Test
    public void errorPanelRetries() {
        // "{}" has no do-index path, so the load fails and the error panel shows with a toast.
        server.setData("{}");
        View home = home();
        View error = home.findViewById(R.id.ll_base_error);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("no data", ShadowToast.getTextOfLatestToast());
        // The refresh layout is hidden while the error panel shows, and comes back after a
        // successful retry.
        assertEquals(View.GONE, home.findViewById(R.id.refresh).getVisibility());

        server.setData(HOME);
        click(home.findViewById(R.id.tv_refresh));
        waitUntil(() -> error.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.refresh).getVisibility());
        waitUntil(() -> count(home.findViewById(R.id.rv_news)) == 1);
    }
}
