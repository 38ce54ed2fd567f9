/*
 * Finishes sign-up or login for an account from another provider. The provider details arrive as
 * an OtherAuthBean.DataBean in the "data" extra, and the user adds a username, email and password.
 * Confirm shows a loading indicator and passes all eight values to
 * BindSignupLoginPresenter.otherSocial. The presenter answers through fail or onUserInfo, and both
 * dismiss the indicator.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.login_register;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.OtherAuthBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.BindSignupLoginPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.BindSignupLoginUi;

public class BindSignupLoginActivity extends BaseActivity implements BindSignupLoginUi {

    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    private BindSignupLoginPresenter presenter;
    /**
     * Read once in logicAfterInitView, and the confirm branch reads its provider fields on every
     * tap, so it must be set by then.
     */
    private OtherAuthBean.DataBean mDataBean;

    @Override
    protected void logicBeforeInitView() {
        // Built before logicAfterInitView runs, so it exists by the time clicks can reach
        // onViewClicked.
        presenter = new BindSignupLoginPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.sign_up_log_in);
        // The extra is cast directly, so any other Serializable type under "data" throws
        // ClassCastException.
        mDataBean = (OtherAuthBean.DataBean) getIntent().getSerializableExtra("data");
    }

    @OnClick({R.id.tv_confirm, R.id.tv_top_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The three inputs are sent as typed, with no validation on this screen.
                String username = etUserName.getText().toString();
                String email = etEmail.getText().toString();
                String password = etPassword.getText().toString();
                loading();
                presenter.otherSocial(mDataBean.getProvider_type(), mDataBean.getProvider_id(), mDataBean.getProvider(),
                        mDataBean.getProvider_nickname(), mDataBean.getProvider_avatar(), username, email, password);
                break;
            case R.id.tv_top_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void fail(int type, String msg) {
        dismissLoad();
        // The screen stays open after a failure so the user can edit the fields and confirm again.
        toastShort(msg);
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        dismissLoad();
        Intent intent = new Intent(this, MainActivity.class);
        // This activity is not finished here, so it remains beneath MainActivity on the back
        // stack.
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_signup_login;
    }
}
