/*
 * Checks MainActivity's bottom tabs and the ways into them. selectedTab is the shared check: it
 * returns the one selected tab label and asserts that only the matching fragment in the content
 * frame is visible. Tests switch tabs by click, by recreation and by "type" extras delivered
 * through newIntent, where some types start AiTipsActivity instead of switching. Other tests cover
 * leaving with two back presses and the publish panel. That panel opens the upcoming matches, and
 * it is hidden once a tip was published recently, which is read from the same stored time that
 * PublishTipTest asserts.
 */
package com.oblarel.NewCloudApp.jiuwei292812.home;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.lastStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.TabAccountFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips.TabAiTipsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.TabDataFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.AiTipsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.TabHomeFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.TabMatchesFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.TabTipstersFragment;
import com.solvanex.zorelib.utils.SPtools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The bottom tabs, the `type` extras that reopen MainActivity, back twice, the publish panel. */
public class MainTabsTest extends AppTest {
    /**
     * All six tab labels, scanned by selectedTab.
     */
    private static final int[] TABS = {R.id.tv_tab_home, R.id.tv_tab_matches, R.id.tv_tab_tipsters,
            R.id.tv_tab_ai_tips, R.id.tv_tab_data, R.id.tv_tab_account};

    @Override
    protected String data() {
        // Only the app-version endpoint is answered, with version 1 and no transfer to a new
        // version.
        return """
                {"api/v2/getAppVersionInfo": [{"data": {"versionCode": 1, "versionName": "1.0", "transferToNewVersion": false}}]}
                """;
    }

    /** The one selected tab label, after checking that it is the only one, and that its fragment alone shows. */
    private static int selectedTab(MainActivity main, Class<? extends Fragment> shown) {
        // Zero means no tab was found selected, so a second selected label fails the assertion at
        // once.
        int selected = 0;
        for (int id : TABS) {
            if (main.findViewById(id).isSelected()) {
                assertEquals("more than one tab selected", 0, selected);
                selected = id;
            }
        }
        fragment(main.getSupportFragmentManager(), shown);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only fragments in the content frame count: the expected class must be visible and
            // every other one hidden.
            if (f.getId() == R.id.fl_data) assertEquals(f.getClass().getSimpleName(), shown.isInstance(f), !f.isHidden());
        }
        return selected;
    }

    @Test
    public void eachTabShowsItsScreenAndOnlyItIsSelected() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.tv_tab_home, selectedTab(main, TabHomeFragment.class));
        click(main.findViewById(R.id.tv_tab_matches));
        assertEquals(R.id.tv_tab_matches, selectedTab(main, TabMatchesFragment.class));
        click(main.findViewById(R.id.tv_tab_tipsters));
        assertEquals(R.id.tv_tab_tipsters, selectedTab(main, TabTipstersFragment.class));
        click(main.findViewById(R.id.tv_tab_ai_tips));
        assertEquals(R.id.tv_tab_ai_tips, selectedTab(main, TabAiTipsFragment.class));
        click(main.findViewById(R.id.tv_tab_data));
        assertEquals(R.id.tv_tab_data, selectedTab(main, TabDataFragment.class));
        click(main.findViewById(R.id.tv_tab_account));
        assertEquals(R.id.tv_tab_account, selectedTab(main, TabAccountFragment.class));
        click(main.findViewById(R.id.tv_tab_home));
        assertEquals(R.id.tv_tab_home, selectedTab(main, TabHomeFragment.class));
    }

    @Test
    public void recreatedScreenKeepsOneFragmentPerTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get().findViewById(R.id.tv_tab_matches));
        // A recreated screen returns to the Home tab and does not add a second Home fragment.
        MainActivity again = c.recreate().get();
        assertEquals(R.id.tv_tab_home, selectedTab(again, TabHomeFragment.class));
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TabHomeFragment).count());
    }

    @Test
    public void typeExtrasOpenTheirTabOrScreen() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        c.newIntent(new Intent(main, MainActivity.class).putExtra("type", "tipster"));
        assertEquals(R.id.tv_tab_tipsters, selectedTab(main, TabTipstersFragment.class));
        c.newIntent(new Intent(main, MainActivity.class).putExtra("type", "matches"));
        assertEquals(R.id.tv_tab_matches, selectedTab(main, TabMatchesFragment.class));
        c.newIntent(new Intent(main, MainActivity.class).putExtra("type", "account"));
        assertEquals(R.id.tv_tab_account, selectedTab(main, TabAccountFragment.class));

        // vipTips and aiTips start AiTipsActivity; aiTips arrives there as "todayTips".
        c.newIntent(new Intent(main, MainActivity.class).putExtra("type", "vipTips"));
        Intent vip = lastStarted(main);
        assertEquals(AiTipsActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("vipTips", vip.getStringExtra("type"));
        c.newIntent(new Intent(main, MainActivity.class).putExtra("type", "aiTips"));
        assertEquals("todayTips", lastStarted(main).getStringExtra("type"));
        // Neither opens a tab of its own.
        assertEquals(R.id.tv_tab_account, selectedTab(main, TabAccountFragment.class));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals(main.getString(R.string.out_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Real time passes here, pushing the first press beyond the two-second window, so the next
        // press only warns again.
        Thread.sleep(2300);
        main.dispatchKeyEvent(back);
        assertFalse("a press after two seconds only warns again", main.isFinishing());
        // A second press within the window closes the screen.
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void publishPanelOpensTheUpcomingMatches() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        View panel = main.findViewById(R.id.fl_publish_my_tips);
        // The panel shows by default, and closing it starts nothing.
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(main.findViewById(R.id.iv_publish_close));
        assertNull(lastStarted(main));

        click(panel);
        Intent next = lastStarted(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The panel's intent targets MainActivity itself, so it is delivered back through
        // newIntent.
        c.newIntent(next);
        TabMatchesFragment matches = fragment(main.getSupportFragmentManager(), TabMatchesFragment.class);
        // The looper is advanced 1.1 s before the matches tab and its upcoming filter are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(R.id.tv_tab_matches, selectedTab(main, TabMatchesFragment.class));
        assertTrue(matches.getView().findViewById(R.id.tv_will).isSelected());
        assertFalse(matches.getView().findViewById(R.id.tv_in_play).isSelected());
    }

    @Test
    public void publishPanelHiddenAfterATipToday() {
        // A publish time one minute old hides the panel on the next start.
        SPtools.put(RuntimeEnvironment.getApplication(), "publish_tips_time", System.currentTimeMillis() - 60_000L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.fl_publish_my_tips).getVisibility());
    }
}
