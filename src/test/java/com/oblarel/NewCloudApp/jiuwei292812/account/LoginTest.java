/*
 * Exercises the login and register screens against the server. A good login caches the user and
 * its token. Bad input is refused either on the screen or by the server. Registering from the
 * login screen logs the new user in and closes both screens. The login test then opens a later
 * screen to show that requests made after login carry the saved token.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.row;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.rows;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.RegisterActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg.NoticeListActivity;

import org.junit.Test;

/** Log in with user name and password, and register. */
public class LoginTest extends AccountBase {

    @Test
    public void logInSavesTheTokenAndLaterCallsSendIt() throws Exception {
        // register gives alice the password secret1, which the login below uses.
        register("alice");
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.et_user_name, "alice");
        type(a, R.id.et_password, "secret1");
        click(a.findViewById(R.id.tv_login));
        // The login screen closes itself once the server accepts the login.
        waitUntil(a::isFinishing);
        assertEquals("alice", cachedUser().getUsername());

        // A later screen's call carries the token: the server answers with alice's own messages.
        NoticeListActivity notices = open(NoticeListActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_list);
        waitUntil(() -> rows(list) == 1);
        // The single row is alice's welcome notice, so the request must have been made with her
        // token.
        assertEquals("Welcome, alice! Your account is ready.", text(row(list, 0), R.id.tv_msg));
    }

    @Test
    public void emptyFieldsShortAndWrongPasswordsAreRefused() throws Exception {
        register("bob");
        LoginActivity a = open(LoginActivity.class);
        click(a.findViewById(R.id.tv_login));
        // Checked right after the tap with no wait: empty fields are refused on the screen itself.
        assertEquals(a.getString(R.string.text_inptu_error_empty), toast());

        type(a, R.id.et_user_name, "bob");
        type(a, R.id.et_password, "abc");
        click(a.findViewById(R.id.tv_login));
        // abc has 3 characters, fewer than the 6 the least_6 message asks for, and is refused the
        // same way.
        assertEquals(a.getString(R.string.least_6), toast());

        type(a, R.id.et_password, "secret2");
        click(a.findViewById(R.id.tv_login));
        // secret2 is long enough, so only the server can refuse it, hence the wait for its toast.
        waitUntil(() -> "Incorrect username or password".equals(toast()));
        assertFalse(a.isFinishing());
        // A failed login must leave no token and no cached user behind.
        assertNull(UserInfoHelper.getInstance().getTokenBean());
        assertNull(cachedUser());
    }

    @Test
    public void registerLogsInAndClosesTheLoginScreen() throws Exception {
        // dave is registered first, so the registration below fails on a taken name before it
        // succeeds.
        register("dave");
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_sign_up));
        // The register screen is opened with the intent the login screen launched, so its result
        // can later be fed back to the login screen.
        Intent asked = started(login, RegisterActivity.class);
        RegisterActivity r = open(RegisterActivity.class, asked);
        type(r, R.id.et_user_name, "dave");
        type(r, R.id.et_email, "carol@example.com");
        type(r, R.id.et_password, "secret1");
        type(r, R.id.et_repeat_password, "secret9");
        click(r.findViewById(R.id.tv_confirm));
        // secret1 and secret9 differ, so the form is refused on the screen with p_e_t_a_i, with no
        // wait.
        assertEquals(r.getString(R.string.p_e_t_a_i), toast());

        type(r, R.id.et_repeat_password, "secret1");
        click(r.findViewById(R.id.tv_confirm));
        waitUntil(() -> "This username is already taken".equals(toast()));

        type(r, R.id.et_user_name, "carol");
        click(r.findViewById(R.id.tv_confirm));
        waitUntil(r::isFinishing);
        // The register screen closes with RESULT_OK and leaves carol logged in, with the e-mail
        // she registered with.
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        assertEquals("carol", cachedUser().getUsername());
        assertEquals("carol@example.com", cachedUser().getEmail());

        // Feeding that result back to the login screen, as the system would, makes the login
        // screen finish too.
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }
}
