/*
 * Shows the signed-in user's avatar, username, nickname, email and linked Google and Facebook
 * accounts from the user cached by UserInfoHelper. It lets the user edit names, link or unlink
 * those providers, open password, email and avatar screens, or log out. Edits and link changes
 * start a loading indicator and call AccountInformationPresenter. That presenter answers through
 * onUpdateUsername, onUpdateNickname, onOtherBind, onNotOtherBind or fail, and each of these
 * dismisses the indicator. The selected state of tvGoogle and tvFacebook is the shared flag for
 * "linked": onResume and the callbacks set it, and a tap reads it to choose between linking and
 * unlinking. Successful name changes are saved back to the cached user so the next onResume shows
 * them.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.Profile;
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
import com.solvanex.zorelib.utils.AppTools;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.AccountInformationPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.ChangePasswordActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.VerifyEmailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.AccountInformationUi;

import java.util.Arrays;

public class AccountInformationActivity extends BaseActivity implements AccountInformationUi {
    @BindView(R.id.iv_photo)
    MyCircleImageView ivPhoto;
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_google)
    TextView tvGoogle;
    @BindView(R.id.tv_facebook)
    TextView tvFacebook;
    @BindView(R.id.tv_username_not)
    TextView tvUsernameNot;
    @BindView(R.id.tv_nickname_not)
    TextView tvNicknameNot;
    @BindView(R.id.tv_email_not)
    TextView tvEmailNot;

    /**
     * Created in logicBeforeInitView, so it already exists before any click or view logic can use
     * it.
     */
    private AccountInformationPresenter presenter;

    @Override
    protected void logicBeforeInitView() {
        presenter = new AccountInformationPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.account_information);
    }

    /**
     * Runs each time the screen returns to the front, for example after AvatarActivity or
     * VerifyEmailActivity, and redraws every field from the cached user.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserInfo user = UserInfoHelper.getInstance().getUser();
        Glide.with(this).load(user.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
        // An empty or null username shows the "not set" label instead. tvUsername is not cleared,
        // so it keeps whatever text it had before.
        if (TextUtils.isEmpty(user.getUsername())) {
            tvUsernameNot.setVisibility(View.VISIBLE);
        } else {
            tvUsername.setText(user.getUsername());
            tvUsernameNot.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(user.getNickname())) {
            tvNicknameNot.setVisibility(View.VISIBLE);
        } else {
            tvNickname.setText(user.getNickname());
            tvNicknameNot.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(user.getEmail())) {
            tvEmailNot.setVisibility(View.VISIBLE);
        } else {
            tvEmail.setText(user.getEmail());
            tvEmailNot.setVisibility(View.GONE);
        }
        // Both providers are reset to unlinked before the loop, so a provider missing from the
        // list shows as unlinked. For example, the list ["google"] marks Google linked and leaves
        // Facebook unlinked, and unknown entries are ignored. getProvider_list must not be null,
        // because the for-each loop dereferences it.
        tvGoogle.setText(R.string.not_link);
        tvGoogle.setSelected(false);
        tvFacebook.setText(R.string.not_link);
        tvFacebook.setSelected(false);
        for (String s : user.getProvider_list()) {
            switch (s) {
                case "google":
                    tvGoogle.setText(R.string.linked);
                    tvGoogle.setSelected(true);
                    break;
                case "facebook":
                    tvFacebook.setText(R.string.linked);
                    tvFacebook.setSelected(true);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_information;
    }

    @OnClick({R.id.ll_changePassword, R.id.tv_top_left, R.id.iv_photo,
            R.id.tv_username_not, R.id.tv_username, R.id.tv_nickname_not,
            R.id.tv_nickname, R.id.tv_google, R.id.tv_facebook, R.id.tv_login_out, R.id.tv_email_not, R.id.tv_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_changePassword:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.iv_photo:
                startActivity(new Intent(this, AvatarActivity.class));
                break;
            // The label and the value open the same dialog. The second argument is the type code
            // that showInputDialog maps to a presenter call: 1 for username, 2 for nickname.
            case R.id.tv_username_not:
            case R.id.tv_username:
                showInputDialog(R.string.username, 1);
                break;
            case R.id.tv_nickname_not:
            case R.id.tv_nickname:
                showInputDialog(R.string.nickname, 2);
                break;
            case R.id.tv_google:
                // Selected means linked, so the tap unlinks.
                if (tvGoogle.isSelected()) {
                    loading();
                    presenter.notOtherBind("google");
                } else {
                    // Not linked yet: this opens Google sign-in with email scope. The chosen
                    // account comes back in onActivityResult under RC_SIGN_IN.
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build();
                    GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
                    startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
                }
                break;
            case R.id.tv_facebook:
                if (tvFacebook.isSelected()) {
                    loading();
                    presenter.notOtherBind("facebook");
                } else {
                    // If the Facebook SDK still holds a current profile, its id is used to link
                    // without showing a login. Otherwise a full login runs first.
                    final Profile profile = Profile.getCurrentProfile();
                    if (profile != null) {
                        String id = profile.getId();
                        loading();
                        presenter.otherBind(id, "facebook");
                    } else {
                        faceBookLogin();
                    }
                }
                break;
            case R.id.tv_login_out:
                MyDialogUtils.showLoginOutDialog(this);
                break;
            case R.id.tv_email_not:
            case R.id.tv_email:
                // The "type" extra tells VerifyEmailActivity that this is an email change.
                startActivity(new Intent(this, VerifyEmailActivity.class).putExtra("type", "updateEmail"));
                break;
        }
    }

    /**
     * title is a string resource for the dialog header. type selects the request: 1 updates the
     * username, 2 updates the nickname, and any other value just dismisses the dialog on confirm.
     */
    private void showInputDialog(int title, int type) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.input_dialog_layout, null);
        AlertDialog dialog = builder.setView(view).show();
        TextView tvTitle = view.findViewById(R.id.tv_top_title);
        tvTitle.setText(title);
        EditText editText = view.findViewById(R.id.et_input);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String input = editText.getText().toString();
            // A blank entry leaves the dialog open and sends nothing.
            if (TextUtils.isEmpty(input)) {
                return;
            }
            dialog.dismiss();
            switch (type) {
                case 1:
                    loading();
                    presenter.updataUserName(input);
                    break;
                case 2:
                    loading();
                    presenter.updataNickName(input);
                    break;
            }
        });
        // The keyboard request is posted 50 ms after show() returns, so the EditText is already in
        // a visible window when the keyboard is asked for.
        new Handler().postDelayed(() -> AppTools.showInput(this, editText), 50);
    }

    /**
     * Updates the label and also writes the new name into the cached user through saveUser.
     * Without that save, the next onResume would restore the old value.
     */
    @Override
    public void onUpdateUsername(String username) {
        dismissLoad();
        tvUsername.setText(username);
        tvUsernameNot.setVisibility(View.GONE);
        UserInfo user = UserInfoHelper.getInstance().getUser();
        user.setUsername(username);
        UserInfoHelper.getInstance().saveUser(user);
    }

    @Override
    public void onUpdateNickname(String nickname) {
        dismissLoad();
        tvNickname.setText(nickname);
        tvNicknameNot.setVisibility(View.GONE);
        UserInfo user = UserInfoHelper.getInstance().getUser();
        user.setNickname(nickname);
        UserInfoHelper.getInstance().saveUser(user);
    }

    /**
     * type is the provider string passed to otherBind, and only "google" and "facebook" change the
     * display.
     */
    @Override
    public void onOtherBind(String type) {
        dismissLoad();
        switch (type) {
            case "google":
                tvGoogle.setText(R.string.linked);
                tvGoogle.setSelected(true);
                break;
            case "facebook":
                tvFacebook.setText(R.string.linked);
                tvFacebook.setSelected(true);
                break;
        }
    }

    /**
     * Unlinking Facebook also logs out of the Facebook SDK. This clears its current profile, which
     * would otherwise let the next tap relink silently through the cached profile without asking
     * the user.
     */
    @Override
    public void onNotOtherBind(String type) {
        dismissLoad();
        switch (type) {
            case "google":
                tvGoogle.setText(R.string.not_link);
                tvGoogle.setSelected(false);
                break;
            case "facebook":
                tvFacebook.setText(R.string.not_link);
                tvFacebook.setSelected(false);
                LoginManager.getInstance().logOut();
                break;
        }
    }

    /**
     * Ends whichever request's loading indicator is showing and shows the server message. The code
     * argument is not used.
     */
    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
    }

    /**
     * Stays null until the first faceBookLogin. onActivityResult forwards results to it only once
     * it is set.
     */
    private CallbackManager callbackManager;

    /**
     * The login is started before the callback manager is created and registered. This works
     * because the login result only arrives later through onActivityResult. Each call creates a
     * new manager and registers a new callback.
     */
    private void faceBookLogin() {
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult result) {
                // After login, a Graph "me" request fetches the profile, and only its id is used
                // to link. A null response object starts nothing, and cancel or error are ignored,
                // so no loading indicator is left showing.
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(),
                        (object, response) -> {
                            if (object != null) {
                                final String id = object.optString("id");
                                loading();
                                presenter.otherBind(id, "facebook");
                            }
                        });
                Bundle bundle = new Bundle();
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

    /**
     * Request code that onActivityResult uses to recognise the result of the Google sign-in
     * intent.
     */
    private static final int RC_SIGN_IN = 11250;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled. The exception
                // is only logged, and since loading was never started there is nothing to dismiss.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    String id = account.getId();
                    loading();
                    presenter.otherBind(id, "google");
                }
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }
}
