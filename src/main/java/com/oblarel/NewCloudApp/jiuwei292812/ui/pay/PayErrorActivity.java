/*
 * Shows the payment failure page with an HTML-formatted explanation. It has no presenter, so
 * getPresenter returns null. The back arrow and back-to-account both open MainActivity on the
 * account section, while recharge only closes this screen and returns to the previous one.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.pay;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;

public class PayErrorActivity extends BaseActivity {
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_error;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.payment_result);
        tvDes.setText(Html.fromHtml(getString(R.string.pay_error_text)));
    }

    @OnClick({R.id.tv_top_left, R.id.tv_back_to_account, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The top-left arrow does not close the screen; it goes to the account section, the
            // same as back-to-account.
            case R.id.tv_top_left:
            case R.id.tv_back_to_account:
                startActivity(new Intent(this, MainActivity.class).putExtra("type", "account"));
                break;
            case R.id.tv_recharge:
                finish();
                break;
        }
    }
}
