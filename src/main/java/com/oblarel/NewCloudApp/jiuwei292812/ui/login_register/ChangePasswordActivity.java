/*
 * Lets the user either change a password, which needs the old one, or reset it for the account
 * named by the "userId" extra. Each password field checks itself when it loses focus and shows
 * either its ok mark or its error row with a message. Save re-checks the new passwords with
 * MyVerifyUtils.isPassword and then calls the presenter's changePassword or resetPwd after showing
 * a loading indicator. The presenter answers through onChangePassword, which closes the screen, or
 * fail, which shows a toast. Both callbacks dismiss the indicator.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.login_register;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyVerifyUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.ChangePasswordPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.ChangePasswordUi;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordUi {

    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_repeat_password)
    EditText etRepeatPassword;
    /**
     * Shown only in change mode, and it holds the old-password input together with its status
     * views.
     */
    @BindView(R.id.ll_old_password)
    LinearLayout ll_old_password;
    @BindView(R.id.ll_old_password_error)
    LinearLayout llOldPasswordError;
    @BindView(R.id.ll_password_error)
    LinearLayout llPasswordError;
    @BindView(R.id.ll_repeat_password_error)
    LinearLayout llRepeatPasswordError;
    /**
     * Each field has an ok mark and an error row, and the focus listeners always show one and hide
     * the other after a check.
     */
    @BindView(R.id.tv_old_password_ok)
    TextView tv_old_password_ok;
    @BindView(R.id.tv_password_ok)
    TextView tvPasswordOk;
    @BindView(R.id.tv_repeat_password_ok)
    TextView tv_repeat_password_ok;
    @BindView(R.id.tv_old_password_error_des)
    TextView tv_old_password_error_des;
    @BindView(R.id.tv_password_error_des)
    TextView tvPasswordErrorDes;
    @BindView(R.id.tv_repeat_password_error)
    TextView tv_repeat_password_error;
    private ChangePasswordPresenter presenter;
    /**
     * Null or empty selects change mode, and any other value selects reset mode and is sent to
     * resetPwd.
     */
    private String mUserId;

    @Override
    protected void logicBeforeInitView() {
        presenter = new ChangePasswordPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.change_password);
        mUserId = getIntent().getStringExtra("userId");
        //如果有userId说明是重置密码，否则是修改密码，修改密码需要验证原密码
        ll_old_password.setVisibility(TextUtils.isEmpty(mUserId) ? View.VISIBLE : View.GONE);

        //设置失去焦点，做相应的验证
        etOldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks run only when focus leaves the field, so a field never focused shows
                // neither the ok mark nor the error row.
                if (!hasFocus) {
                    String old_password = etOldPassword.getText().toString();
                    // Three outcomes are possible. An empty field shows the empty-input message, a
                    // value accepted by isPassword shows the ok mark, and anything else shows the
                    // least_6 message.
                    if (TextUtils.isEmpty(old_password)) {
                        tv_old_password_ok.setVisibility(View.GONE);
                        llOldPasswordError.setVisibility(View.VISIBLE);
                        tv_old_password_error_des.setText(R.string.text_inptu_error_empty);
                    } else if (MyVerifyUtils.isPassword(old_password)) {
                        llOldPasswordError.setVisibility(View.GONE);
                        tv_old_password_ok.setVisibility(View.VISIBLE);
                    } else {
                        tv_old_password_ok.setVisibility(View.GONE);
                        llOldPasswordError.setVisibility(View.VISIBLE);
                        tv_old_password_error_des.setText(R.string.least_6);
                    }
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Follows the same three-way check as the old-password field.
                if (!hasFocus) {
                    String password = etPassword.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        tvPasswordOk.setVisibility(View.GONE);
                        llPasswordError.setVisibility(View.VISIBLE);
                        tvPasswordErrorDes.setText(R.string.text_inptu_error_empty);
                    } else if (MyVerifyUtils.isPassword(password)) {
                        llPasswordError.setVisibility(View.GONE);
                        tvPasswordOk.setVisibility(View.VISIBLE);
                    } else {
                        llPasswordError.setVisibility(View.VISIBLE);
                        tvPasswordErrorDes.setText(R.string.least_6);
                        tvPasswordOk.setVisibility(View.GONE);
                    }
                }
            }
        });
        etRepeatPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // This is the only field that also compares values, and it checks against
                // etPassword as it reads at the moment this field loses focus.
                if (!hasFocus) {
                    String repeat_password = etRepeatPassword.getText().toString();
                    if (TextUtils.isEmpty(repeat_password)) {
                        tv_repeat_password_ok.setVisibility(View.GONE);
                        llRepeatPasswordError.setVisibility(View.VISIBLE);
                        tv_repeat_password_error.setText(R.string.text_inptu_error_empty);
                    } else if (MyVerifyUtils.isPassword(repeat_password)) {
                        //判断两次密码是否一致
                        String password = etPassword.getText().toString();
                        // TextUtils.equals is null-safe and needs an exact match. For example,
                        // "abc123" against "abc124" shows the p_e_t_a_i message.
                        if (TextUtils.equals(repeat_password, password)) {
                            llRepeatPasswordError.setVisibility(View.GONE);
                            tv_repeat_password_ok.setVisibility(View.VISIBLE);
                        } else {
                            llRepeatPasswordError.setVisibility(View.VISIBLE);
                            tv_repeat_password_error.setText(R.string.p_e_t_a_i);
                            tv_repeat_password_ok.setVisibility(View.GONE);
                        }
                    } else {
                        tv_repeat_password_ok.setVisibility(View.GONE);
                        llRepeatPasswordError.setVisibility(View.VISIBLE);
                        tv_repeat_password_error.setText(R.string.least_6);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_top_left, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_save:
                String old_password = etOldPassword.getText().toString();
                String password = etPassword.getText().toString();
                String pre = etRepeatPassword.getText().toString();
                // Save returns silently when either new field fails isPassword, because error rows
                // are set only by the focus listeners. The two new values are not compared here,
                // and both go to the presenter as password and pre.
                if (!MyVerifyUtils.isPassword(password) || !MyVerifyUtils.isPassword(pre)) {
                    return;
                }
                // In change mode an old password that fails isPassword also ends the click with no
                // request and no loading indicator.
                if (TextUtils.isEmpty(mUserId)) {
                    //修改密码
                    if (MyVerifyUtils.isPassword(old_password)) {
                        loading();
                        presenter.changePassword(old_password, password, pre);
                    }
                } else {
                    //重置密码
                    loading();
                    // Reset mode never reads etOldPassword, so its hidden row plays no part in the
                    // request.
                    presenter.resetPwd(mUserId, password, pre);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onChangePassword() {
        dismissLoad();
        // Closing on success returns the user to the previous screen.
        finish();
    }

    @Override
    public void fail(int type, String msg) {
        dismissLoad();
        // The screen stays open with the inputs intact so the user can correct them and save
        // again.
        toastShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }
}
