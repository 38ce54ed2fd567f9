/*
 * Drives the login screen. The password path checks the two fields and calls
 * LoginRegPresenter.login. Google and Facebook first get an account id from their SDK and then
 * call presenter.otherAuth with it. SDK results come back through onActivityResult, which also
 * closes this screen when RegisterActivity reports success. The presenter answers through the
 * LogRegUi callbacks: onOtherAuth for a social account still to be bound, getUserInfo once logged
 * in, and fail with a message otherwise. Each request shows the loading indicator first, and each
 * of these callbacks dismisses it.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyVerifyUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OtherAuthBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.UpdateUserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.LoginRegPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.LogRegUi;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * Log in with user name and password, or with Google or Facebook. A social account the server does
 * not know yet goes on to BindSignupLoginActivity. Opened with no extras by the login dialog and by
 * every screen that gets a 401; it closes once the user is logged in.
 */
public class LoginActivity extends BaseActivity implements LogRegUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * Request codes are kept apart so onActivityResult can tell the Google sign-in result from the
     * sign-up result.
     */
    private static final int RC_SIGN_IN = 11250;
    private static final int RC_REGISTER = 11251;

    private LoginRegPresenter presenter;
    /**
     * Null until the Facebook button is first tapped, and each tap replaces it with a new one.
     * onActivityResult only forwards results while it is set.
     */
    private CallbackManager callbackManager;

    @Override
    protected void logicBeforeInitView() {
        // The presenter keeps this screen as its LogRegUi and reports back through the callbacks
        // below.
        presenter = new LoginRegPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.log_in);
    }

    @OnClick({R.id.tv_top_left, R.id.tv_login, R.id.tv_forgot_password, R.id.tv_sign_up, R.id.ll_google,
            R.id.ll_facebook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_login:
                String username = etUserName.getText().toString();
                String password = etPassword.getText().toString();
                // Checks run in order, and the first one to fail shows its message and sends
                // nothing. For example, an empty user name never reaches the password check.
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    toastShort(R.string.text_inptu_error_empty);
                    return;
                }
                if (!MyVerifyUtils.isPassword(password)) {
                    toastShort(R.string.least_6);
                    return;
                }
                // The indicator stays up until the presenter calls getUserInfo or fail, and both
                // of them dismiss it.
                loading();
                presenter.login(username, password);
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(this, VerifyEmailActivity.class).putExtra("type", "loastPw"));
                break;
            case R.id.tv_sign_up:
                // Started for a result so that a successful sign-up can close this screen as well
                // (see onActivityResult).
                startActivityForResult(new Intent(this, RegisterActivity.class), RC_REGISTER);
                break;
            case R.id.ll_google:
                // Only the e-mail scope is asked for on top of the default sign-in. Only the
                // account id is sent on to the presenter.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
                GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
                break;
            case R.id.ll_facebook:
                faceBookLogin();
                break;
        }
    }

    private void faceBookLogin() {
        // Uses the installed Facebook app when there is one and falls back to the web dialog
        // otherwise.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult result) {
                // The access token from the login is used to fetch the user's own profile. Only
                // its id and name are passed on to the presenter.
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(),
                        (object, response) -> {
                            // A null object means the profile request brought back no data. Then
                            // nothing is sent and no indicator is shown.
                            if (object != null) {
                                loading();
                                presenter.otherAuth(object.optString("id"), "facebook", object.optString("name"), "");
                            }
                        });
                Bundle bundle = new Bundle();
                // These are the fields asked of the Graph API for the profile; the callback reads
                // only id and name from them.
                bundle.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
                request.setParameters(bundle);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login result also arrives here and has to be handed to its CallbackManager.
        // Without this, the FacebookCallback above is never called.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == RC_REGISTER && resultCode == RESULT_OK) {
            // Registering logged the user in, so this screen is done too.
            finish();
        }
        if (requestCode == RC_SIGN_IN) {
            // A cancelled or failed Google sign-in makes getResult throw ApiException. The
            // exception is only logged, so the user stays on this screen with no message.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    loading();
                    presenter.otherAuth(account.getId(), "google", "", "");
                }
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOtherAuth(OtherAuthBean otherAuthBean) {
        // The request started by the social path ends here. This screen stays open beneath
        // BindSignupLoginActivity, which gets the server's data under the "data" extra.
        dismissLoad();
        // A social account not bound yet: bind it to an account or sign up with it.
        startActivity(new Intent(this, BindSignupLoginActivity.class).putExtra("data", otherAuthBean.getData()));
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        dismissLoad();
        // Posted before finishing so subscribers elsewhere can reload the user's info for the new
        // login.
        EventBus.getDefault().post(new UpdateUserInfo());
        finish();
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        // The server's message is shown as it is, and the typed inputs are kept for another try.
        toastShort(msg);
    }
}
