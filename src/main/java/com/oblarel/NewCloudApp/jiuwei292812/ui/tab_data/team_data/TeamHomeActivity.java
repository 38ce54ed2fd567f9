/*
 * Shows a team's home screen, with a header holding the logo and name read from intent extras, and
 * three tabs (club, schedule, tables). The three tab fragments share the container fl_data.
 * Switching tabs hides every fragment created so far, then adds or shows the chosen one. Fragments
 * are first looked up by tag so a recreated activity reuses the instances the manager restored.
 * Every tap goes through onClick, which logicAfterInitView also calls directly to open the club
 * tab. A question panel is moved off-screen at start and toggled by its icon, and the top-right
 * icon shares a screenshot of the activity.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.view.CustomRoundAngleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;

public class TeamHomeActivity extends BaseActivity {
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_team_logo)
    CustomRoundAngleImageView ivTeamLogo;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_club)
    TextView tvClub;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_tables)
    TextView tvTables;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.iv_top_right)
    ImageView iv_top_right;
    /**
     * Cached tab fragments: null until a tab is first opened or restored by tag; once non-null the
     * fragment is already in the manager, so it is shown rather than added again.
     */
    private TeamClubFragment mTeamClubFragment;
    private TeamScheduleFragment mTeamScheduleFragment;
    private TeamTablesFragment mTeamTablesFragment;
    private FragmentManager mFragmentManager;

    @Override
    protected void logicBeforeInitView() {
        // The tags looked up here must match the ones used by the add calls in onClick, or a
        // recreated activity would add a second copy on top of the restored fragment.
        mFragmentManager = getSupportFragmentManager();
        mTeamClubFragment = (TeamClubFragment) mFragmentManager.findFragmentByTag("team_club");
        mTeamScheduleFragment = (TeamScheduleFragment) mFragmentManager.findFragmentByTag("team_schedule");
        mTeamTablesFragment = (TeamTablesFragment) mFragmentManager.findFragmentByTag("team_tables");
    }

    @Override
    protected void logicAfterInitView() {
        tvTopTitle.setText(R.string.club);
        iv_top_right.setImageResource(R.mipmap.share_icon);
        iv_top_right.setVisibility(View.VISIBLE);
        initQuestion();
        // Name and icon come only from the launching intent; the schedule tab later reads the same
        // name extra again.
        String teamName = getIntent().getStringExtra("teamName");
        String teamIcon = getIntent().getStringExtra("teamIcon");
        Glide.with(this).load(teamIcon).placeholder(R.mipmap.league_default_icon).into(ivTeamLogo);
        tvTeamName.setText(teamName);
        // Reuses the click handler with the club tab so the first screen goes through the same
        // hide/add path as a user tap.
        onClick(tvClub);
    }

    @OnClick({R.id.tv_top_left, R.id.tv_club, R.id.tv_tables, R.id.tv_schedule, R.id.iv_question,R.id.iv_top_right})
    public void onClick(View v) {
        // A transaction is begun on every click, but only the three tab branches commit it.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.tv_club:
                // Hiding runs in the same transaction as the add or show, so after the commit only
                // the chosen fragment is visible.
                initTopView(ft, tvClub);
                if (mTeamClubFragment == null) {
                    mTeamClubFragment = new TeamClubFragment();
                    Bundle bundle = new Bundle();
                    // The fragment gets teamId as an argument; a missing extra arrives as 0.
                    bundle.putInt("teamId", getIntent().getIntExtra("teamId", 0));
                    mTeamClubFragment.setArguments(bundle);
                    ft.add(R.id.fl_data, mTeamClubFragment, "team_club");
                } else {
                    ft.show(mTeamClubFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // has been saved, accepting that this change may be lost on restore.
                ft.commitAllowingStateLoss();
                break;
            case R.id.tv_schedule:
                initTopView(ft, tvSchedule);
                if (mTeamScheduleFragment == null) {
                    mTeamScheduleFragment = new TeamScheduleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("teamId", getIntent().getIntExtra("teamId", 0));
                    // Only the schedule tab receives teamName alongside teamId.
                    bundle.putString("teamName", getIntent().getStringExtra("teamName"));
                    mTeamScheduleFragment.setArguments(bundle);
                    ft.add(R.id.fl_data, mTeamScheduleFragment, "team_schedule");
                } else {
                    ft.show(mTeamScheduleFragment);
                }
                ft.commitAllowingStateLoss();
                break;
            case R.id.tv_tables:
                initTopView(ft, tvTables);
                if (mTeamTablesFragment == null) {
                    mTeamTablesFragment = new TeamTablesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("teamId", getIntent().getIntExtra("teamId", 0));
                    mTeamTablesFragment.setArguments(bundle);
                    ft.add(R.id.fl_data, mTeamTablesFragment, "team_tables");
                } else {
                    ft.show(mTeamTablesFragment);
                }
                ft.commitAllowingStateLoss();
                break;
            case R.id.iv_question:
                // If the panel is visible it slides right by its own width over 500 ms and is set
                // invisible at the end; otherwise it is made visible first and slides back to
                // offset 0 over 1000 ms.
                if (llQuestion.getVisibility() == View.VISIBLE) {
                    llQuestion.animate()
                            .translationX(llQuestion.getWidth())
                            .translationY(0)
                            .setDuration(500)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    llQuestion.setVisibility(View.INVISIBLE);
                                }
                            });
                } else {
                    llQuestion.setVisibility(View.VISIBLE);
                    llQuestion.animate()
                            .translationX(0)
                            .translationY(0)
                            .setDuration(1000)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                }
                break;
            case R.id.iv_top_right:
                // Shows a loading indicator before capturing the activity and handing the image to
                // the share helper; the Handler callback dismisses the indicator when a message
                // arrives, and returning false leaves the message to the Handler's normal
                // handling.
                loading();
                MyShotShareUtils.showShotShare(this, MyShotShareUtils.activityShot(this), new Handler(msg -> {
                    dismissLoad();
                    return false;
                }));
                break;
            default:
                break;
        }
    }

    /**
     * Clears the selected state and bold typeface from all three tabs and hides every fragment
     * created so far, then marks only the given tab selected and bold.
     */
    private void initTopView(FragmentTransaction ft, TextView view) {
        if (mTeamClubFragment != null) {
            ft.hide(mTeamClubFragment);
        }
        if (mTeamScheduleFragment != null) {
            ft.hide(mTeamScheduleFragment);
        }
        if (mTeamTablesFragment != null) {
            ft.hide(mTeamTablesFragment);
        }
        tvClub.setSelected(false);
        tvClub.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTables.setSelected(false);
        tvTables.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvSchedule.setSelected(false);
        tvSchedule.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view.setSelected(true);
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    private void initQuestion() {
        // Posting defers the slide until after layout, so getWidth returns the measured width; run
        // earlier it would read 0 and the panel would not move off-screen.
        llQuestion.post(() -> {
            llQuestion.animate()
                    .translationX(llQuestion.getWidth())
                    .translationY(0)
                    .setDuration(500)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            llQuestion.setVisibility(View.INVISIBLE);
                        }
                    });
        });
    }


    @Override
    protected BasePresenterCml getPresenter() {
        // The screen uses no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound to this activity, including fl_data for the tab
        // fragments.
        return R.layout.activity_team_home;
    }

}
