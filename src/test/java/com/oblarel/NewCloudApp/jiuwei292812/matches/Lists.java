package com.oblarel.NewCloudApp.jiuwei292812.matches;

import static com.oblarel.NewCloudApp.jiuwei292812.AppTest.waitUntil;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.Ui;
import com.oblarel.NewCloudApp.jiuwei292812.bean.tab_matches_node.SecondNode;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.TabMatchesFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The match lists as the Matches tab shows them, and small match data for the stand-in. */
final class Lists {
    private Lists() {
    }

    /** The time {@code minutes} ago (negative: from now), as start or kick-off time of a match. */
    static long ago(int minutes) {
        return System.currentTimeMillis() - minutes * 60_000L;
    }

    /** One match of a list answer that kicked off (or kicks off) at {@code kickOff}. */
    static String match(String id, String league, int sclassId, String home, String away, String state, long kickOff) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(kickOff));
        boolean live = state.equals("1") || state.equals("2") || state.equals("3");
        return ("{\"id\": \"%1$s\", \"matchId\": \"%1$s\", \"state\": \"%2$s\", \"is_status\": %3$d, \"league\": \"%4$s\","
                + " \"leagueShort\": \"%4$s\", \"league_img\": \"\", \"sclassID\": %5$d, \"home\": \"%6$s\", \"away\": \"%7$s\","
                + " \"home_img\": \"\", \"away_img\": \"\", \"match_time\": \"%8$s\", \"start_time\": \"%8$s\", \"homeScore\": %9$d,"
                + " \"awayScore\": 0, \"homered\": 0, \"awayRed\": 0, \"homeYellow\": 0, \"awayYellow\": 1, \"homeCorner\": 2,"
                + " \"guestCorner\": 1, \"isCollect\": 0, \"is_tip\": 1, \"is_kai\": 1, \"lightning\": \"0\", \"event_list\": [],"
                + " \"y_odds\": {\"y_first_goal\": \"0.25\", \"y_goal\": \"0.25\", \"y_up\": \"0.92\", \"y_down\": \"0.96\"},"
                + " \"total_score_odds\": {\"first_total_score_goal\": \"2.5\", \"total_score_goal\": \"2.5\","
                + " \"total_score_up\": \"0.88\", \"total_score_down\": \"1.00\"}}").formatted(id, state, live ? 1 : 0, league,
                sclassId, home, away, time, state.equals("0") ? 0 : 1);
    }

    /** A list answer of one page. */
    static String page(String... matches) {
        return "{\"pageIndex\": 1, \"pageCount\": 1, \"list\": [" + String.join(", ", matches) + "]}";
    }

    /** The Matches tab of a freshly started MainActivity (In-play opens with it). */
    static TabMatchesFragment matchesTab() {
        MainActivity main = Ui.open(MainActivity.class);
        click(main.findViewById(R.id.tv_tab_matches));
        return fragment(main.getSupportFragmentManager(), TabMatchesFragment.class);
    }

    /** The sub-list of the Matches tab, opened by its label, with its list view. */
    static <T extends Fragment> RecyclerView open(TabMatchesFragment tab, int label, Class<T> type, int listId) {
        click(tab.getView().findViewById(label));
        return fragment(tab.getChildFragmentManager(), type).getView().findViewById(listId);
    }

    static <T extends Fragment> View screen(TabMatchesFragment tab, Class<T> type) {
        return fragment(tab.getChildFragmentManager(), type).getView();
    }

    /** The home teams of the match rows, top to bottom. */
    static String homes(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        if (list.getAdapter() == null) return "";
        for (Object n : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (n instanceof SecondNode) s.append(s.length() == 0 ? "" : ",").append(((SecondNode) n).getListBean().getHome());
        }
        return s.toString();
    }

    /** Waits until the list shows these home teams, in this order. */
    static void shows(RecyclerView list, String homes) {
        try {
            waitUntil(() -> homes.equals(homes(list)));
        } catch (AssertionError e) {
            throw new AssertionError("the list shows [" + homes(list) + "], not [" + homes + "]");
        }
    }

    /** The row view of the match whose home team is this. */
    static View rowOf(RecyclerView list, String home) {
        waitUntil(() -> homes(list).contains(home));
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof SecondNode && ((SecondNode) data.get(i)).getListBean().getHome().equals(home)) {
                return row(list, i);
            }
        }
        throw new AssertionError(home + " not in the list");
    }

    static BaseNode item(RecyclerView list, int position) {
        return (BaseNode) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position);
    }

    /** Whether the match row's star shows followed. */
    static boolean starred(RecyclerView list, String home) {
        return rowOf(list, home).findViewById(R.id.tv_collect_type).isSelected();
    }
}
