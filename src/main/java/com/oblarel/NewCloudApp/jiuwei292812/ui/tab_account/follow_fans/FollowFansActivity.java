/*
 * Shows one of three lists (tipsters, players, fans) in the shared container fl_follow_fans_data,
 * switched by three tab labels. Picking a tab opens one fragment transaction: initBottomView hides
 * every fragment that exists and restyles the tabs, then the chosen fragment is added the first
 * time or shown again afterwards. The "type" intent extra picks the tab opened at start. Fragment
 * references are first recovered from the fragment manager, so a recreated activity reuses the
 * fragments it already holds instead of adding second copies on top of them.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.follow_fans;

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

public class FollowFansActivity extends BaseActivity {

    @BindView(R.id.tv_tipsters)
    TextView tvTipsters;
    @BindView(R.id.tv_players)
    TextView tvPlayers;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    private FragmentManager mFragmentManager;
    /**
     * Each of these stays null until its tab is first picked or a matching fragment is found in
     * the fragment manager, and null is what tells onViewClicked to add rather than show.
     */
    private FollowTipstersFragment mFollowTipstersFragment;
    private FollowPlayersFragment mFollowPlayersFragment;
    private FollowFansFragment mFollowFansFragment;

    @Override
    protected void logicBeforeInitView() {
        mFragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager still holds the fragments it restored, so matching
        // them by class here keeps the later null checks from adding a duplicate into the same
        // container.
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof FollowTipstersFragment) {
                mFollowTipstersFragment = (FollowTipstersFragment) f;
            } else if (f instanceof FollowPlayersFragment) {
                mFollowPlayersFragment = (FollowPlayersFragment) f;
            } else if (f instanceof FollowFansFragment) {
                mFollowFansFragment = (FollowFansFragment) f;
            }
        }
    }

    @Override
    protected void logicAfterInitView() {
        String type = getIntent().getStringExtra("type");
        // Matching is exact and case-sensitive: "Players" opens players and "fans" opens fans,
        // while any other value, such as "players" or "Tipsters", falls to the tipsters tab.
        switch (type) {
            case "Players":
                // Calling the click handler directly sends the first tab through the same
                // add-or-show path that a tap uses.
                onViewClicked(tvPlayers);
                break;
            case "fans":
                onViewClicked(tvFans);
                break;
            default:
                onViewClicked(tvTipsters);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_fans;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }

    /**
     * The three tab ids switch the visible list and tv_top_left closes the activity; a tab id
     * always reaches this method after the initial tab choice has set mFragmentManager.
     */
    @OnClick({R.id.tv_tipsters, R.id.tv_players, R.id.tv_fans, R.id.tv_top_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tipsters:
                FragmentTransaction tipsters = mFragmentManager.beginTransaction();
                initBottomView(tipsters, tvTipsters);
                // The first pick adds a new fragment and later picks only show it, so a list keeps
                // its loaded data and scroll state while another tab is open.
                if (mFollowTipstersFragment == null) {
                    mFollowTipstersFragment = new FollowTipstersFragment();
                    tipsters.add(R.id.fl_follow_fans_data, mFollowTipstersFragment);
                } else {
                    tipsters.show(mFollowTipstersFragment);
                }
                // commitAllowingStateLoss commits even after the activity state has been saved,
                // where commit() would throw IllegalStateException, at the cost that such a change
                // may be lost on restore.
                tipsters.commitAllowingStateLoss();
                break;
            case R.id.tv_players:
                FragmentTransaction players = mFragmentManager.beginTransaction();
                initBottomView(players, tvPlayers);
                if (mFollowPlayersFragment == null) {
                    mFollowPlayersFragment = new FollowPlayersFragment();
                    players.add(R.id.fl_follow_fans_data, mFollowPlayersFragment);
                } else {
                    players.show(mFollowPlayersFragment);
                }
                players.commitAllowingStateLoss();
                break;
            case R.id.tv_fans:
                FragmentTransaction fans = mFragmentManager.beginTransaction();
                initBottomView(fans, tvFans);
                if (mFollowFansFragment == null) {
                    mFollowFansFragment = new FollowFansFragment();
                    fans.add(R.id.fl_follow_fans_data, mFollowFansFragment);
                } else {
                    fans.show(mFollowFansFragment);
                }
                fans.commitAllowingStateLoss();
                break;
            case R.id.tv_top_left:
                finish();
                break;
        }
    }

    /**
     * This also hides the fragment about to be chosen; the show that the caller adds later in the
     * same transaction makes it visible again, so the call must come before that show. The given
     * label ends up as the only one selected and bold.
     */
    private void initBottomView(FragmentTransaction fragmentTransaction, TextView textView) {
        if (mFollowTipstersFragment != null)
            fragmentTransaction.hide(mFollowTipstersFragment);
        if (mFollowPlayersFragment != null)
            fragmentTransaction.hide(mFollowPlayersFragment);
        if (mFollowFansFragment != null)
            fragmentTransaction.hide(mFollowFansFragment);

        tvTipsters.setSelected(false);
        tvTipsters.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvPlayers.setSelected(false);
        tvPlayers.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvFans.setSelected(false);
        tvFans.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView.setSelected(true);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
