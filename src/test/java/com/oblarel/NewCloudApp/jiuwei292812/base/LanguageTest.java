/*
 * Checks which language the app settles on. The language is either picked on LanguageActivity or
 * taken from the system locale on first start, set through @Config qualifiers, and it is then sent
 * with requests as lang. pick builds a fresh language screen and taps a row by adapter position.
 * Rows 1 to 5 are the other languages, with 2 for French and 4 for simplified Chinese. The French
 * categories in data() come back only for lang=fr_fr, so seeing them shows the saved language
 * reaches the requests.
 */
package com.oblarel.NewCloudApp.jiuwei292812.base;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragmentView;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rowText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.SplashActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.LanguageActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.TabAccountFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MoreNewsActivity;
import com.solvanex.zorelib.utils.MyLanguageUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** MyLanguageUtil.setLang: which language the app takes on first start and when the user picks one. */
public class LanguageTest extends AppTest {

    /** The news categories answer in French only for a request that says lang=fr_fr. */
    @Override
    protected String data() {
        // The when condition limits this answer to requests that carry lang=fr_fr.
        return """
                {"api/v2/do-news-cate-list": [{"when": {"lang": "fr_fr"},
                  "data": {"list": [{"type_id": 1, "type_name": "À la une"}, {"type_id": 2, "type_name": "Matchs"}]}}]}
                """;
    }

    private static String appLanguage() {
        return MyLanguageUtil.getAppLanguage(RuntimeEnvironment.getApplication());
    }

    /** Opens the language screen and taps the row at this position. */
    private static LanguageActivity pick(int row) {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. pick
        // therefore relies on setup() having laid out the list with the chosen row.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return screen;
    }

    @Test
    public void pickedLanguageIsSavedAppliedAndSentWithRequests() {
        LanguageActivity screen = pick(2); // Français
        // The pick saves fr_fr and sets the screen's locale to France. It also restarts the app
        // through SplashActivity and finishes the language screen.
        assertEquals("fr_fr", appLanguage());
        assertEquals(Locale.FRANCE, screen.getResources().getConfiguration().locale);
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        MoreNewsActivity news = Robolectric.buildActivity(MoreNewsActivity.class).setup().get();
        TextView firstTab = news.findViewById(R.id.tv_1);
        // The new news screen's first tab shows the French category only if its request carried
        // lang=fr_fr.
        waitUntil(() -> "À la une".contentEquals(firstTab.getText()));
    }

    /** Each language the screen offers besides English: its row, then the Matches tab and the account menu's Language entry. */
    @Test
    public void pickedLanguageShowsTheMainTabsAndAccountMenuInIt() {
        // Each entry holds the row position, the expected label of the Matches tab, and the
        // expected label of row 6 in the account menu.
        String[][] languages = {{"1", "Jogos", "Idioma"}, {"2", "Matchs", "Langue"}, {"3", "Partite", "Lingua"},
                {"4", "比赛", "语言"}, {"5", "比賽", "語言"}};
        // The picks run one after another in the same test, each replacing the last before a new
        // MainActivity is opened.
        for (String[] language : languages) {
            pick(Integer.parseInt(language[0]));
            MainActivity main = open(MainActivity.class);
            assertEquals(language[1], text(main, R.id.tv_tab_matches));
            click(main.findViewById(R.id.tv_tab_account));
            RecyclerView menu = fragmentView(main, TabAccountFragment.class).findViewById(R.id.rv_list);
            assertEquals(language[2], rowText(menu, 6, R.id.tv_text));
        }
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void firstStartFollowsTheSystemLanguage() {
        // No language has been picked, so the fr-rFR system locale alone gives fr_fr and the
        // France locale.
        assertEquals("fr_fr", appLanguage());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(Locale.FRANCE, app.getResources().getConfiguration().locale);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void unsupportedSystemLanguageGivesEnglish() {
        // German is not offered, so the app falls back to en_us.
        assertEquals("en_us", appLanguage());
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void taiwanRegionGetsTraditionalChineseEvenWhenSimplifiedIsPicked() {
        assertEquals("zh_tw", appLanguage());
        // With the Taiwan region, picking simplified Chinese still leaves the language at zh_tw.
        pick(4); // 中文 (simplified)
        assertEquals("zh_tw", appLanguage());
    }
}
