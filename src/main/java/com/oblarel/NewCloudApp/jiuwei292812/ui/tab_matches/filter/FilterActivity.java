/*
 * Hosts two filter tabs, leagues and country, and swaps between them inside one container. The
 * activity reads a MatchesChangeBean from its launching intent, then runs the leagues tab click
 * itself so that tab opens first. Each tab click hides whichever fragments already exist and marks
 * the chosen header selected and bold. It then either adds that tab's fragment once, with
 * arguments copied from the bean plus the intent's round_id, or shows the one already added.
 * Fragments are looked up by tag before the views are set up, so that lookup happens before any
 * click handling.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.filter;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.MatchesChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.DataSearchActivity;

public class FilterActivity extends BaseActivity {

    @BindView(R.id.tv_leagues)
    TextView tvLeagues;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    private FragmentManager mFragmentManager;
    /**
     * Kept across tab switches so each fragment is added at most once and afterwards only shown or
     * hidden; null until its tab is first opened or a restored one is found by tag.
     */
    private FilterLeaguesFragment mFilterLeaguesFragment;
    private FilterCountryFragment mFilterCountryFragment;
    /**
     * Set from the intent extra; while it is null, both tab clicks return before touching any
     * fragment, so the container stays empty.
     */
    private MatchesChangeBean matchesChangeBean;

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }

    @Override
    protected void logicBeforeInitView() {
        mFragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores earlier tabs; reuse them instead of adding new ones.
        mFilterLeaguesFragment = (FilterLeaguesFragment) mFragmentManager.findFragmentByTag("FilterLeaguesFragment");
        mFilterCountryFragment = (FilterCountryFragment) mFragmentManager.findFragmentByTag("FilterCountryFragment");
    }

    @Override
    protected void logicAfterInitView() {
        // Read before the first tab click, because both tab branches need the bean's status, date
        // and type.
        matchesChangeBean = (MatchesChangeBean) getIntent().getSerializableExtra("matchesChangeBean");
        // Opens the leagues tab by default, going through the same path as a user's tap.
        onViewClicked(tvLeagues);
    }

    @OnClick({R.id.tv_top_left, R.id.font_search, R.id.tv_leagues, R.id.tv_country})
    public void onViewClicked(View view) {
        // A new transaction for every click; only the two tab branches commit it.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.font_search:
                startActivity(new Intent(this, DataSearchActivity.class));
                break;
            case R.id.tv_leagues:
                if (matchesChangeBean == null) return;
                initTopView(transaction, tvLeagues);
                if (mFilterLeaguesFragment == null) {
                    mFilterLeaguesFragment = new FilterLeaguesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", matchesChangeBean.getStatus());
                    bundle.putString("date", matchesChangeBean.getDate());
                    bundle.putInt("type", matchesChangeBean.getType());
                    // round_id is 0 when the caller passed none; the country fragment treats only
                    // a positive value as the cue to return its choice through setResult rather
                    // than the event bus.
                    bundle.putInt("round_id", getIntent().getIntExtra("round_id",0));
                    mFilterLeaguesFragment.setArguments(bundle);
                    // Tagged with the same string that logicBeforeInitView looks up, so a
                    // recreated activity finds this fragment again instead of adding a second one.
                    transaction.add(R.id.fl_data, mFilterLeaguesFragment, "FilterLeaguesFragment");
                } else {
                    transaction.show(mFilterLeaguesFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after state has been
                // saved, at the cost of losing the change if the activity is then restored.
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_country:
                if (matchesChangeBean == null) return;
                initTopView(transaction, tvCountry);
                if (mFilterCountryFragment == null) {
                    mFilterCountryFragment = new FilterCountryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", matchesChangeBean.getStatus());
                    bundle.putString("date", matchesChangeBean.getDate());
                    bundle.putInt("type", matchesChangeBean.getType());
                    bundle.putInt("round_id",getIntent().getIntExtra("round_id",0));
                    mFilterCountryFragment.setArguments(bundle);
                    transaction.add(R.id.fl_data, mFilterCountryFragment, "FilterCountryFragment");
                } else {
                    transaction.show(mFilterCountryFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Hides any fragment already created and resets both headers to unselected, normal type before
     * marking tvSelect. The caller adds or shows the chosen fragment in the same transaction, so
     * the hide and the show take effect together.
     */
    private void initTopView(FragmentTransaction ft, TextView tvSelect) {
        if (mFilterLeaguesFragment != null) {
            ft.hide(mFilterLeaguesFragment);
        }
        if (mFilterCountryFragment != null) {
            ft.hide(mFilterCountryFragment);
        }
        tvLeagues.setSelected(false);
        tvLeagues.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvCountry.setSelected(false);
        tvCountry.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvSelect.setSelected(true);
        tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }
}
