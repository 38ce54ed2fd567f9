/*
 * Drives the Google and Facebook buttons of the log-in screen and answers the account chooser that
 * the screen starts, as the chooser would, then checks where the flow ends. A provider id already
 * linked on the server logs straight in and finishes the log-in screen. An unknown id opens the
 * bind screen. There, a new username signs up, while an existing one is linked only with its right
 * password. cachedUser shows which account the app ends up holding.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.next;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.started;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.BindSignupLoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;

import org.junit.Test;

import signin.standin.AccountChooserActivity;

/** Google and Facebook sign-in; a new social account binds an account or signs up. */
public class SocialSignInTest extends AccountBase {

    /** Taps the provider's button and gives back, as the chooser would, the account the user picked. */
    private static void signInWith(LoginActivity login, int button, String accountId) {
        // The tap must start the chooser, which started() checks. receiveResult then hands
        // RESULT_OK to the log-in screen as if the chooser finished. A null accountId sends no
        // data Intent at all.
        click(login.findViewById(button));
        Intent chooser = started(login, AccountChooserActivity.class);
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK,
                accountId == null ? null : new Intent().putExtra(AccountChooserActivity.EXTRA_ACCOUNT_ID, accountId));
    }

    @Test
    public void knownGoogleAccountLogsIn() throws Exception {
        String erin = register("erin");
        // Provider id g-1001 is linked to erin on the server before the screen opens, so the
        // chooser's later answer matches a known account.
        api(erin, "auth/google/callback", "provider_id=g-1001");
        LoginActivity login = open(LoginActivity.class);

        signInWith(login, R.id.ll_google, null); // the user backs out of the chooser
        // With no account in the result, the log-in screen stays open.
        assertFalse(login.isFinishing());

        signInWith(login, R.id.ll_google, "g-1001");
        // The known account finishes the log-in screen once the server answers, and erin becomes
        // the cached user.
        waitUntil(login::isFinishing);
        assertEquals("erin", cachedUser().getUsername());
    }

    @Test
    public void newFacebookAccountSignsUpOnTheBindScreen() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        signInWith(login, R.id.ll_facebook, "fb-2002");
        // The bind screen starts only after the server answers for the unknown id. The test waits
        // for a started activity before next() builds it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindSignupLoginActivity bind = next(login, BindSignupLoginActivity.class);
        type(bind, R.id.et_user_name, "frank");
        type(bind, R.id.et_email, "frank@example.com");
        type(bind, R.id.et_password, "secret1");
        // Confirming with a new username starts MainActivity. The cached user is frank, with
        // facebook among its providers.
        click(bind.findViewById(R.id.tv_confirm));
        waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        started(bind, MainActivity.class);
        assertEquals("frank", cachedUser().getUsername());
        assertTrue(cachedUser().getProvider_list().contains("facebook"));
    }

    @Test
    public void bindingAnExistingAccountNeedsItsPassword() throws Exception {
        register("gina");
        LoginActivity login = open(LoginActivity.class);
        signInWith(login, R.id.ll_facebook, "fb-3003");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindSignupLoginActivity bind = next(login, BindSignupLoginActivity.class);
        type(bind, R.id.et_user_name, "gina");
        type(bind, R.id.et_email, "gina@example.com");
        type(bind, R.id.et_password, "secret2");
        // gina already exists, and the first try uses secret2, which is refused with the error
        // toast. The retry with secret1 links the account.
        click(bind.findViewById(R.id.tv_confirm));
        waitUntil(() -> "Incorrect username or password".equals(toast()));

        type(bind, R.id.et_password, "secret1");
        click(bind.findViewById(R.id.tv_confirm));
        waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals("gina", cachedUser().getUsername());
        // The callback, asked again for fb-3003 without a user token, now answers type 2.
        assertEquals(2, api(null, "auth/facebook/callback", "provider_id=fb-3003").get("type").getAsInt());
    }
}
