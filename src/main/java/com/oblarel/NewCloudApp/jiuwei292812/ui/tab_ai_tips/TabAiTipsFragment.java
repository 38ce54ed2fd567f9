/*
 * Hosts three tip lists (today, star and VIP) as child fragments in fl_ai_data, switches between
 * them from its tab views, and also handles the back and contact buttons. Each switch runs one
 * transaction that hides every existing child and resets all tab styles, then selects one tab and
 * adds its fragment the first time or shows the kept one. Star and VIP need a logged-in user;
 * otherwise the login screen opens and the tab does not change. A host can ask for a tab through
 * toViewTips, which is queued while the views are unbound and replayed in a post after setup. A
 * GoTodayTipsBean event switches to today. Child fields are recovered from the child fragment
 * manager and onAttachFragment, so restored fragments are reused.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.GoTodayTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.ContactUsActivity;

import org.greenrobot.eventbus.Subscribe;

public class TabAiTipsFragment extends BaseFragment {
    @BindView(R.id.tv_today_tips)
    TextView tvTodayTips;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.tv_vip_tips)
    TextView tvVipTips;
    @BindView(R.id.ll_vip_tips)
    LinearLayout llVipTips;
    private FragmentManager mFragmentManager;
    private TodayTipsFragment mTodayTipsFragment;
    private StarTipsFragment mStarTipsFragment;
    private VipTipsFragment mVipTipsFragment;
    /**
     * Passed as the today fragment's type argument: 0 for todayTips, 1 for within_4h. It takes
     * effect only when that fragment is first created.
     */
    private int sign;
    /** A toViewTips request made before the views exist (MainActivity asks right after adding this fragment). */
    private String mPendingState;

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.tab_ai_tips_fragment, null);
    }

    @Override
    protected void logicBeforInitView() {
        // Children restored with this fragment are already in the child manager, and keeping
        // references stops a tab switch from adding duplicates.
        mFragmentManager = getChildFragmentManager();
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof TodayTipsFragment) {
                mTodayTipsFragment = (TodayTipsFragment) f;
            } else if (f instanceof StarTipsFragment) {
                mStarTipsFragment = (StarTipsFragment) f;
            } else if (f instanceof VipTipsFragment) {
                mVipTipsFragment = (VipTipsFragment) f;
            }
        }
        registerEventBus();
    }

    public void toViewTips(String state) {
        // tvTodayTips is null until the views are bound, so the request is kept for the post in
        // logicAfterInitView.
        if (tvTodayTips == null) {
            mPendingState = state;
            return;
        }
        // state must not be null, because switching on a null string throws; unknown values do
        // nothing. For example, "within_4h" sets sign to 1 and opens today, but if the today
        // fragment already exists it is only shown and keeps its earlier type.
        switch (state) {
            case "todayTips":
                sign = 0;
                onViewClicked(tvTodayTips);
                break;
            case "within_4h":
                sign = 1;
                onViewClicked(tvTodayTips);
                break;
            case "starVip":
                onViewClicked(llStar);
                break;
            case "vipTips":
                onViewClicked(llVipTips);
                break;
        }
    }

    @Override
    protected void logicAfterInitView() {
        // Once the host had its chance to call toViewTips: opens the tab asked for early, and today if none is shown.
        tvTodayTips.post(() -> {
            if (mPendingState != null)
                toViewTips(mPendingState);
            // For example, a queued "vipTips" with no user opens login and adds nothing, so this
            // check then opens today.
            if (mTodayTipsFragment == null && mStarTipsFragment == null && mVipTipsFragment == null)
                onViewClicked(tvTodayTips);
        });
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return null;
    }

    @OnClick({R.id.font_back, R.id.tv_today_tips, R.id.ll_star, R.id.ll_vip_tips, R.id.iv_top_right})
    public void onViewClicked(View view) {
        FragmentTransaction ft;
        switch (view.getId()) {
            case R.id.font_back:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.tv_today_tips:
                ft = mFragmentManager.beginTransaction();
                initBottomView(ft);
                tvTodayTips.setSelected(true);
                tvTodayTips.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (mTodayTipsFragment == null) {
                    mTodayTipsFragment = new TodayTipsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",sign);
                    mTodayTipsFragment.setArguments(bundle);
                    ft.add(R.id.fl_ai_data, mTodayTipsFragment);
                } else {
                    ft.show(mTodayTipsFragment);
                }
                ft.commitAllowingStateLoss();
                break;
            case R.id.ll_star:
                // The check comes before initBottomView, so without a user the current tab stays
                // selected and visible.
                if (UserInfoHelper.getInstance().getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                ft = mFragmentManager.beginTransaction();
                initBottomView(ft);
                // Both the container and its label are marked selected, and initBottomView clears
                // both.
                llStar.setSelected(true);
                tvStar.setSelected(true);
                tvStar.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (mStarTipsFragment == null) {
                    mStarTipsFragment = new StarTipsFragment();
                    ft.add(R.id.fl_ai_data, mStarTipsFragment);
                } else {
                    ft.show(mStarTipsFragment);
                }
                ft.commitAllowingStateLoss();
                break;
            case R.id.ll_vip_tips:
                if (UserInfoHelper.getInstance().getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                ft = mFragmentManager.beginTransaction();
                initBottomView(ft);
                llVipTips.setSelected(true);
                tvVipTips.setSelected(true);
                tvVipTips.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (mVipTipsFragment == null) {
                    mVipTipsFragment = new VipTipsFragment();
                    ft.add(R.id.fl_ai_data, mVipTipsFragment);
                } else {
                    ft.show(mVipTipsFragment);
                }
                ft.commitAllowingStateLoss();
                break;
            case R.id.iv_top_right:
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;

        }
    }

    /**
     * Hides every created child and returns all three tabs to unselected normal text. Callers then
     * select one tab, and because these hides come before their add or show, that fragment ends
     * visible.
     */
    private void initBottomView(FragmentTransaction ft) {
        if (mTodayTipsFragment != null) {
            ft.hide(mTodayTipsFragment);
        }
        if (mStarTipsFragment != null) {
            ft.hide(mStarTipsFragment);
        }
        if (mVipTipsFragment != null) {
            ft.hide(mVipTipsFragment);
        }
        llStar.setSelected(false);
        tvStar.setSelected(false);
        tvStar.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        llVipTips.setSelected(false);
        tvVipTips.setSelected(false);
        tvVipTips.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvTodayTips.setSelected(false);
        tvTodayTips.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Subscribe
    public void onMessageEvent(GoTodayTipsBean entity) {
        onViewClicked(tvTodayTips);
    }


    @Override
    public void onAttachFragment(Fragment childFragment) {
        if (mTodayTipsFragment == null && childFragment instanceof TodayTipsFragment) {
            mTodayTipsFragment = (TodayTipsFragment) childFragment;
        }
        if (mStarTipsFragment == null && childFragment instanceof StarTipsFragment) {
            mStarTipsFragment = (StarTipsFragment) childFragment;
        }
        if (mVipTipsFragment == null && childFragment instanceof VipTipsFragment) {
            mVipTipsFragment = (VipTipsFragment) childFragment;
        }
    }
}
