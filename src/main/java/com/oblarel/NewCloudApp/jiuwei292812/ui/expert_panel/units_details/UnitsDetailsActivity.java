/*
 * Hosts two tabs for one round, basic info and tips, in the fl_data container, plus a button that
 * opens UnitsPublishActivity for the same round. The round id and the optional "state" and "type"
 * values come from the intent. A "type" equal to "tips" opens the tips tab first, and anything
 * else opens basic info. Each tab switch runs through onClick, which calls initTopView to hide
 * both fragments and reset both labels before adding or showing the chosen fragment in one
 * transaction.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.UnitsPublishActivity;

public class UnitsDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_basic_info)
    TextView tvBasicInfo;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    /**
     * Used to show and hide the two tab fragments instead of replacing them.
     */
    private FragmentManager mFragmentManager;
    private UnitsBasicInfoFragment mBasicInfoFragment;
    private UnitsTipsFragment mTipsFragment;
    private int round_id;

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_units_details;
    }

    @Override
    protected void logicBeforeInitView() {
        mFragmentManager = getSupportFragmentManager();
        // After the activity is recreated the manager may still hold the fragments; picking them
        // up here keeps onClick from adding a second copy.
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof UnitsBasicInfoFragment) {
                mBasicInfoFragment = (UnitsBasicInfoFragment) f;
            } else if (f instanceof UnitsTipsFragment) {
                mTipsFragment = (UnitsTipsFragment) f;
            }
        }
    }

    @Override
    protected void logicAfterInitView() {
        // -1 marks a missing round id and is passed on unchanged to both fragments and the publish
        // screen.
        round_id = getIntent().getIntExtra("round_id", -1);
        int state = getIntent().getIntExtra("state", 2);
        // State 2, which is also the default when the extra is absent, hides the publish button;
        // any other state shows it.
        tvPublish.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
        if(TextUtils.equals("tips", getIntent().getStringExtra("type"))){
            // Calling onClick directly runs the same tab logic as a tap.
            onClick(tvTips);
        }else {
            onClick(tvBasicInfo);
        }
    }

    @OnClick({R.id.tv_top_left, R.id.tv_basic_info, R.id.tv_tips, R.id.tv_publish})
    public void onClick(View view) {
        // A transaction is begun for every click, but only the two tab cases commit it.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_basic_info:
                initTopView(transaction, tvBasicInfo);
                if (mBasicInfoFragment == null) {
                    mBasicInfoFragment = new UnitsBasicInfoFragment();
                    transaction.add(R.id.fl_data, mBasicInfoFragment);
                }else{
                    transaction.show(mBasicInfoFragment);
                }
                // A fresh bundle with the round id is set on every switch, for new and existing
                // fragments alike.
                Bundle bundle = new Bundle();
                bundle.putInt("round_id", round_id);
                mBasicInfoFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // is saved; if that state is later restored, this change is lost.
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_tips:
                initTopView(transaction, tvTips);
                if(mTipsFragment == null){
                    mTipsFragment = new UnitsTipsFragment();
                    transaction.add(R.id.fl_data, mTipsFragment);
                }else{
                    transaction.show(mTipsFragment);
                }
                Bundle bundleTips = new Bundle();
                bundleTips.putInt("round_id", round_id);
                mTipsFragment.setArguments(bundleTips);
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_publish:
                startActivity(new Intent(this, UnitsPublishActivity.class)
                        .putExtra("round_id", round_id)
                );
                break;
        }
    }

    /**
     * @describe 重置顶部tab的点击状态  并隐藏fragment
     */
    private void initTopView(FragmentTransaction ft, TextView textView) {
        // Hides both fragments in the given transaction if they exist, and makes only the chosen
        // tab selected and bold; the caller then shows or adds its fragment in the same
        // transaction.
        if (mBasicInfoFragment != null) {
            ft.hide(mBasicInfoFragment);
        }
        if(mTipsFragment != null){
            ft.hide(mTipsFragment);
        }
        tvBasicInfo.setSelected(false);
        tvBasicInfo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTips.setSelected(false);
        tvTips.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setSelected(true);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

}
