/*
 * Checks the account security actions reached from the account information screen: changing the
 * password with the old one, moving to a new e-mail address confirmed by a mailed code, and
 * linking and unlinking Google and Facebook. Each flow taps a row, follows the screen it opens,
 * and ends by reading the result back from the cache or the server, or by logging in through the
 * API. Provider links are simulated by answering the account chooser's launch with a chosen
 * account id through pick.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.next;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.ChangePasswordActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.VerifyEmailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.account.AccountInformationActivity;

import org.junit.Test;

import signin.standin.AccountChooserActivity;

/** Password, e-mail and the linked Google and Facebook accounts. */
public class AccountSecurityTest extends AccountBase {

    @Test
    public void passwordIsChangedWithTheOldOne() throws Exception {
        loggedIn("nora");
        AccountInformationActivity a = open(AccountInformationActivity.class);
        click(a.findViewById(R.id.ll_changePassword));
        ChangePasswordActivity change = next(a, ChangePasswordActivity.class);
        // Reached from the account screen, the change-password form shows the old-password row,
        // unlike the form reached after a forgotten password.
        assertTrue(shown(change, R.id.ll_old_password));
        type(change, R.id.et_old_password, "guess11");
        type(change, R.id.et_password, "secret9");
        type(change, R.id.et_repeat_password, "secret9");
        click(change.findViewById(R.id.tv_save));
        // guess11 is not the account's password, so the server refuses the change with this toast
        // and the screen stays open.
        waitUntil(() -> "The old password is wrong".equals(toast()));

        // Only the old password is retyped; the new and repeated fields still hold secret9 from
        // the first try.
        type(change, R.id.et_old_password, "secret1");
        click(change.findViewById(R.id.tv_save));
        waitUntil(change::isFinishing);
        // Logging in through the API with secret9 checks that the server now holds the new
        // password.
        api(null, "do-login", "username=nora&password=secret9");
    }

    @Test
    public void newEmailIsVerifiedWithTheMailedCode() throws Exception {
        loggedIn("otto");
        AccountInformationActivity a = open(AccountInformationActivity.class);
        assertEquals("otto@example.com", text(a, R.id.tv_email));
        click(a.findViewById(R.id.tv_email));
        Intent asked = started(a, VerifyEmailActivity.class);
        // The intent the account screen built carries type updateEmail, and the verify screen is
        // then opened with that same intent.
        assertEquals("updateEmail", asked.getStringExtra("type"));
        VerifyEmailActivity verify = open(VerifyEmailActivity.class, asked);
        type(verify, R.id.et_email_address, "otto.new@example.com");
        click(verify.findViewById(R.id.tv_get_code));
        // Waits both for a mailed code for the new address and for the countdown on the button,
        // whose label then ends in s, before reading the code.
        waitUntil(() -> server.lastCode("otto.new@example.com") != null && text(verify, R.id.tv_get_code).endsWith("s"));
        type(verify, R.id.et_code, server.lastCode("otto.new@example.com"));
        click(verify.findViewById(R.id.tv_confirm));
        waitUntil(verify::isFinishing);
        assertEquals("otto.new@example.com", cachedUser().getEmail());
        // The server must mark the new address as confirmed, not merely store it.
        assertTrue(serverUser(me()).get("email_is_confirm").getAsBoolean());
    }

    @Test
    public void googleAndFacebookAreLinkedAndUnlinked() throws Exception {
        // pia links the Google account g-taken through the API callback, so that id already
        // belongs to another user when quentin tries it.
        api(register("pia"), "auth/google/callback", "provider_id=g-taken");
        loggedIn("quentin");
        // Clears any Facebook login the SDK still holds before the screen opens.
        LoginManager.getInstance().logOut();
        AccountInformationActivity a = open(AccountInformationActivity.class);
        assertEquals(a.getString(R.string.not_link), text(a, R.id.tv_google));

        pick(a, R.id.tv_google, "g-taken");
        waitUntil(() -> "This google account is linked to another user".equals(toast()));
        // A refused link leaves the row at not_link.
        assertEquals(a.getString(R.string.not_link), text(a, R.id.tv_google));

        pick(a, R.id.tv_google, "g-4004");
        waitUntil(() -> text(a, R.id.tv_google).equals(a.getString(R.string.linked)));
        pick(a, R.id.tv_facebook, "fb-4004");
        waitUntil(() -> text(a, R.id.tv_facebook).equals(a.getString(R.string.linked)));
        // Both providers must be recorded on the server after the two links.
        assertEquals("[\"google\",\"facebook\"]", serverUser(me()).get("provider_list").toString());

        // Tapping a row that is already linked unlinks it without the chooser; only Google is
        // removed, so Facebook stays in the list.
        click(a.findViewById(R.id.tv_google));
        waitUntil(() -> text(a, R.id.tv_google).equals(a.getString(R.string.not_link)));
        assertEquals("[\"facebook\"]", serverUser(me()).get("provider_list").toString());
    }

    /** Taps a provider's row and gives back the account the user picks in the chooser. */
    private static void pick(AccountInformationActivity a, int row, String accountId) {
        click(a.findViewById(row));
        // The chooser is not really used: its launch intent is taken and a RESULT_OK reply with
        // the account id is fed back to the account screen, as if the user had picked that
        // account.
        Intent chooser = started(a, AccountChooserActivity.class);
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra(AccountChooserActivity.EXTRA_ACCOUNT_ID, accountId));
    }
}
