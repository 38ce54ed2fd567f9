/*
 * Drives the more-news screen and the in-app reader under Robolectric against the test server's
 * canned answers. data() supplies a category list plus one news list per category, each picked by
 * the type in its when clause; tests swap in other answers with server.setData to reach empty,
 * error and retry states. Each test builds MoreNewsActivity through open(), finds a category
 * fragment's list, and polls with waitUntil until loads land before asserting on rows, panels,
 * toasts or the Intent the last click started. The reader test starts MyWebViewActivity directly
 * with only a url extra.
 */
package com.oblarel.NewCloudApp.jiuwei292812.home;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MoreHotNewsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MoreMatchNewsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MoreNewsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MyWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** More news in two paged categories, and the in-app reader. */
public class NewsTest extends AppTest {

    /** Twelve hot-news rows (two pages of ten) and two match-news rows. */
    @Override
    protected String data() {
        // Title, relative url and click count all follow i, so each row can be told apart; for i =
        // 1 the url path is news/detail/201 and the click count is 100.
        List<String> hot = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            hot.add("{\"title\": \"Matchday " + i + " round-up\", \"img_url\": \"\", \"url\": \"news/detail/" + (200 + i)
                    + "\", \"add_time\": \"2025-05-17 09:12:00\", \"click\": \"" + (100 * i) + "\"}");
        }
        // The twelve hot rows replace %s, joined with commas into one JSON array, while the
        // match-news list is fixed at two rows.
        return """
                {"api/v2/do-news-cate-list": [{"data": {"list": [{"type_id": 1, "type_name": "Hot news"}, {"type_id": 2, "type_name": "Match news"}]}}],
                 "api/v2/do-news-list": [
                   {"when": {"type": "1"}, "data": {"list": [%s]}},
                   {"when": {"type": "2"}, "data": {"list": [
                     {"leagueName": "EPL", "match_time": "2025-05-17 19:30:00", "title": "Arsenal vs Chelsea: line-ups", "url": "news/match/2150301"},
                     {"leagueName": "LaLiga", "match_time": "2025-05-17 19:00:00", "title": "Clasico: key battles", "url": "news/match/2150302"}]}}]}
                """.formatted(String.join(",", hot));
    }

    private static MoreNewsActivity open() {
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist when this returns.
        return Robolectric.buildActivity(MoreNewsActivity.class).setup().get();
    }

    @Test
    public void twoCategoriesWithPagedLists() {
        MoreNewsActivity news = open();
        // The hot-news fragment is found by class in the activity's fragment manager; its rv_list
        // is the paged list.
        RecyclerView hot = fragment(news.getSupportFragmentManager(), MoreHotNewsFragment.class).getView().findViewById(R.id.rv_list);
        assertEquals("Hot news", text(news.getWindow().getDecorView(), R.id.tv_1));
        assertEquals("Match news", text(news.getWindow().getDecorView(), R.id.tv_2));
        // The first category tab starts selected, so the hot list loads without a click.
        assertTrue(news.findViewById(R.id.tv_1).isSelected());
        waitUntil(() -> rows(hot) == 10);
        row(hot, 9); // the list scrolled to its end asks for the next page
        waitUntil(() -> rows(hot) == 12);
        // Index 11 is the twelfth item, so its title shows the second page was appended after the
        // first.
        assertEquals("Matchday 12 round-up", text(row(hot, 11), R.id.tv_new_title));
        click(row(hot, 0));
        // Row 0 holds the i = 1 item, whose relative path news/detail/201 reaches the started
        // Intent with the feed host prepended.
        assertEquals("https://api.newsfeed.example/news/detail/201", lastStarted(news).getStringExtra("url"));

        // Clicking the second tab brings in the match-news fragment, which loads its own list from
        // the type 2 answer.
        click(news.findViewById(R.id.tv_2));
        RecyclerView match = fragment(news.getSupportFragmentManager(), MoreMatchNewsFragment.class).getView().findViewById(R.id.rv_list);
        waitUntil(() -> rows(match) == 2);
        // Match rows show their title in tv_des rather than tv_new_title as hot rows do.
        assertEquals("Clasico: key battles", text(row(match, 1), R.id.tv_des));
        click(row(match, 0));
        Intent read = lastStarted(news);
        assertEquals(MyWebViewActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("https://api.newsfeed.example/news/match/2150301", read.getStringExtra("url"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        MoreNewsActivity news = open();
        View hotView = fragment(news.getSupportFragmentManager(), MoreHotNewsFragment.class).getView();
        RecyclerView hot = hotView.findViewById(R.id.rv_list);
        waitUntil(() -> rows(hot) == 10);
        // With "{}" the news-list path has no answer, so the next-page request fails and the
        // fragment's error panel shows.
        server.setData("{}");
        row(hot, 9);
        waitUntil(() -> hotView.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        server.setData(data());
        // Scrolling to the last row again asks for the same page; twelve rows with the eleventh
        // item at index 10 show it arrived once and in order.
        row(hot, 9);
        waitUntil(() -> rows(hot) == 12);
        assertEquals("Matchday 11 round-up", text(row(hot, 10), R.id.tv_new_title));
    }

    @Test
    public void emptyCategoryThenErrorWithRetry() {
        // Both categories load, but the one news-list entry has no when clause, so every type gets
        // an empty list and the empty panel shows.
        server.setData("""
                {"api/v2/do-news-cate-list": [{"data": {"list": [{"type_id": 1, "type_name": "Hot news"}, {"type_id": 2, "type_name": "Match news"}]}}],
                 "api/v2/do-news-list": [{"data": {"list": []}}]}
                """);
        View hot = fragment(open().getSupportFragmentManager(), MoreHotNewsFragment.class).getView();
        waitUntil(() -> hot.findViewById(R.id.ll_base_empty).getVisibility() == View.VISIBLE);
        // The news-list path is now absent, so the next refresh fails and the error panel shows
        // instead.
        server.setData("""
                {"api/v2/do-news-cate-list": [{"data": {"list": [{"type_id": 1, "type_name": "Hot news"}, {"type_id": 2, "type_name": "Match news"}]}}]}
                """);
        click(hot.findViewById(R.id.tv_refresh));
        waitUntil(() -> hot.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        server.setData(data());
        click(hot.findViewById(R.id.tv_refresh));
        // With full data the retry succeeds and both the error and the empty panel end GONE.
        waitUntil(() -> hot.findViewById(R.id.ll_base_error).getVisibility() == View.GONE);
        assertEquals(View.GONE, hot.findViewById(R.id.ll_base_empty).getVisibility());
    }

    @Test
    public void categoriesErrorIsToldToTheUser() {
        // "{}" has no category path, so the category request itself fails and the screen reports
        // it with a toast.
        server.setData("{}");
        open();
        waitUntil(() -> "no data".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readerShowsThePageAndOpensScoreLinksAsMatches() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("url", "https://api.matchcenter.example/notice/detail/101");
        MyWebViewActivity reader = Robolectric.buildActivity(MyWebViewActivity.class, i).setup().get();
        WebView page = reader.findViewById(R.id.webview);
        // The reader appends lang and device query parameters to the url it was given before
        // loading it.
        assertEquals("https://api.matchcenter.example/notice/detail/101?lang=en_us&device=1", shadowOf(page).getLastLoadedUrl());
        // No title extra is passed, so the top bar falls back to the app name.
        assertEquals(reader.getString(R.string.app_name), text(reader.getWindow().getDecorView(), R.id.tv_top_title));

        // Calling the WebViewClient directly simulates the page following a link; a score-details
        // link's last two path segments become sch_id and the int state.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://m.matchcenter.example/score-details/2150301/3");
        Intent match = lastStarted(reader);
        assertEquals(MatchesDetailsActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("2150301", match.getStringExtra("sch_id"));
        assertEquals(3, match.getIntExtra("state", -20));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://m.matchcenter.example/news/detail/202");
        // Any other link loads in the same WebView instead of starting a screen.
        assertEquals("https://m.matchcenter.example/news/detail/202", shadowOf(page).getLastLoadedUrl());

        click(reader.findViewById(R.id.img_back));
        assertTrue(reader.isFinishing());
    }
}
