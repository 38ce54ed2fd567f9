/*
 * Checks where each part of the Home tab leads: the match banner, the tipster list, the notice
 * banner, news, and the shortcut buttons. open() keeps the host activity in main, and lastStarted
 * and startedClass read the intents it has started. Clicks are made in order and each asserts on
 * the newest started intent. The shortcut test first proves that three buttons only raise a login
 * dialog, then logs in and repeats them.
 */
package com.oblarel.NewCloudApp.jiuwei292812.home;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.count;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.startedClass;
import static com.oblarel.NewCloudApp.jiuwei292812.home.TabHomeTest.home;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg.NoticeListActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.DataSearchActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.AiTipsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MoreNewsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MyWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Where the Home tab's featured matches, tipsters, notices, news and shortcuts lead, and the login some need. */
public class HomeLinksTest extends AppTest {
    @Override
    protected String data() {
        // The canned responses are shared with TabHomeTest, so both tests see the same home
        // content.
        return TabHomeTest.HOME;
    }

    /**
     * The activity hosting the home view, whose started intents every assertion reads; it is set
     * by open().
     */
    private Activity main;

    /**
     * Any later lastStarted(main) depends on this being called first.
     */
    private View open() {
        View home = home();
        main = (Activity) home.getContext();
        return home;
    }

    /** Taps the page a banner shows now. */
    private static void tapBanner(Banner<?, ?> banner) {
        // ViewPager2's first child is its internal RecyclerView. The test waits until the current
        // page's holder is bound, because clicking before that would find no view.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()) != null);
        click(pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView);
    }

    @Test
    public void partsOpenTheirScreens() {
        View home = open();
        RecyclerView experts = home.findViewById(R.id.rv_expert);
        // The tipster list loads asynchronously, so the test waits for its three rows before
        // tapping.
        waitUntil(() -> count(experts) == 3);

        tapBanner(home.findViewById(R.id.banner_h));
        Intent match = lastStarted(main);
        assertEquals(MatchesDetailsActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("2150301", match.getStringExtra("sch_id"));
        // The default -20 makes a missing state extra fail instead of matching.
        assertEquals(1, match.getIntExtra("state", -20));

        click(row(experts, 1));
        Intent expert = lastStarted(main);
        assertEquals(ExpertDetailActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals(1002, expert.getIntExtra("id", 0));
        click(row(experts, 2));
        // The third tipster row opens with type "tipster".
        assertEquals("tipster", lastStarted(main).getStringExtra("type"));

        tapBanner(home.findViewById(R.id.banner_text));
        // The notice banner passes its detail url on as an extra.
        assertEquals("https://api.matchcenter.example/notice/detail/101", lastStarted(main).getStringExtra("url"));
        click(row(home.findViewById(R.id.rv_news), 0));
        Intent article = lastStarted(main);
        assertEquals(MyWebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("https://api.matchcenter.example/news/detail/201", article.getStringExtra("url"));
        click(home.findViewById(R.id.tv_more_news));
        assertEquals(MoreNewsActivity.class.getName(), startedClass(main));
    }

    @Test
    public void shortcutsAndTheLoginTheyNeed() throws IOException {
        View home = open();
        click(home.findViewById(R.id.font_search));
        assertEquals(DataSearchActivity.class.getName(), startedClass(main));
        click(home.findViewById(R.id.tv_free_tips));
        assertEquals("todayTips", lastStarted(main).getStringExtra("type"));
        click(home.findViewById(R.id.tv_within_4h));
        assertEquals("within_4h", lastStarted(main).getStringExtra("type"));
        // Each of these three buttons starts nothing while logged out and shows the login dialog.
        // Cancelling it leaves the next click free to raise its own dialog.
        for (int id : new int[]{R.id.iv_msg, R.id.tv_vip_tips, R.id.tv_star_vip}) {
            click(home.findViewById(id));
            assertEquals("", startedClass(main));
            assertEquals(main.getString(R.string.you_need_to_log_in_first), dialogText(R.id.tv_des));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        }

        // After login the same buttons open their screens.
        loggedIn("alice");
        click(home.findViewById(R.id.iv_msg));
        assertEquals(NoticeListActivity.class.getName(), startedClass(main));
        click(home.findViewById(R.id.tv_vip_tips));
        Intent vip = lastStarted(main);
        assertEquals(AiTipsActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("vipTips", vip.getStringExtra("type"));
        click(home.findViewById(R.id.tv_star_vip));
        assertEquals("starVip", lastStarted(main).getStringExtra("type"));
    }
}
