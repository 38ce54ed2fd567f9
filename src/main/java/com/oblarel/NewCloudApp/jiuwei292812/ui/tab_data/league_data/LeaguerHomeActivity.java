/*
 * Loads one league's details through LeaguerHomePresenter, then builds three tabs lazily in
 * fl_data. onLeaguesDetail stores the detail bean and season and opens the schedule tab by calling
 * onClick(tvSchedule). Each tab click hides all existing tab fragments, then either creates its
 * own fragment on first use, with the current season in its arguments, or shows the existing one.
 * Tab clicks do nothing until the detail has arrived, and logicBeforeInitView reattaches fragments
 * the FragmentManager restored, so no tab is added twice.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.view.ScrollPickerView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.LeagueHomeQuestionAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeagueHomeQuestionBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.LeagueTablesUpdataBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.LeaguerHomePresenter;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeaguerHomeUi;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * League home: header with the season picker, and the schedule, standings and top scorers tabs in
 * fl_data. Opened with the String extra "sclassId". A season change is posted as
 * LeagueTablesUpdataBean; a tab created later gets the current season in its arguments.
 */
public class LeaguerHomeActivity extends BaseActivity implements LeaguerHomeUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView iv_top_right;
    @BindView(R.id.iv_league_logo)
    ImageView ivLeagueLogo;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_tables)
    TextView tvTables;
    @BindView(R.id.tv_top_scorers)
    TextView tvTopScorers;
    /**
     * Legend panel toggled by iv_question and filled once in logicAfterInitView.
     */
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;

    private LeaguerHomePresenter presenter;
    private FragmentManager mFragmentManager;
    /**
     * Null until onLeaguesDetail runs; the tab and season clicks check it before doing anything.
     */
    private LeaguerDetailBean mLeaguerDetailBean;
    private String mSclassId;
    /**
     * The season shown in tvSeason and given to each tab created afterwards; only onLeaguesDetail
     * and the season dialog change it.
     */
    private String mSeason;
    /**
     * Each tab fragment stays null until its first tab click, unless logicBeforeInitView recovers
     * it from the FragmentManager.
     */
    private Fragment mScheduleFragment;
    private Fragment mTablesFragment;
    private Fragment mTopScorersFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leaguer_home;
    }

    @Override
    protected void logicBeforeInitView() {
        mFragmentManager = getSupportFragmentManager();
        // After a restore the FragmentManager already holds the tab fragments; without this scan a
        // tab click would add a second copy over them in fl_data.
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof LeagueScheduleFragment) {
                mScheduleFragment = f;
            } else if (f instanceof LeagueTablesFragment || f instanceof LeagueTablesGroupFragment) {
                mTablesFragment = f;
            } else if (f instanceof LeagueTopScorersFragment) {
                mTopScorersFragment = f;
            }
        }
    }

    @Override
    protected BasePresenterCml getPresenter() {
        // Kept as LeaguerHomePresenter so logicAfterInitView can call getLeaguesDetail.
        presenter = new LeaguerHomePresenter(this);
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        // A missing extra leaves mSclassId null, and it is passed on as is to the presenter and to
        // the top scorers tab.
        mSclassId = getIntent().getStringExtra("sclassId");
        iv_top_right.setImageResource(R.mipmap.share_icon);
        iv_top_right.setVisibility(View.VISIBLE);

        List<LeagueHomeQuestionBean> questions = new ArrayList<>();
        questions.add(new LeagueHomeQuestionBean(getString(R.string.legend_gp), getString(R.string.legend_gp_des)));
        questions.add(new LeagueHomeQuestionBean(getString(R.string.legend_w_d_l), getString(R.string.legend_w_d_l_des)));
        questions.add(new LeagueHomeQuestionBean(getString(R.string.legend_gf_ga), getString(R.string.legend_gf_ga_des)));
        questions.add(new LeagueHomeQuestionBean(getString(R.string.legend_p), getString(R.string.legend_p_des)));
        questions.add(new LeagueHomeQuestionBean(getString(R.string.legend_h_a), getString(R.string.legend_h_a_des)));
        rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        rvQuestion.setAdapter(new LeagueHomeQuestionAdapter(R.layout.item_league_home_question, questions));

        // Closed by dismissLoad() in onLeaguesDetail or fail.
        loading();
        presenter.getLeaguesDetail(mSclassId);
    }

    @Override
    public void onLeaguesDetail(LeaguerDetailBean leaguerDetailBean) {
        dismissLoad();
        // A null tvTopTitle means the views are no longer bound, so the reply is dropped once the
        // loader is closed.
        if (tvTopTitle == null) {
            return;
        }
        mLeaguerDetailBean = leaguerDetailBean;
        // The current season first; a league without one starts on the newest listed season.
        mSeason = leaguerDetailBean.getCurr_matchSeason();
        // Example: with an empty current season and the list [a, b], a is chosen. If the list is
        // empty too, mSeason stays empty and tv_season clicks do nothing, because that click also
        // requires a non-empty list.
        if (TextUtils.isEmpty(mSeason) && leaguerDetailBean.getSeasonList().size() > 0) {
            mSeason = leaguerDetailBean.getSeasonList().get(0);
        }
        tvTopTitle.setText(leaguerDetailBean.getName(this));
        tvLeagueName.setText(leaguerDetailBean.getName(this));
        tvSeason.setText(mSeason);
        Glide.with(this).load(leaguerDetailBean.getSclassImg()).placeholder(R.mipmap.league_default_icon).into(ivLeagueLogo);
        // Calling onClick directly runs the same path as a tap, so the schedule tab is the first
        // one shown.
        onClick(tvSchedule);
    }

    @OnClick({R.id.tv_top_left, R.id.iv_top_right, R.id.tv_season, R.id.iv_question, R.id.tv_schedule, R.id.tv_tables, R.id.tv_top_scorers})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.iv_top_right:
                loading();
                // The screenshot goes to the share helper, whose Handler callback closes the
                // loader; returning false lets the Handler still handle the message itself.
                MyShotShareUtils.showShotShare(this, MyShotShareUtils.activityShot(this), new Handler(msg -> {
                    dismissLoad();
                    return false;
                }));
                break;
            case R.id.iv_question:
                llQuestion.setVisibility(llQuestion.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_season:
                // The picker opens only once the detail is loaded and at least one season exists.
                if (mLeaguerDetailBean != null && mLeaguerDetailBean.getSeasonList().size() > 0) {
                    showSeasonDialog(mLeaguerDetailBean.getSeasonList());
                }
                break;
            case R.id.tv_schedule:
                // Tabs cannot be built before the detail arrives, so the click returns without
                // starting a transaction.
                if (mLeaguerDetailBean == null) {
                    return;
                }
                // initTopView hides every tab first, so after the commit only this tab's fragment
                // is visible.
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                initTopView(ft, tvSchedule);
                if (mScheduleFragment == null) {
                    mScheduleFragment = new LeagueScheduleFragment();
                    // The arguments carry the detail bean and the season at creation time; later
                    // season changes reach the fragment only through the LeagueTablesUpdataBean
                    // event.
                    mScheduleFragment.setArguments(getDetailArgs());
                    ft.add(R.id.fl_data, mScheduleFragment);
                } else {
                    ft.show(mScheduleFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after the activity's
                // state was saved, at the cost of losing it if the activity is then recreated.
                ft.commitAllowingStateLoss();
                break;
            case R.id.tv_tables:
                if (mLeaguerDetailBean == null) {
                    return;
                }
                ft = mFragmentManager.beginTransaction();
                initTopView(ft, tvTables);
                // Created once, so the kind read at that moment decides the class for the rest of
                // the activity's life.
                if (mTablesFragment == null) {
                    // A cup (kind "2") shows its group tables, a league its standings.
                    mTablesFragment = TextUtils.equals(mLeaguerDetailBean.getKind(), "2") ? new LeagueTablesGroupFragment() : new LeagueTablesFragment();
                    mTablesFragment.setArguments(getDetailArgs());
                    ft.add(R.id.fl_data, mTablesFragment);
                } else {
                    ft.show(mTablesFragment);
                }
                ft.commitAllowingStateLoss();
                break;
            case R.id.tv_top_scorers:
                if (mLeaguerDetailBean == null) {
                    return;
                }
                ft = mFragmentManager.beginTransaction();
                initTopView(ft, tvTopScorers);
                if (mTopScorersFragment == null) {
                    mTopScorersFragment = new LeagueTopScorersFragment();
                    // Unlike the other two tabs, this one gets only the sclassId and season, not
                    // the detail bean.
                    Bundle bundle = new Bundle();
                    bundle.putString("sclassId", mSclassId);
                    bundle.putString("season", mSeason);
                    mTopScorersFragment.setArguments(bundle);
                    ft.add(R.id.fl_data, mTopScorersFragment);
                } else {
                    ft.show(mTopScorersFragment);
                }
                ft.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Shared by the schedule and table tabs; putSerializable means LeaguerDetailBean must stay
     * Serializable.
     */
    private Bundle getDetailArgs() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LeaguerDetailBean", mLeaguerDetailBean);
        bundle.putString("season", mSeason);
        return bundle;
    }

    /**
     * Hides every tab fragment in the transaction and marks the given tab selected and bold.
     */
    private void initTopView(FragmentTransaction ft, TextView view) {
        if (mScheduleFragment != null) {
            ft.hide(mScheduleFragment);
        }
        if (mTablesFragment != null) {
            ft.hide(mTablesFragment);
        }
        if (mTopScorersFragment != null) {
            ft.hide(mTopScorersFragment);
        }
        // All three tabs are reset before the chosen one is marked, so exactly one ends up
        // selected and bold.
        tvSchedule.setSelected(false);
        tvSchedule.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTables.setSelected(false);
        tvTables.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTopScorers.setSelected(false);
        tvTopScorers.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view.setSelected(true);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Opens a full-width picker at the bottom of the screen with the seasons in list order,
     * preselecting mSeason or else the first entry. OK applies a changed season; cancel or a tap
     * outside leaves it as it was.
     */
    public void showSeasonDialog(List<String> list) {
        Dialog dialog = new Dialog(this, R.style.date_picker);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window's width is set to the display's pixel width, so the picker spans the screen.
        lp.width = displayMetrics.widthPixels;
        window.setAttributes(lp);
        dialog.show();
        ScrollPickerView view = dialog.findViewById(R.id.scroll_data);
        view.setData(list);
        // If mSeason is not in the list, for example when it is null, the first season is
        // preselected.
        if (list.contains(mSeason)) {
            view.setSelected(mSeason);
        } else {
            view.setSelected(0);
        }
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            // getCurrentSelected is an index into the same list that was given to setData.
            String season = list.get(view.getCurrentSelected());
            // Picking the season already shown does nothing, so no reload event is sent.
            if (TextUtils.equals(season, mSeason)) {
                return;
            }
            mSeason = season;
            tvSeason.setText(mSeason);
            // Tabs already created reload through the event; later ones read mSeason.
            EventBus.getDefault().post(new LeagueTablesUpdataBean(mSeason));
        });
    }

    @Override
    public void fail(int code, String msg) {
        // Only the loader is closed; the tabs stay unbuilt after a failed detail load, since every
        // tab click waits for mLeaguerDetailBean.
        dismissLoad();
        toastShort(msg);
    }
}
