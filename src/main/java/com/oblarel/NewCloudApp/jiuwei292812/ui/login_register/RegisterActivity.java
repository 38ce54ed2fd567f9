/*
 * Checks the sign-up form and sends it through LoginRegPresenter.register. The presenter answers
 * with getUserInfo once the account is made, or with fail and the server's message. Success posts
 * an UpdateUserInfo event and returns RESULT_OK, which LoginActivity uses to close itself as well.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.login_register;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * Sign up with user name, e-mail and password. LoginRegPresenter.register casts its ui to this
 * class. Opened by LoginActivity for a result: RESULT_OK means the new user is logged in.
 */
public class RegisterActivity extends BaseActivity implements LogRegUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_repeat_password)
    EditText etRepeatPassword;

    private LoginRegPresenter presenter;

    @Override
    protected void logicBeforeInitView() {
        // The presenter holds this screen as its ui and calls back through LogRegUi.
        presenter = new LoginRegPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.sign_up);
    }

    @OnClick({R.id.tv_top_left, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_confirm:
                String username = etUserName.getText().toString();
                String email = etEmail.getText().toString();
                String password = etPassword.getText().toString();
                String repeatPassword = etRepeatPassword.getText().toString();
                // Checks run in order and stop at the first failure, each with its own message.
                // The order is: an empty user name, an e-mail that MyVerifyUtils.isEmail rejects,
                // a password that fails MyVerifyUtils.isPassword, and a repeat that differs.
                if (TextUtils.isEmpty(username)) {
                    toastShort(R.string.text_inptu_error_empty);
                    return;
                }
                if (!MyVerifyUtils.isEmail(email)) {
                    toastShort(R.string.text_inptu_error_email_address);
                    return;
                }
                if (!MyVerifyUtils.isPassword(password)) {
                    toastShort(R.string.least_6);
                    return;
                }
                // Compared exactly, case included. Only the first password field is checked
                // against the rule, so a repeat that matches it passes too.
                if (!TextUtils.equals(password, repeatPassword)) {
                    toastShort(R.string.p_e_t_a_i);
                    return;
                }
                // Dismissed in getUserInfo or fail, whichever the presenter calls.
                loading();
                // The third argument is sent as the e-mail.
                presenter.register(username, password, email);
                break;
        }
    }

    @Override
    public void onOtherAuth(OtherAuthBean otherAuthBean) {
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        dismissLoad();
        // Posted before finishing so other screens can reload the user's info.
        EventBus.getDefault().post(new UpdateUserInfo());
        // Has to be set before finish so that LoginActivity sees RESULT_OK for its request and
        // closes too.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        // The form stays filled in so the input can be corrected and sent again.
        toastShort(msg);
    }
}
