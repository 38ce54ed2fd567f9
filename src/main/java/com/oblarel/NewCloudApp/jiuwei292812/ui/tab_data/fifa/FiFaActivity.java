/*
 * Shows one of two tab fragments, clubs or countries, in the fl_data container, with a title bar
 * holding back and search buttons. The tab labels and onClick share the fragment manager and the
 * two fragment fields. Each fragment is added once under a tag and is later only hidden or shown,
 * so it keeps its state when the user switches tabs. logicBeforeInitView must run before
 * logicAfterInitView, because the tab switching needs the manager it stores.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.fifa;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.DataSearchActivity;

public class FiFaActivity extends BaseActivity {

    @BindView(R.id.tv_club)
    TextView tvClub;
    @BindView(R.id.tv_country)
    TextView tvCountry;

    /**
     * Fetched once before the views are set up; every tab switch builds its transaction from it.
     */
    private FragmentManager mFragmentManager;
    /**
     * Each fragment field stays null until its tab is first opened or is found again after
     * recreation; onClick relies on that null to choose between add and show.
     */
    private FiFaClubFragment mFiFaClubFragment;
    private FiFaCountryFragment mFiFaCountryFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fi_fa;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return null;
    }

    @Override
    protected void logicBeforeInitView() {
        mFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void logicAfterInitView() {
        // The "type" extra picks the starting tab: 1 (also the default when the extra is absent)
        // opens clubs, 2 opens countries. Any other value leaves no tab selected and no fragment
        // shown.
        // After recreation the fragment manager has already restored any tab that was added, so
        // pick those up instead of adding new ones.
        mFiFaClubFragment = (FiFaClubFragment) mFragmentManager.findFragmentByTag("tab_club");
        mFiFaCountryFragment = (FiFaCountryFragment) mFragmentManager.findFragmentByTag("tab_country");
        int type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                onClick(tvClub);
                break;
            case 2:
                onClick(tvCountry);
                break;
        }
    }

    @OnClick({R.id.tv_top_left, R.id.tv_club, R.id.tv_country, R.id.font_search})
    public void onClick(View view) {
        // A transaction is begun for every click, but only the two tab branches commit it. For
        // back and search it is simply dropped.
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_club:
                initTopView(mTransaction, tvClub);
                // The first visit adds the fragment under the tag that logicAfterInitView looks
                // up; later visits only show the instance that is already there.
                if (mFiFaClubFragment == null) {
                    mFiFaClubFragment = new FiFaClubFragment();
                    mTransaction.add(R.id.fl_data, mFiFaClubFragment, "tab_club");
                } else {
                    mTransaction.show(mFiFaClubFragment);
                }
                // Allowing state loss lets a tab switch go through even after the activity state
                // has been saved. The switch may then be missing when the activity is restored.
                mTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_country:
                initTopView(mTransaction, tvCountry);
                if (mFiFaCountryFragment == null) {
                    mFiFaCountryFragment = new FiFaCountryFragment();
                    mTransaction.add(R.id.fl_data, mFiFaCountryFragment, "tab_country");
                } else {
                    mTransaction.show(mFiFaCountryFragment);
                }
                mTransaction.commitAllowingStateLoss();
                break;
            case R.id.font_search:
                startActivity(new Intent(FiFaActivity.this, DataSearchActivity.class));
                break;
        }
    }

    /**
     * Hides every existing fragment in the caller's transaction, so that after the caller adds or
     * shows its own fragment exactly one tab is visible. It then resets both labels to unselected
     * and normal weight, and marks the given label selected and bold.
     */
    private void initTopView(FragmentTransaction transaction, TextView view) {
        if (mFiFaClubFragment != null) {
            transaction.hide(mFiFaClubFragment);
        }
        if (mFiFaCountryFragment != null) {
            transaction.hide(mFiFaCountryFragment);
        }
        tvClub.setSelected(false);
        tvClub.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvCountry.setSelected(false);
        tvCountry.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view.setSelected(true);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
