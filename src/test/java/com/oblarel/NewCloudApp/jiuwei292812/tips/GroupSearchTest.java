/*
 * Covers the tipster group search reached from the Tipsters tab. A registered user's group
 * application is approved on the server, then another user finds the group by keyword and applies
 * to join. searchScreen builds that state and fills lead and groupId, so it must run before either
 * field is read. search types a keyword and fires the keyboard search action, and results are read
 * from rv_list_data and the empty panel.
 */
package com.oblarel.NewCloudApp.jiuwei292812.tips;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.clickInDialog;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialogText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.fragment;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.next;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rowText;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.oblarel.NewCloudApp.jiuwei292812.AppTest;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.TipsterGroupSearchActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.TabTipstersFragment;

import org.junit.Test;

import java.io.IOException;

/** Searching tipster groups from the Tipsters tab and applying to join one. */
public class GroupSearchTest extends AppTest {
    /**
     * Value returned by register for the group owner, passed to api to act as that user.
     */
    private String lead;
    /**
     * Group number parsed from the owner's hex id, set only by searchScreen.
     */
    private int groupId;

    /** "lead"'s group "Kickoff Kings", approved by the back office; the search screen opened from the Tipsters tab. */
    private TipsterGroupSearchActivity searchScreen() throws IOException {
        lead = register("lead");
        // Applies for a tipster group with a form-encoded body. The nickname "Kickoff Kings" is
        // what the later searches match.
        api(lead, "do-add-apply", "nickname=Kickoff+Kings&avatar_url=https%3A%2F%2Fstatic.sports-app.example%2Fa.png"
                + "&country_id=3&introduction=Weekend+tips&reason_application=Weekend+tips&is_push=1");
        // Approves the application on the server, which creates the group.
        server.reviewApply("lead", true, "");
        // expert_HexId is hex text. Parsing it in base 16 and later printing it with toHexString
        // in upper case gives it back, for example "1F" → 31 → "1f" → "1F".
        groupId = Integer.parseInt(api(lead, "expert-member-home", "").getAsJsonObject("expert_detail")
                .get("expert_HexId").getAsString(), 16);
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.tv_tab_tipsters));
        click(fragment(main.getSupportFragmentManager(), TabTipstersFragment.class).getView().findViewById(R.id.tv_search));
        // The search screen is the activity started by the tv_search tap.
        return next(main, TipsterGroupSearchActivity.class);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(TipsterGroupSearchActivity a, String keyword) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(keyword);
        // Calls the editor action directly, as pressing the keyboard's search key would.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchAndApplyToJoin() throws IOException {
        TipsterGroupSearchActivity a = searchScreen();
        RecyclerView rv = a.findViewById(R.id.rv_list_data);
        // The lowercase keyword still finds "Kickoff Kings", so the match ignores case.
        search(a, "kings");
        waitUntil(() -> rows(rv) == 1);
        assertEquals("Kickoff Kings", rowText(rv, 0, R.id.tv_name));
        assertEquals("No. " + Integer.toHexString(groupId).toUpperCase(), rowText(rv, 0, R.id.tv_num));
        assertEquals("Join", rowText(rv, 0, R.id.tv_type));
        // When there is a result, the empty panel stays hidden.
        assertFalse(shown(a, R.id.ll_base_empty));

        // Logged out, the join button asks for login first, and OK then opens the login screen.
        click(row(rv, 0, R.id.tv_type));
        assertEquals(a.getString(R.string.you_need_to_log_in_first), dialogText(R.id.tv_des));
        clickInDialog(R.id.tv_ok);
        started(a, LoginActivity.class);

        loggedIn("alice");
        click(row(rv, 0, R.id.tv_type));
        // After login, the confirm dialog names the group.
        assertEquals("Kickoff Kings's group", dialogText(R.id.tv_des));
        clickInDialog(R.id.tv_ok);
        waitUntil(() -> "Application sent".equals(toast()));
        // The owner's pending applicant list shows that the application reached the server.
        JsonArray applicants = api(lead, "expert-member-list", "").getAsJsonArray("expertMemberApplyList");
        assertEquals(1, applicants.size());
        assertEquals("alice", applicants.get(0).getAsJsonObject().get("nickname").getAsString());
    }

    @Test
    public void noMatchAndSecondApplication() throws IOException {
        TipsterGroupSearchActivity a = searchScreen();
        RecyclerView rv = a.findViewById(R.id.rv_list_data);
        search(a, "zebra");
        // A keyword that matches no group shows the empty panel and no rows.
        waitUntil(() -> shown(a, R.id.ll_base_empty));
        assertEquals(0, rows(rv));

        loggedIn("bob");
        // The second user applies through the API first, so the later tap in the app is a second
        // application.
        api(me(), "do-add-application-member", "exp_id=" + groupId);
        // The new search hides the empty panel left by the previous one.
        search(a, "kick");
        waitUntil(() -> rows(rv) == 1);
        assertFalse(shown(a, R.id.ll_base_empty));
        click(row(rv, 0, R.id.tv_type));
        clickInDialog(R.id.tv_ok);
        waitUntil(() -> "You have already applied to this group".equals(dialogText(R.id.tv_text)));
    }
}
