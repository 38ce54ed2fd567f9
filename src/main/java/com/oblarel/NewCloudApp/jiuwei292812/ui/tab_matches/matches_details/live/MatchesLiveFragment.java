/*
 * Hosts two child fragments, lineups and attack/defend, in the fl_data container and switches
 * between them with the two top tabs. Both tab taps and the initial selection go through
 * onViewClicked. It opens one child-manager transaction, lets initTopView hide every child and
 * restyle the tabs, then adds the chosen child on first use or shows the existing instance.
 * Children are created lazily and kept in fields, so switching back keeps the same instance and
 * its views.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.live;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * 描述：直播界面
 */
public class MatchesLiveFragment extends BaseFragment {

    //上部切换
    @BindView(R.id.tv_lineups)
    TextView tvLineups;
    @BindView(R.id.tv_attack_defend)
    TextView tvAttackDefend;
    @BindView(R.id.ll_top)
    LinearLayoutCompat llTop;

    private MatchesLiveLineupsFragment mMatchesLiveLineupsFragment;
    private MatchesLiveAttackDefendFragment mMatchesLiveAttackDefendFragment;
    /**
     * This is the child manager, so the tab fragments are nested inside this fragment.
     */
    FragmentManager mChildFragmentManager;

    @Override
    protected void logicBeforInitView() {
        mChildFragmentManager = getChildFragmentManager();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        // There is no presenter, because this fragment loads nothing itself and only switches
        // children.
        return null;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.matches_live_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Calling the click handler directly selects the lineups tab on first display, bypassing
        // the debouncing listener.
        onViewClicked(tvLineups);
    }

    @OnClick({R.id.tv_lineups, R.id.tv_attack_defend})
    public void onViewClicked(View view) {
        FragmentTransaction fragmentTransaction = mChildFragmentManager.beginTransaction();

            switch (view.getId()) {

                case R.id.tv_lineups:
                    initTopView(fragmentTransaction, tvLineups);
                    // When arguments are missing, the method returns before committing, so no
                    // child is added or shown. The tab styles set by initTopView above have
                    // already changed.
                    if(getArguments()==null){
                        return;
                    }
                    // The child is created and added once; later taps only show it again, since
                    // initTopView hid it.
                    if (mMatchesLiveLineupsFragment == null) {
                        mMatchesLiveLineupsFragment = new MatchesLiveLineupsFragment();
                        Bundle args = new Bundle();
                        args.putString("matchId", getArguments().getString("matchId"));
                        mMatchesLiveLineupsFragment.setArguments(args);
                        fragmentTransaction.add(R.id.fl_data, mMatchesLiveLineupsFragment);
                    } else {
                        fragmentTransaction.show(mMatchesLiveLineupsFragment);
                    }
                    break;
                case R.id.tv_attack_defend:
                    initTopView(fragmentTransaction, tvAttackDefend);
                    if(getArguments()==null){
                        return;
                    }
                    // This child receives matchId, state, matchTime, homeName and guestName, copied
                    // from this fragment's arguments.
                    if (mMatchesLiveAttackDefendFragment == null) {
                        mMatchesLiveAttackDefendFragment = new MatchesLiveAttackDefendFragment();
                        Bundle args = new Bundle();
                        args.putString("matchId", getArguments().getString("matchId"));
                        args.putString("state", getArguments().getString("state"));
                        args.putString("matchTime", getArguments().getString("matchTime"));
                        args.putString("homeName", getArguments().getString("homeName"));
                        args.putString("guestName", getArguments().getString("guestName"));
                        mMatchesLiveAttackDefendFragment.setArguments(args);
                        fragmentTransaction.add(R.id.fl_data, mMatchesLiveAttackDefendFragment);
                    } else {
                        fragmentTransaction.show(mMatchesLiveAttackDefendFragment);
                    }
                    break;
            }
            // commitAllowingStateLoss lets the switch run even after the state has been saved, at
            // the cost of losing the switch if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * 初始化上部切换布局
     */
    private void initTopView(FragmentTransaction fragmentTransaction, TextView tvSelected) {


        // Every existing child is hidden first, so only the one the caller shows or adds in the
        // same transaction stays visible.
        if (mMatchesLiveLineupsFragment != null) {
            fragmentTransaction.hide(mMatchesLiveLineupsFragment);
        }
        if(mMatchesLiveAttackDefendFragment!=null){
            fragmentTransaction.hide(mMatchesLiveAttackDefendFragment);
        }

        // Selection is marked inversely: the tabs not chosen get isSelected true with normal
        // weight, and the chosen tab below ends with isSelected false and bold text.
        tvLineups.setSelected(true);
        tvLineups.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvAttackDefend.setSelected(true);
        tvAttackDefend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


        tvSelected.setSelected(false);
        tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }
    public Bitmap getShotBitmap() {
        return null;
    }
}
