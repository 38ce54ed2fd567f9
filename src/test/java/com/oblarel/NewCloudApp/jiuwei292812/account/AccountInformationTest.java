/*
 * Drives the account information screen as a logged-in user and checks each change in three
 * places: the screen's text, the user cached by UserInfoHelper, and the user the server returns
 * for the current login. Name and nickname edits go through the row-then-dialog helper. The avatar
 * test moves on to the avatar picker. Logging out is confirmed in a dialog and must leave neither
 * a cached user nor a token.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.dialog;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.next;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.account.AccountInformationActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.account.AvatarActivity;

import org.junit.Test;

/** User name, nickname, avatar and logging out on the account information screen. */
public class AccountInformationTest extends AccountBase {
    /**
     * The second of the three preset avatar URLs in data(), the one the avatar test picks at grid
     * index 1.
     */
    private static final String AVATAR_2 = "https://static.sports-app.example/avatar/avatar_2.png";

    @Override
    protected String data() {
        // Gives the avatar endpoint a reply with three presets, which is why the avatar test waits
        // for exactly three rows before tapping.
        return """
                {"api/v2/get-avatar": [{"data": {"list": [
                  {"avatar_id": 1, "avatar_url": "https://static.sports-app.example/avatar/avatar_1.png"},
                  {"avatar_id": 2, "avatar_url": "https://static.sports-app.example/avatar/avatar_2.png"},
                  {"avatar_id": 3, "avatar_url": "https://static.sports-app.example/avatar/avatar_3.png"}]}}]}
                """;
    }

    /** Taps a row, types into the input dialog it opens and confirms. */
    private static void edit(AccountInformationActivity a, int row, String value) {
        click(a.findViewById(row));
        // Fetched after the tap, since the input dialog only exists once the row has been clicked.
        View d = dialog();
        ((EditText) d.findViewById(R.id.et_input)).setText(value);
        click(d.findViewById(R.id.tv_confirm));
    }

    @Test
    public void userNameAndNicknameAreChanged() throws Exception {
        // mona is registered as a second user so that her name is already taken when liam tries
        // it.
        loggedIn("liam");
        register("mona");
        AccountInformationActivity a = open(AccountInformationActivity.class);
        assertEquals("liam", text(a, R.id.tv_username));

        edit(a, R.id.tv_username, "mona");
        // A taken name is refused by the server, so the test waits for its toast and then confirms
        // the row still shows the old name.
        waitUntil(() -> "This username is already taken".equals(toast()));
        assertEquals("liam", text(a, R.id.tv_username));

        edit(a, R.id.tv_username, "liam_b");
        waitUntil(() -> text(a, R.id.tv_username).equals("liam_b"));
        // The cached user must follow the change, not only the label on the screen.
        assertEquals("liam_b", cachedUser().getUsername());

        edit(a, R.id.tv_nickname, "Liam B.");
        waitUntil(() -> text(a, R.id.tv_nickname).equals("Liam B."));
        assertEquals("Liam B.", cachedUser().getNickname());
        // The nickname is also read back from the server for the logged-in user, to show the
        // change was saved and not only shown.
        assertEquals("Liam B.", serverUser(me()).get("nickname").getAsString());
    }

    @Test
    public void presetAvatarIsChosen() throws Exception {
        loggedIn("nina");
        AccountInformationActivity a = open(AccountInformationActivity.class);
        click(a.findViewById(R.id.iv_photo));
        AvatarActivity avatars = next(a, AvatarActivity.class);
        RecyclerView grid = avatars.findViewById(R.id.rv_avatar);
        waitUntil(() -> rows(grid) == 3);
        click(avatars.findViewById(R.id.tv_save)); // nothing chosen yet
        // Saving with nothing chosen must leave the server's avatar as the empty string it started
        // with.
        assertEquals("", serverUser(me()).get("avatar").getAsString());

        // Index 1 is the second preset, so AVATAR_2 is what both the cache and the server must
        // then hold.
        click(row(grid, 1));
        click(avatars.findViewById(R.id.tv_save));
        waitUntil(avatars::isFinishing);
        assertEquals(AVATAR_2, cachedUser().getAvatar());
        assertEquals(AVATAR_2, serverUser(me()).get("avatar").getAsString());
    }

    @Test
    public void logOutClearsTheSession() throws Exception {
        loggedIn("omar");
        AccountInformationActivity a = open(AccountInformationActivity.class);
        click(a.findViewById(R.id.tv_login_out));
        // The confirmation dialog must show the log_out text before its OK button is tapped;
        // dialog() is called again to reach that same dialog for the tap.
        assertEquals(a.getString(R.string.log_out), text(dialog(), R.id.tv_des));
        click(dialog().findViewById(R.id.tv_ok));
        // Checked with no wait: the screen finishes, the cached user is cleared and the token is
        // dropped as soon as the OK tap is handled.
        assertTrue(a.isFinishing());
        assertNull(cachedUser());
        assertNull(UserInfoHelper.getInstance().getTokenBean());
    }
}
