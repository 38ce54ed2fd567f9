/*
 * Shows the result of a successful purchase. The coinsNum extra decides whether the coins panel or
 * the VIP panel appears, and the saved user is refreshed through PayConsSuccessPresenter. The
 * buttons open MainActivity with a type extra that names a section, or open email verification.
 * onUserInfo and fail only hide the loading indicator.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.RefreshDataBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.PayConsSuccessPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.VerifyEmailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.PayConsSuccessUi;

import org.greenrobot.eventbus.EventBus;

public class PayConsSuccessActivity extends BaseActivity implements PayConsSuccessUi {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rl_coins_success)
    RelativeLayout rlCoinsSuccess;
    @BindView(R.id.rl_vip_success)
    RelativeLayout rlVipSuccess;
    @BindView(R.id.rl_verify_email)
    RelativeLayout rlVerifyEmail;

    private PayConsSuccessPresenter presenter;

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected BasePresenterCml getPresenter() {
        // A new presenter is created and stored on each call. logicAfterInitView reads this field,
        // so it depends on getPresenter having run first.
        return presenter=new PayConsSuccessPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_cons_success;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.personal_center);
       // -1 is the default when no coinsNum extra was passed, and it marks a VIP purchase rather
       // than a coins top-up.
       int coinsNum= getIntent().getIntExtra("coinsNum",-1);
       if (coinsNum==-1){
           rlVipSuccess.setVisibility(View.VISIBLE);
           rlCoinsSuccess.setVisibility(View.GONE);
           UserInfo user = UserInfoHelper.getInstance().getUser();
           // The verification prompt is shown only while the user's email is unconfirmed.
           rlVerifyEmail.setVisibility(user.isEmail_is_confirm() ? View.GONE : View.VISIBLE);
           // Posts RefreshDataBean so that EventBus subscribers reload their data after the VIP
           // change.
           EventBus.getDefault().post(new RefreshDataBean());
       }else{
           rlCoinsSuccess.setVisibility(View.VISIBLE);
           rlVipSuccess.setVisibility(View.GONE);
           // The count is put into an HTML string resource, for example coinsNum 500 inserts
           // "500", and Html.fromHtml turns the markup into styled text.
           tvDes.setText(Html.fromHtml(getString(R.string.pay_coins_success_des,String.valueOf(coinsNum))));
       }
       // Refreshes the saved user (VIP role, coins) now that the purchase went through.
       presenter.getUserInfo();
    }

    @OnClick({R.id.tv_top_left, R.id.tv_buy_tipster_tips, R.id.tv_back_to_account,
            R.id.tv_ai_tips,R.id.tv_vip_back_to_account,R.id.tv_verify_now})
    public void onViewClicked(View view) {
        // Each destination opens MainActivity with a type extra. Both back-to-account buttons
        // share the "account" value.
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_buy_tipster_tips:
                startActivity(new Intent(this, MainActivity.class).putExtra("type","tipster"));
                break;
            case R.id.tv_vip_back_to_account:
            case R.id.tv_back_to_account:
                startActivity(new Intent(this, MainActivity.class).putExtra("type", "account"));
                break;
            case R.id.tv_ai_tips:
                startActivity(new Intent(this, MainActivity.class).putExtra("type", "aiTips"));
                break;
            case R.id.tv_verify_now:
                startActivity(new Intent(this,VerifyEmailActivity.class).putExtra("type","payVip"));
                break;
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // The returned user is not read here; like fail, this only hides the loading indicator.
        dismissLoad();
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
    }
}
