/*
 * Shows one of two lists in the fl_data container, switched by the tipsters and players tabs, and
 * also handles the top-bar back and contact buttons. Each tab switch builds one fragment
 * transaction. That transaction hides both list fragments, resets both tab labels, then selects
 * the tapped tab and either adds its fragment the first time or shows the kept instance. The two
 * fragment fields are the shared state. They are recovered from the fragment manager before the
 * views are set up, so later switches reuse restored fragments rather than adding copies.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ordered_tips;

import android.content.Intent;
import android.graphics.Typeface;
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
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ContactUsActivity;

public class OrderedTipsActivity extends BaseActivity {
    @BindView(R.id.tv_tipsters)
    TextView tvTipsters;
    @BindView(R.id.tv_players)
    TextView tvPlayers;
    private FragmentManager mFragmentManager;
    private OrderdTipstersFragment mOrderdTipstersFragment;
    private OrderdPlayersFragment mOrderdPlayersFragment;


    @Override
    protected void logicBeforeInitView() {
        // After the activity is recreated, restored fragments are already in the manager, and
        // picking them up here keeps a tab switch from adding a second instance on top.
        mFragmentManager=getSupportFragmentManager();
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof OrderdTipstersFragment) {
                mOrderdTipstersFragment=(OrderdTipstersFragment) f;
            } else if (f instanceof OrderdPlayersFragment) {
                mOrderdPlayersFragment=(OrderdPlayersFragment) f;
            }
        }
    }

    @Override
    protected void logicAfterInitView() {
        // Opens the tipsters tab by default; the bound views must already exist because
        // initTopView touches both labels.
        onViewClicked(tvTipsters);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordered_tips;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }


    @OnClick({R.id.iv_top_right,R.id.tv_tipsters,R.id.tv_players,R.id.tv_top_left})
    public void onViewClicked(View view) {
        FragmentTransaction ft;
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.iv_top_right:
                startActivity(new Intent(OrderedTipsActivity.this,ContactUsActivity.class));
                break;
            case R.id.tv_tipsters:
                ft = mFragmentManager.beginTransaction();
                // The hides come before the add or show below, so the chosen fragment ends
                // visible. For example, tapping tipsters then players hides tipsters and adds
                // players, and a later tipsters tap hides players and shows the kept tipsters
                // fragment.
                initTopView(ft,tvTipsters);
                if (mOrderdTipstersFragment==null){
                    mOrderdTipstersFragment=new OrderdTipstersFragment();
                    ft.add(R.id.fl_data,mOrderdTipstersFragment);
                }else {
                    ft.show(mOrderdTipstersFragment);
                }
                // Commits even if the activity state was already saved, so the change may be lost
                // on restore.
                ft.commitAllowingStateLoss();
                break;
            case R.id.tv_players:
                ft = mFragmentManager.beginTransaction();
                initTopView(ft,tvPlayers);
                if (mOrderdPlayersFragment==null){
                    mOrderdPlayersFragment=new OrderdPlayersFragment();
                    ft.add(R.id.fl_data,mOrderdPlayersFragment);
                }else {
                    ft.show(mOrderdPlayersFragment);
                }
                ft.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Resets both tabs to unselected normal text, then marks only tv as selected and bold; a
     * fragment not yet created is skipped.
     */
    private void initTopView(FragmentTransaction ft, TextView tv) {
        if (mOrderdPlayersFragment!=null){
            ft.hide(mOrderdPlayersFragment);
        }
        if (mOrderdTipstersFragment!=null){
            ft.hide(mOrderdTipstersFragment);
        }

        tvTipsters.setSelected(false);
        tvTipsters.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvPlayers.setSelected(false);
        tvPlayers.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


        tv.setSelected(true);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
