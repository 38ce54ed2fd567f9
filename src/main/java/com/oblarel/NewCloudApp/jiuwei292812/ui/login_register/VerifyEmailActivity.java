/*
 * Verifies an email address with a code, in one of three flows picked by the "type" intent extra.
 * Watchers on the email and code fields check the input as it is typed and recompute the confirm
 * button's selected state. Tapping get-code asks the presenter to send a code; its onSendCode
 * callback stores the returned SendCodeBean and locks that button for 60 seconds. Confirm needs
 * that stored bean plus valid input before it asks the presenter to verify. onVerifyCode then
 * routes by type to the next screen or saves the updated user, while fail reports errors.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.login_register;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.oblarel.NewCloudApp.jiuwei292812.bean.SendCodeBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.VerifyEmailPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.VerifyEmailUi;

/**
 * Implements VerifyEmailUi so the presenter can call back into onSendCode, onVerifyCode and fail.
 */
public class VerifyEmailActivity extends BaseActivity implements VerifyEmailUi {

    private VerifyEmailPresenter presenter;

    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ll_email_error)
    LinearLayout llEmailError;
    @BindView(R.id.ll_code_error)
    LinearLayout llCodeError;
    @BindView(R.id.tv_email_error_des)
    TextView tv_email_error_des;
    @BindView(R.id.tv_email_ok)
    TextView tv_email_ok;
    @BindView(R.id.tv_code_error_des)
    TextView tv_code_error_des;
    @BindView(R.id.tv_code_ok)
    TextView tv_code_ok;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * Flow selector read once from the "type" extra; only "updateEmail", "payVip" and "loastPw"
     * trigger requests, and while it is null both buttons do nothing.
     */
    private String mType;
    /**
     * Set only by onSendCode. While it is null, the confirm button stays unselected and confirm
     * clicks are ignored. In the "loastPw" flow its user id is sent with the code and passed on
     * after verification.
     */
    private SendCodeBean codeBean;

    @Override
    protected void logicBeforeInitView() {
        // The presenter is created here, before the view is built, so getPresenter returns it
        // rather than null.
        presenter = new VerifyEmailPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        mType = getIntent().getStringExtra("type");
        tvTitle.setText(R.string.verify_email);
        // The get-code button's selected state doubles as its enabled flag: true here, false
        // during the countdown, and true again when the countdown finishes.
        tvGetCode.setSelected(true);

        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String emailString = etEmailAddress.getText().toString();

                // An empty field shows the empty-input message and returns before initBut is
                // reached.
                if (TextUtils.isEmpty(emailString)) {
                    llEmailError.setVisibility(View.VISIBLE);
                    tv_email_error_des.setText(R.string.text_inptu_error_empty);
                    tv_email_ok.setVisibility(View.GONE);
                    return;
                } else {
                    // Valid and invalid non-empty input swap the error row and the ok mark, so
                    // only one of them is visible at a time.
                    if (MyVerifyUtils.isEmail(emailString)) {
                        llEmailError.setVisibility(View.GONE);
                        tv_email_ok.setVisibility(View.VISIBLE);
                    } else {
                        tv_email_ok.setVisibility(View.GONE);
                        llEmailError.setVisibility(View.VISIBLE);
                        tv_email_error_des.setText(R.string.text_inptu_error_email_address);
                    }
                }
                // Recomputes the confirm button after each non-empty edit, so its look follows
                // both fields.
                initBut();
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String codeString = etCode.getText().toString();

                if (TextUtils.isEmpty(codeString)) {
                    llCodeError.setVisibility(View.VISIBLE);
                    tv_code_error_des.setText(R.string.text_inptu_error_empty);
                    tv_code_ok.setVisibility(View.GONE);
                    return;
                } else {
                    if (MyVerifyUtils.isCode(codeString)) {
                        llCodeError.setVisibility(View.GONE);
                        tv_code_ok.setVisibility(View.VISIBLE);
                    } else {
                        tv_code_ok.setVisibility(View.GONE);
                        llCodeError.setVisibility(View.VISIBLE);
                        tv_code_error_des.setText(R.string.least_6);
                    }
                }
                initBut();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_email;
    }

    @OnClick({R.id.tv_top_left, R.id.tv_confirm, R.id.tv_get_code})
    public void onViewClicked(View view) {
        // Field text is read once up front, so the confirm branch checks and sends the same
        // values.
        String codeString = etCode.getText().toString();
        String emailString = etEmailAddress.getText().toString();

        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_get_code:
                // Ignores taps while the countdown runs, so a second code cannot be requested
                // early.
                if (!tvGetCode.isSelected()) {
                    return;
                }
                String rightEmailString = etEmailAddress.getText().toString();
                if (!MyVerifyUtils.isEmail(rightEmailString)) {
                    return;
                }
                if (mType == null) {
                    return;
                }
                // "updateEmail" and "payVip" share the update-email request; any other type value
                // sends nothing and shows no loading.
                switch (mType) {
                    case "updateEmail":
                    case "payVip":
                        loading();
                        presenter.sendUpdataEmailCode(rightEmailString);
                        break;
                    case "loastPw":
                        loading();
                        presenter.sendCode(rightEmailString);
                        break;

                }
                break;
            case R.id.tv_confirm:
                // Re-checks the same conditions as initBut instead of reading the button's
                // selected state, so a confirm before any code has been sent does nothing.
                if (codeBean == null ||
                        !MyVerifyUtils.isEmail(emailString) ||
                        !MyVerifyUtils.isCode(codeString)) {
                    return;
                }
                if (mType == null) {
                    return;
                }
                switch (mType) {
                    case "updateEmail":
                    case "payVip":
                        loading();
                        presenter.verifyUpdataEmailCode(emailString, codeString);
                        break;
                    case "loastPw":
                        loading();
                        // Only the "loastPw" flow passes the user id that came back with the sent
                        // code.
                        presenter.verifyCode(emailString, codeBean.getUser_id(), codeString);
                        break;

                }
                break;
        }
    }

    /**
     * Confirm is selected only when a code has been sent, both fields pass validation and a type
     * is set. Selection changes only the button's look, because onViewClicked checks these
     * conditions again.
     */
    private void initBut() {
        String codeString = etCode.getText().toString();
        String emailString = etEmailAddress.getText().toString();

        if (codeBean != null && MyVerifyUtils.isEmail(emailString) && MyVerifyUtils.isCode(codeString)
                && mType != null) {
            tvConfirm.setSelected(true);
        } else {
            tvConfirm.setSelected(false);
        }
    }

    private CountDownTimer countDownTimer;

    @Override
    public void onSendCode(SendCodeBean codeBean) {
        dismissLoad();
        this.codeBean = codeBean;
        tvGetCode.setSelected(false);
        // Runs for 60000 ms with a tick every 1000 ms; for example, with 45300 ms left onTick
        // shows "45s", since integer division drops the remainder.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setSelected(true);
                tvGetCode.setText(R.string.get_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onVerifyCode() {
        dismissLoad();

        // isEmpty also covers null, so an activity started without a type just dismisses the
        // loader.
        if (TextUtils.isEmpty(mType)) return;

        switch (mType) {
            case "loastPw":
                // Hands the user id from the sent-code response to ChangePasswordActivity, then
                // closes this screen.
                startActivity(new Intent(this, ChangePasswordActivity.class).
                        putExtra("userId", codeBean.getUser_id()));
                finish();
                break;
            case "updateEmail":
                // Writes the entered email into the stored user and saves it, so later reads of
                // the user see the new address.
                UserInfo user = UserInfoHelper.getInstance().getUser();
                user.setEmail(etEmailAddress.getText().toString());
                UserInfoHelper.getInstance().saveUser(user);
                finish();
                break;
            case "payVip":
                user = UserInfoHelper.getInstance().getUser();
                user.setEmail(etEmailAddress.getText().toString());
                // Unlike "updateEmail", this flow also marks the email as confirmed and opens
                // MainActivity with the "aiTips" type instead of finishing.
                user.setEmail_is_confirm(true);

                UserInfoHelper.getInstance().saveUser(user);
                startActivity(new Intent(this, MainActivity.class).putExtra("type", "aiTips"));
                break;
        }


    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // A 401 code also opens LoginActivity after the message is shown; this screen is not
        // finished.
        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the button after destruction; the timer is
        // still null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
