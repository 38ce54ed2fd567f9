/*
 * Hosts a tips fragment declared in its layout and passes it the "type" string extra from the
 * launching intent.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home;

import androidx.fragment.app.FragmentManager;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips.TabAiTipsFragment;

public class AiTipsActivity extends BaseActivity {


    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {

        String type = getIntent().getStringExtra("type");
        FragmentManager mFragmentManager = getSupportFragmentManager();
        // The fragment is looked up by id in the already inflated layout; if the intent has no
        // "type" extra, toViewTips receives null.
        TabAiTipsFragment tabAiTipsFragment = (TabAiTipsFragment) mFragmentManager.findFragmentById(R.id.fragment_ai_tips);
        tabAiTipsFragment.toViewTips(type);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_tips;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        // No presenter: this screen only forwards the intent extra to its fragment.
        return null;
    }
}
