/*
 * Hosts two ranking screens, tipsters and players, in one container and switches between them with
 * two tabs. It also has buttons for the rules page and a tipster group search. The child fragments
 * are looked up by their class-name tag before the views are built, so after recreation the
 * existing instances are reused. Each tab switch runs one transaction that hides both children,
 * then adds the chosen one on first use or shows it again.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.TipsterGroupSearchActivity;

public class TabTipstersFragment extends BaseFragment {
    @BindView(R.id.tv_tipsters_rank)
    TextView tvTipstersRank;
    @BindView(R.id.tv_players_bank)
    TextView tvPlayersBank;

    private FragmentManager mFragmentManager;
    private TipstersRankFragment mTipstersRankFragment;
    private PlayersRankFragment mPlayersRankFragment;

    @Override
    protected void logicBeforInitView() {
        mFragmentManager = this.getChildFragmentManager();
        // Both lookups are null on first creation. They are non-null when the child fragment
        // manager restored the fragments, which stops onViewClicked from adding a duplicate.
        mTipstersRankFragment = (TipstersRankFragment) mFragmentManager.findFragmentByTag(TipstersRankFragment.class.getName());
        mPlayersRankFragment = (PlayersRankFragment) mFragmentManager.findFragmentByTag(PlayersRankFragment.class.getName());
    }

    @Override
    protected BasePresenterCml setPresenter() {
        // No presenter: this fragment only arranges its child fragments.
        return null;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_tipsters_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        // Opens on the tipsters tab, which also adds that child fragment.
        onViewClicked(tvTipstersRank);
    }


    @OnClick({R.id.tv_tipsters_rank, R.id.tv_players_bank, R.id.tv_search, R.id.font_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.font_top_right:
                // The rules page follows the selected tab: "tipsters" when the tipsters tab is
                // selected, otherwise "players".
                if (tvTipstersRank.isSelected()) {
                    startActivity(new Intent(getActivity(), RankDesActivity.class).putExtra("type", "tipsters"));
                } else {
                    startActivity(new Intent(getActivity(), RankDesActivity.class).putExtra("type", "players"));
                }
                break;
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), TipsterGroupSearchActivity.class));
                break;
            case R.id.tv_tipsters_rank:
                FragmentTransaction mTransView = mFragmentManager.beginTransaction();
                initBottomView(mTransView, tvTipstersRank);
                // The first visit creates the fragment and adds it under its class-name tag, which
                // logicBeforInitView uses to find it again; later visits only show it.
                if (mTipstersRankFragment == null) {
                    mTipstersRankFragment = new TipstersRankFragment();
                    mTransView.add(R.id.fl_rank_data, mTipstersRankFragment, TipstersRankFragment.class.getName());
                } else {
                    mTransView.show(mTipstersRankFragment);
                }
                // commitAllowingStateLoss runs the switch even after the state has been saved, but
                // the change may then be missing when the state is restored.
                mTransView.commitAllowingStateLoss();
                break;
            case R.id.tv_players_bank:
                mTransView = mFragmentManager.beginTransaction();
                initBottomView(mTransView, tvPlayersBank);
                if (mPlayersRankFragment == null) {
                    mPlayersRankFragment = new PlayersRankFragment();
                    mTransView.add(R.id.fl_rank_data, mPlayersRankFragment, PlayersRankFragment.class.getName());
                } else {
                    mTransView.show(mPlayersRankFragment);
                }
                mTransView.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Hides whichever children exist in the given transaction, then gives the selected look and
     * bold type to the given tab only.
     */
    private void initBottomView(FragmentTransaction mTransView, TextView view) {
        if (mTipstersRankFragment != null) {
            mTransView.hide(mTipstersRankFragment);
        }
        if (mPlayersRankFragment != null) {
            mTransView.hide(mPlayersRankFragment);
        }

        tvTipstersRank.setSelected(false);
        tvTipstersRank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvPlayersBank.setSelected(false);
        tvPlayersBank.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        view.setSelected(true);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
