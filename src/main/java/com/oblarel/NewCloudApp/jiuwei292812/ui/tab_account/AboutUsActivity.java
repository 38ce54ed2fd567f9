/*
 * Shows a static about screen with the title, the app's version name and a top-right icon. The
 * icon opens the contact form, and the top-left control closes the screen. There is no presenter.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.AppTools;
import com.oblarel.NewCloudApp.jiuwei292812.R;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_top_title) TextView tvTitle;
    @BindView(R.id.iv_top_right) ImageView iv_top_right;
    @BindView(R.id.tv_version) TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        // Returns no presenter because the screen makes no requests of its own.
        return null;
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.about_us);
        tvVersion.setText(AppTools.getVersionName(this));
        // Made visible so that tapping the icon reaches the ContactUsActivity branch of onClick.
        iv_top_right.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_top_left,R.id.iv_top_right})
    public void onClick(View view){
        // Only the two ids listed in the annotation reach this switch, so no default branch is
        // needed.
        switch (view.getId()){
            case R.id.iv_top_right:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.tv_top_left:
                this.finish();
                break;
        }
    }
}
