/*
 * Runs the forgotten-password flow from the login screen: ask for a code by e-mail, enter it, set
 * a new password without the old one, then log in. The code is read from the server through
 * server.lastCode. A wrong code and the old password are each tried first, to show that each step
 * checks its input. A second test checks that an address no one registered gets no code.
 */
package com.oblarel.NewCloudApp.jiuwei292812.account;

import static com.oblarel.NewCloudApp.jiuwei292812.Ui.click;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.next;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.open;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.shown;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.text;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.toast;
import static com.oblarel.NewCloudApp.jiuwei292812.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.ChangePasswordActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.VerifyEmailActivity;

import org.junit.Test;


/** A forgotten password is reset with the e-mailed code, then the new one logs in. */
public class ForgotPasswordTest extends AccountBase {

    @Test
    public void resetWithTheMailedCodeThenLogInWithTheNewPassword() throws Exception {
        register("hank");
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_forgot_password));
        VerifyEmailActivity verify = next(login, VerifyEmailActivity.class);
        type(verify, R.id.et_email_address, "hank@example.com");
        click(verify.findViewById(R.id.tv_get_code));
        // A label such as 60s means the countdown started, so a code has been mailed and can be
        // read.
        waitUntil(() -> text(verify, R.id.tv_get_code).matches("\\d+s"));
        String code = server.lastCode("hank@example.com");

        // Types a code sure to differ from the real one: if the mailed code is 123456 it types
        // 654321, otherwise 123456.
        type(verify, R.id.et_code, code.equals("123456") ? "654321" : "123456");
        click(verify.findViewById(R.id.tv_confirm));
        waitUntil(() -> "The verification code is wrong".equals(toast()));

        type(verify, R.id.et_code, code);
        click(verify.findViewById(R.id.tv_confirm));
        waitUntil(verify::isFinishing);
        // Once the code is accepted, the verify screen closes and the change-password screen is
        // the next one started.
        ChangePasswordActivity change = next(verify, ChangePasswordActivity.class);
        // The old-password row is hidden in this flow.
        assertFalse(shown(change, R.id.ll_old_password));
        type(change, R.id.et_password, "newpass7");
        type(change, R.id.et_repeat_password, "newpass7");
        click(change.findViewById(R.id.tv_save));
        waitUntil(change::isFinishing);

        LoginActivity again = open(LoginActivity.class);
        type(again, R.id.et_user_name, "hank");
        // secret1 is the password register gave hank; after the reset it must be refused.
        type(again, R.id.et_password, "secret1");
        click(again.findViewById(R.id.tv_login));
        waitUntil(() -> "Incorrect username or password".equals(toast()));
        type(again, R.id.et_password, "newpass7");
        click(again.findViewById(R.id.tv_login));
        waitUntil(again::isFinishing);
        assertEquals("hank", cachedUser().getUsername());
    }

    @Test
    public void unknownAddressGetsNoCode() {
        VerifyEmailActivity verify = open(VerifyEmailActivity.class,
                new android.content.Intent().putExtra("type", "loastPw"));
        type(verify, R.id.et_email_address, "nobody@example.com");
        click(verify.findViewById(R.id.tv_get_code));
        waitUntil(() -> "This e-mail address is not registered".equals(toast()));
        // The button keeps its get_code label, so no countdown started.
        assertEquals(verify.getString(R.string.get_code), text(verify, R.id.tv_get_code));
    }
}
