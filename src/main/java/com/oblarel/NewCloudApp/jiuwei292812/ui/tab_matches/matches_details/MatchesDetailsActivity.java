/*
 * Shows one football match in detail: a header with score, state, event icons on a time bar,
 * technical stats and odds, plus five tabs backed by fragments inside fl_data. logicAfterInitView
 * reads the intent extras and asks the presenter for the details. The onMatchDetails callback
 * renders the header, opens the Tips or Analysis tab, starts a one-minute refresh and subscribes
 * to socket pushes. setMatchesData is the one render path, used by the callback, the socket
 * listener and the timer, and all three work on the same mMatchDetailsBean. onDestroy leaves the
 * socket group and stops the listener and the timer.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.DensityTools;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.EventListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchDetailsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.NewScheduleBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ScheduleEventBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ScheduleOddsOnBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.CollectChangeBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesDetailsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.PublishMyTipActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.TeamHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.analysis.MatchesAnalysisFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.odds.MatchesOddsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesDetailsUi;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MatchesDetailsUi so that MatchesDetailsPresenter can report back through
 * onMatchDetails, onCollectMatches and fail.
 */
public class MatchesDetailsActivity extends BaseActivity implements MatchesDetailsUi {


    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.tv_match_score)
    TextView tvMatchScore;
    @BindView(R.id.tv_match_state)
    TextView tvMatchState;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Strip that holds the minute-based event icons. setMatchesData re-adds it to rlProgerss on
     * every render, and its width sets the scale that addImage uses.
     */
    @BindView(R.id.ll_progerss)
    LinearLayout llProgerss;
    /**
     * Parent of progressBar, llProgerss and the event icons. setMatchesData returns early while
     * this is null, so nothing renders before the views are bound.
     */
    @BindView(R.id.rl_progerss)
    RelativeLayout rlProgerss;
    /**
     * Shown for every handled state except "0", where llWillBtn is shown instead.
     */
    @BindView(R.id.ll_matchesing)
    LinearLayout llMatchesIng;
    @BindView(R.id.ll_match_type)
    LinearLayout llMatchType;
    @BindView(R.id.ll_will_btn)
    LinearLayout llWillBtn;
    /**
     * Technical-stats block. It is hidden at the start of each stats pass and shown again once any
     * entry has a recognised leixing.
     */
    @BindView(R.id.ll_technic)
    LinearLayout llTechnic;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Per-team corner, red and yellow counts. Each one is hidden when its count is zero.
     */
    @BindView(R.id.tv_home_flag_num)
    TextView tvHomeFlagNum;
    @BindView(R.id.tv_home_red_num)
    TextView tvHomeRedNum;
    @BindView(R.id.tv_home_yellow_num)
    TextView tvHomeYellowNum;
    @BindView(R.id.tv_guest_flag_num)
    TextView tvGuestFlagNum;
    @BindView(R.id.tv_guest_red_num)
    TextView tvGuestRedNum;
    @BindView(R.id.tv_guest_yellow_num)
    TextView tvGuestYellowNum;

    // technic
    @BindView(R.id.tv_left_1)
    TextView tvLeft1;
    @BindView(R.id.tv_left_2)
    TextView tvLeft2;
    @BindView(R.id.tv_left_3)
    TextView tvLeft3;
    @BindView(R.id.tv_left_4)
    TextView tvLeft4;
    @BindView(R.id.tv_left_5)
    TextView tvLeft5;
    @BindView(R.id.tv_right_1)
    TextView tvRight1;
    @BindView(R.id.tv_right_2)
    TextView tvRight2;
    @BindView(R.id.tv_right_3)
    TextView tvRight3;
    @BindView(R.id.tv_right_4)
    TextView tvRight4;
    @BindView(R.id.tv_right_5)
    TextView tvRight5;
    /**
     * One bar per technical row. Rows 1 to 4 use home+away as max, and row 5 uses a fixed 10000
     * scale for a percentage.
     */
    @BindView(R.id.progress_bar1)
    ProgressBar progressBar1;
    @BindView(R.id.progress_bar2)
    ProgressBar progressBar2;
    @BindView(R.id.progress_bar3)
    ProgressBar progressBar3;
    @BindView(R.id.progress_bar4)
    ProgressBar progressBar4;
    @BindView(R.id.progress_bar5)
    ProgressBar progressBar5;


    // odds
    @BindView(R.id.tv_1x2_add)
    TextView tv1x2Add;
    @BindView(R.id.tv_ah_add)
    TextView tvAhAdd;
    // bottom
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.tv_lineups)
    TextView tvLineups;
    @BindView(R.id.tv_tables)
    TextView tvTables;
    @BindView(R.id.tv_odds)
    TextView tvOdds;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.fl_data)
    FrameLayout flData;
    /**
     * Heart toggle for collecting the match, shown once details arrive. The socket listener also
     * posts its work through this view to reach the UI thread.
     */
    @BindView(R.id.font_top_right)
    FontIconView fontCollect;
    /**
     * Share button. Its icon is set in onMatchDetails, and a click captures the activity screen
     * for sharing.
     */
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;

    /**
     * Help button, made visible only by the tables tab. initTopView hides it again for every other
     * tab.
     */
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    /**
     * Help panel that slides out to the right by its own width and back in.
     */
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    /**
     * Socket taken from MyApplication.getSocket in initSocketIo. The listener is kept in its own
     * field because off needs the same instance that was registered.
     */
    private Socket mSocket;
    private Emitter.Listener mNewMsgListener;
    private MatchesDetailsPresenter presenter;
    /**
     * Tab fragments. Each stays null until its tab is first opened, unless logicBeforeInitView
     * found one already held by the FragmentManager.
     */
    private MatchesAnalysisFragment mMatchesAnalysisFragment;
    private MatchesLineupsFragment mMatchesLineupsFragment;
    private MatchesTablesFragment mMatchesTablesFragment;
    private MatchesOddsFragment mMatchesOddsFragment;
    private MatchesTipsFragment mMatchesTipsFragment;
    /**
     * Shared match state: null until the first details arrive, and every tab, team and collect
     * click returns while it is null. setMatchesData stores it, and socket pushes, the collect
     * toggle and the timer change or read this same object.
     */
    private MatchDetailsBean mMatchDetailsBean;
    /**
     * Taken from the "jumpType" extra, with -1 when it is absent. A value of 1 opens the Tips tab
     * first, and the value is also passed on to MatchesTipsFragment.
     */
    private int mJumpType;

    @Override
    protected void logicBeforeInitView() {
        presenter = new MatchesDetailsPresenter(this);
        mFragmentManager = getSupportFragmentManager();
        // Picks up any fragments the FragmentManager already holds, such as ones restored with
        // saved state. The lazy creation in onViewClicked then shows those instead of adding a
        // second copy into fl_data.
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof MatchesAnalysisFragment) {
                mMatchesAnalysisFragment = (MatchesAnalysisFragment) f;
            } else if (f instanceof MatchesLineupsFragment) {
                mMatchesLineupsFragment = (MatchesLineupsFragment) f;
            } else if (f instanceof MatchesTablesFragment) {
                mMatchesTablesFragment = (MatchesTablesFragment) f;
            } else if (f instanceof MatchesOddsFragment) {
                mMatchesOddsFragment = (MatchesOddsFragment) f;
            } else if (f instanceof MatchesTipsFragment) {
                mMatchesTipsFragment = (MatchesTipsFragment) f;
            }
        }
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {

        String schId = getIntent().getStringExtra("sch_id");
        mJumpType = getIntent().getIntExtra("jumpType", -1);
        // -20 is the default when the caller sends no "state". The value goes to the presenter
        // unchanged.
        int state = getIntent().getIntExtra("state", -20);
        // The loading indicator stays up until onMatchDetails or fail dismisses it.
        loading();
        presenter.getMatchDetails(schId, state);

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Marks the Analysis label selected and resets the help button and panel before any data
        // arrives. Fragments are added only once the details are loaded.
        initTopView(transaction, tvAnalysis);
        initQuestion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_matches_details;
    }

    /**
     * Handles both user taps and the programmatic call from onMatchDetails. Each tab case builds
     * its fragment with arguments copied from mMatchDetailsBean, so those arguments are fixed when
     * the tab is first opened.
     */
    @OnClick({R.id.tv_top_left, R.id.tv_analysis,R.id.tv_publish_my_tips, R.id.tv_tips, R.id.tv_lineups, R.id.tv_tables, R.id.tv_odds, R.id.font_top_right, R.id.iv_top_right,R.id.iv_question,R.id.ll_home,R.id.ll_guest, 2131231771})
    public void onViewClicked(View view) {

        // A fresh transaction per click. Only the five tab cases commit it.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Bundle bundle;
        switch (view.getId()) {

            case R.id.ll_home:
                // Team pages need ids and names from the loaded details, so the click does nothing
                // until onMatchDetails has run.
                if(mMatchDetailsBean == null) return;
                startActivity(new Intent(this,TeamHomeActivity.class)
                        .putExtra("teamId",mMatchDetailsBean.getHomeTeamID())
                        .putExtra("teamName",mMatchDetailsBean.getHomeTeam(this))
                        .putExtra("teamIcon",mMatchDetailsBean.getHomeTeamPic())
                );
                break;
            case R.id.ll_guest:
                if(mMatchDetailsBean == null) return;
                startActivity(new Intent(this,TeamHomeActivity.class)
                        .putExtra("teamId",mMatchDetailsBean.getGuestTeamID())
                        .putExtra("teamName",mMatchDetailsBean.getGuestTeam(this))
                        .putExtra("teamIcon",mMatchDetailsBean.getGuestTeamPic())
                );
                break;
            case R.id.tv_top_left:

                finish();
                break;
            // Requires a logged-in user, otherwise the login dialog is shown. The id comes from
            // the intent's sch_id, so this works without the loaded details.
            case R.id.tv_publish_my_tips:
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(this);
                    return;
                }
                String sch_id = getIntent().getStringExtra("sch_id");
                startActivity(new Intent(this, PublishMyTipActivity.class).putExtra("id", sch_id));
                break;
            case R.id.iv_question:
                // Toggles the help panel. When it is visible it slides right by its width over 500
                // ms and then becomes INVISIBLE. Otherwise it is made visible and slides back to 0
                // over 1000 ms. INVISIBLE rather than GONE keeps the panel measured, so getWidth
                // is non-zero for the next slide.
                if(llQuestion.getVisibility() == View.VISIBLE) {
                    llQuestion.animate()
                            .translationX(llQuestion.getWidth()).translationY(0)
                            .setDuration(500)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .withEndAction(() -> llQuestion.setVisibility(View.INVISIBLE));
                }else {
                    llQuestion.setVisibility(View.VISIBLE);
                    llQuestion.animate()
                            .translationX(0).translationY(0)
                            .setDuration(1000)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .withEndAction(()->{
                            });
                }
                break;
            case R.id.tv_analysis:
                if(mMatchDetailsBean == null) return;
                // Every tab case follows the same steps: initTopView hides all fragments and
                // resets the labels, then the fragment is created and added into fl_data on first
                // use or shown if it exists. commitAllowingStateLoss does not throw when the
                // commit comes after the state has been saved, which can happen when
                // onMatchDetails arrives late.
                initTopView(transaction, tvAnalysis);
                if (mMatchesAnalysisFragment == null) {
                    mMatchesAnalysisFragment = new MatchesAnalysisFragment();
                    bundle = new Bundle();
                    bundle.putString("matchId", mMatchDetailsBean.getMatchId());
                    bundle.putString("mMatchesTime", mMatchDetailsBean.getMatchTime());
                    bundle.putString("homeName", mMatchDetailsBean.getHomeName(this));
                    bundle.putString("guestName", mMatchDetailsBean.getGuestName(this));
                    bundle.putString("homeIcon", mMatchDetailsBean.getHomeTeamPic());
                    bundle.putString("guestIcon", mMatchDetailsBean.getGuestTeamPic());
                    bundle.putString("sclassPic", mMatchDetailsBean.getSclassPic());
                    bundle.putString("SclassID", mMatchDetailsBean.getSclassID());
                    mMatchesAnalysisFragment.setArguments(bundle);
                    transaction.add(R.id.fl_data, mMatchesAnalysisFragment);
                } else {
                    transaction.show(mMatchesAnalysisFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_lineups:
                if(mMatchDetailsBean == null) return;
                initTopView(transaction, tvLineups);
                if (mMatchesLineupsFragment == null) {
                    mMatchesLineupsFragment = new MatchesLineupsFragment();
                    bundle = new Bundle();
                    bundle.putString("matchId", mMatchDetailsBean.getMatchId());
                    bundle.putString("homeName", mMatchDetailsBean.getHomeName(this));
                    bundle.putString("guestName", mMatchDetailsBean.getGuestName(this));
                    bundle.putString("homeIcon", mMatchDetailsBean.getHomeTeamPic());
                    bundle.putString("guestIcon", mMatchDetailsBean.getGuestTeamPic());
                    bundle.putInt("homeId", mMatchDetailsBean.getHomeTeamID());
                    bundle.putInt("guestId", mMatchDetailsBean.getGuestTeamID());
                    mMatchesLineupsFragment.setArguments(bundle);
                    transaction.add(R.id.fl_data, mMatchesLineupsFragment);
                } else {
                    transaction.show(mMatchesLineupsFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_tables:
                if(mMatchDetailsBean == null) return;
                initTopView(transaction, tvTables);
                // The Tables tab is the only case that shows the help button. It must run after
                // initTopView, which sets it to GONE.
                ivQuestion.setVisibility(View.VISIBLE);
                if (mMatchesTablesFragment == null) {
                    mMatchesTablesFragment = new MatchesTablesFragment();
                    bundle = new Bundle();
                    bundle.putString("matchId", mMatchDetailsBean.getMatchId());
                    bundle.putInt("homeId", mMatchDetailsBean.getHomeTeamID());
                    bundle.putInt("guestId", mMatchDetailsBean.getGuestTeamID());
                    bundle.putString("sclassPic", mMatchDetailsBean.getSclassPic());
                    bundle.putString("SclassID", mMatchDetailsBean.getSclassID());
                    bundle.putString("SclassName", mMatchDetailsBean.getSclassName(this));
                    mMatchesTablesFragment.setArguments(bundle);
                    transaction.add(R.id.fl_data, mMatchesTablesFragment);
                } else {
                    transaction.show(mMatchesTablesFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_odds:
                if(mMatchDetailsBean == null) return;
                initTopView(transaction, tvOdds);
                if (mMatchesOddsFragment == null) {
                    mMatchesOddsFragment = new MatchesOddsFragment();
                    bundle = new Bundle();
                    bundle.putString("matchId", mMatchDetailsBean.getMatchId());
                    // The odds fragment gets the match state as a string along with the id and
                    // time, so it can tell upcoming from running matches.
                    bundle.putString("state", mMatchDetailsBean.getMatchState());
                    bundle.putString("matchTime", mMatchDetailsBean.getMatchTime());
                    mMatchesOddsFragment.setArguments(bundle);
                    transaction.add(R.id.fl_data, mMatchesOddsFragment);
                } else {
                    transaction.show(mMatchesOddsFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_tips:
                if(mMatchDetailsBean == null) return;
                initTopView(transaction, tvTips);
                if (mMatchesTipsFragment == null) {
                    mMatchesTipsFragment = new MatchesTipsFragment();
                    bundle = new Bundle();
                    bundle.putString("matchId", mMatchDetailsBean.getMatchId());
                    // Forwards the caller's jumpType, -1 when absent, unchanged to the tips
                    // fragment.
                    bundle.putInt("jumpType", mJumpType);
                    mMatchesTipsFragment.setArguments(bundle);
                    transaction.add(R.id.fl_data, mMatchesTipsFragment);
                } else {
                    transaction.show(mMatchesTipsFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case R.id.font_top_right:
                // Collecting needs both the loaded match and a logged-in user. The presenter's
                // reply comes back in onCollectMatches, which flips the heart.
                if (mMatchDetailsBean == null) return;
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(this);
                    return;
                }
                loading();
                presenter.collectMatches(mMatchDetailsBean.getMatchId());
                break;
            case R.id.iv_top_right:
                // The loading indicator stays up until MyShotShareUtils sends a message to this
                // Handler. The callback dismisses it and returns false, so the message is not
                // marked as handled here.
                loading();
                MyShotShareUtils.showShotShare(this, MyShotShareUtils.activityShot(this),new Handler(msg -> {
                    dismissLoad();
                    return false;
                }));
                break;
            default:
                break;
        }
    }

    /**
     * Hides every fragment that exists, resets all five labels to normal and unselected, then
     * selects and bolds the given label. It also hides the help button and slides the panel away
     * if it is showing. After the caller's commit, only the chosen tab's fragment is visible in
     * fl_data.
     */
    private void initTopView(FragmentTransaction transaction, TextView textView) {
        if (mMatchesAnalysisFragment != null) {
            transaction.hide(mMatchesAnalysisFragment);
        }
        if (mMatchesLineupsFragment != null) {
            transaction.hide(mMatchesLineupsFragment);
        }
        if (mMatchesTablesFragment != null) {
            transaction.hide(mMatchesTablesFragment);
        }
        if (mMatchesOddsFragment != null) {
            transaction.hide(mMatchesOddsFragment);
        }
        if (mMatchesTipsFragment != null) {
            transaction.hide(mMatchesTipsFragment);
        }
        tvLineups.setSelected(false);
        tvLineups.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvAnalysis.setSelected(false);
        tvAnalysis.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvTables.setSelected(false);
        tvTables.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvOdds.setSelected(false);
        tvOdds.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvTips.setSelected(false);
        tvTips.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView.setSelected(true);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ivQuestion.setVisibility(View.GONE);
        if(llQuestion.getVisibility() == View.VISIBLE) {
            llQuestion.animate()
                    .translationX(llQuestion.getWidth()).translationY(0)
                    .setDuration(500)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(() -> llQuestion.setVisibility(View.INVISIBLE));
        }
    }

    @Override
    public void onMatchDetails(MatchDetailsBean data) {
        dismissLoad();
        tvTitle.setText(data.getSclassLongName(this));
        fontCollect.setVisibility(View.VISIBLE);
        ivTopRight.setImageResource(R.mipmap.share_icon);
        ivTopRight.setVisibility(View.VISIBLE);
        setMatchesData(data);
        if (mJumpType == 1) {
            onViewClicked(tvTips);
        } else {
            onViewClicked(tvAnalysis);
        }
        // Removing first keeps a repeated details callback from starting a second 60-second
        // refresh chain.
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 1000 * 60);
        // The socket subscription starts only after the details exist, so the listener has a match
        // id to compare against.
        initSocketIo();
    }

    @Override
    public void onCollectMatches() {
        dismissLoad();
        if (mMatchDetailsBean.getIs_collect() == 0) {
            mMatchDetailsBean.setIs_collect(1);
        } else {
            mMatchDetailsBean.setIs_collect(0);
        }
        fontCollect.setText(mMatchDetailsBean.getIs_collect() == 0 ? R.string.icon_empty_heart : R.string.icon_solid_heart);
        fontCollect.setTextColor(getColor(mMatchDetailsBean.getIs_collect() == 0 ? R.color.white : R.color.color_orange));
        EventBus.getDefault().post(new CollectChangeBean(mMatchDetailsBean.getMatchId(), mMatchDetailsBean.getIs_collect()));
    }

    @Override
    public void fail(int requestCode, String message) {
        dismissLoad();
        toastShort(message);
    }

    /**
     * Adds one 18dp icon at the bottom of relativeLayout, placed by minute on a 90-minute scale
     * and centred by subtracting half the icon width. It returns when relativeWidows is zero or
     * less, which is the case before layout. time must parse as a float, or Float.parseFloat
     * throws NumberFormatException. Example: width 360px, icon 54px, state "3", time "30" gives
     * 30/90*360 - 27 = 93px.
     */
    private void addImage(RelativeLayout relativeLayout, int relativeWidows, String time, int imageId, String matchState) {
        if (relativeWidows <= 0) return;
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(imageId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityTools.dp2px(this, 18f), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int dp18ToPx = DensityTools.dp2px(this, 18f);
        // The icon's width in match minutes. Example: 90 * 54 / 360 = 13, so iconMinutes = 13.
        int iconMinutes = 90 * dp18ToPx / relativeWidows;

        // first half and half time: the icon stays within the first half of the bar
        if (TextUtils.equals(matchState, "1") || TextUtils.equals(matchState, "2")) {
            // Example: in state "1" at minute 50, the margin is clamped to 180 - 27 = 153px, the
            // middle of a 360px bar.
            if (Float.parseFloat(time) >= 45) {
                params.leftMargin = (int) (relativeWidows * 0.5f) - dp18ToPx / 2;
            } else {
                params.leftMargin = (int) ((Float.parseFloat(time) / 90) * relativeWidows) - dp18ToPx / 2;
            }
        } else {

            // In every other state, an event at 90 minutes or later is pinned to the right end. So
            // is one whose remaining minutes before 90 are fewer than iconMinutes.
            if (Float.parseFloat(time) >= 90) {
                params.leftMargin = relativeWidows - dp18ToPx / 2;
            } else {
                // Example: with iconMinutes 13, an event at minute 80 has 10 minutes left, so it
                // is pinned at 360 - 27 = 333px rather than placed at 293px.
                if (90 - Float.parseFloat(time) < iconMinutes) {
                    params.leftMargin = relativeWidows - dp18ToPx / 2;
                } else {
                    params.leftMargin = (int) ((Float.parseFloat(time) / 90) * relativeWidows) - dp18ToPx / 2;
                }
            }
        }
        imageView.setLayoutParams(params);
        relativeLayout.addView(imageView);
    }

    /**
     * Subscribes to live match pushes. joinGroup is sent at once, or kept by the socket until it
     * has connected. Each call replaces the previously registered "new_msg" listener.
     */
    private void initSocketIo() {
        try {
            if (mSocket != null && mNewMsgListener != null) mSocket.off("new_msg", mNewMsgListener);
            // Sends joinGroup with the "schedule_event" room, the device id and the user id, or ""
            // when logged out. onDestroy sends a matching leaveGroup without the user id.
            mSocket = MyApplication.getSocket();
            //监听Socket状态
            UserInfo user = UserInfoHelper.getInstance().getUser();
            mSocket.emit("joinGroup", "schedule_event", MyApplication.ANDROID_ID,
                    user == null ? "" : user.getId());
            // socket.io-client calls listeners on its own event thread. All view and bean work is
            // therefore posted through fontCollect onto the UI thread.
            mNewMsgListener = objects -> {
                if (mMatchDetailsBean == null) return;
                // Ignores pushes once the views are unbound or when the push has no payload.
                if (fontCollect == null || objects.length <= 0) return;
                fontCollect.post(() -> {
                    // Html.fromHtml turns HTML entities in the payload back into plain characters
                    // before JSON parsing.
                    String data = Html.fromHtml((String) objects[0]).toString();
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // Maps the message type to a branch code. An unknown type leaves y at 0
                        // and falls to the default branch. A missing "type" or "list" throws
                        // JSONException, which is caught below, so the whole push is dropped.
                        String type = jsonObject.getString("type");
                        int y = 0;
                        switch (type) {
                            // 新增数据
                            case "schedule_event":
                                y = 1;
                                break;
                            // 新增赔率
                            case "schedule_odds_on":
                                y = 3;
                                break;
                            // 赔率变化
                            case "schedule_odds":
                                y = 2;
                                break;
                            case "new_schedule":
                                y = 4;
                                break;
                        }
                        JSONArray list = jsonObject.getJSONArray("list");
                        switch (y) {
                            // 新增数据
                            case 1:
                                // Only entries whose match id equals the shown match change
                                // anything. Each match rebuilds the technical list from scratch
                                // and re-renders.
                                List<ScheduleEventBean> eventList = new Gson().fromJson(list.toString(), new TypeToken<List<ScheduleEventBean>>() {
                                }.getType());
                                // 更新 ui
                                for (ScheduleEventBean bean : eventList) {
                                    if (TextUtils.equals(bean.getMatchId(), mMatchDetailsBean.getMatchId())) {
                                        if(progressBar1 == null) continue;
                                        ScheduleEventBean.TechnicBean technic = bean.getTechnic();
                                        // A null technic ends the whole push through this return,
                                        // not just the current entry.
                                        if(technic == null) return;
                                        // Collects the five technic entries in a fixed order and
                                        // skips nulls. setMatchesData places each one by its own
                                        // leixing.
                                        List<MatchDetailsBean.TechnicBean> technicBeans = new ArrayList<>();
                                        if (technic.get_$44() != null)
                                            technicBeans.add(technic.get_$44());
                                        if (technic.get_$4() != null)
                                            technicBeans.add(technic.get_$4());
                                        if (technic.get_$43() != null)
                                            technicBeans.add(technic.get_$43());
                                        if (technic.get_$34() != null)
                                            technicBeans.add(technic.get_$34());
                                        if (technic.get_$14() != null)
                                            technicBeans.add(technic.get_$14());
                                        mMatchDetailsBean.setTechnicList(technicBeans);
                                        setMatchesData(mMatchDetailsBean);
                                    }
                                }
                                break;

                            // 赔率
                            case 3:
                            // New odds and changed odds take the same path. Only the three values
                            // of each odds kind are copied onto the existing objects, and only
                            // when both the push and the bean have that kind, so the type fields
                            // from the details request are kept.
                            case 2:
                                List<ScheduleOddsOnBean> scheduleOddsOnBeans = new Gson().fromJson(list.toString(),
                                        new TypeToken<List<ScheduleOddsOnBean>>() {
                                        }.getType());
                                for (ScheduleOddsOnBean bean : scheduleOddsOnBeans) {
                                    if (TextUtils.equals(bean.getScheduleID(), mMatchDetailsBean.getMatchId())) {
                                        if (bean.getY_odds() != null && mMatchDetailsBean.getY_odds()!= null) {
                                            mMatchDetailsBean.getY_odds().setY_down(bean.getY_odds().getY_down());
                                            mMatchDetailsBean.getY_odds().setY_goal(bean.getY_odds().getY_goal());
                                            mMatchDetailsBean.getY_odds().setY_up(bean.getY_odds().getY_up());
                                            setMatchesData(mMatchDetailsBean);
                                        }
                                        if (bean.getO_odds() != null && mMatchDetailsBean.getO_odds() != null) {
                                            mMatchDetailsBean.getO_odds().setO_home_r(bean.getO_odds().getO_home_r());
                                            mMatchDetailsBean.getO_odds().setO_stand_r(bean.getO_odds().getO_stand_r());
                                            mMatchDetailsBean.getO_odds().setO_guest_r(bean.getO_odds().getO_guest_r());
                                            setMatchesData(mMatchDetailsBean);
                                        }
                                    }
                                }

                                break;
                            // 更新数据
                            case 4:
                                // Copies the live fields: events, score, reds, corners, state and
                                // times. The yellow counts are not among them and keep their
                                // earlier values.
                                List<NewScheduleBean> newScheduleBeans = new Gson().fromJson(list.toString(),
                                        new TypeToken<List<NewScheduleBean>>() {
                                        }.getType());
                                for (NewScheduleBean bean : newScheduleBeans) {
                                    if (TextUtils.equals(bean.getMatchId(), mMatchDetailsBean.getMatchId())) {
                                        mMatchDetailsBean.setEvent_list(bean.getEvent_list());
                                        mMatchDetailsBean.setHomeScore(bean.getHomeScore());
                                        mMatchDetailsBean.setGuestScore(bean.getAwayScore());
                                        mMatchDetailsBean.setHome_Red(bean.getHomered());
                                        mMatchDetailsBean.setGuest_Red(bean.getAwayRed());
                                        mMatchDetailsBean.setHomeCorner(bean.getHomeCorner());
                                        mMatchDetailsBean.setGuestCorner(bean.getGuestCorner());
                                        // The pushed state goes into both state and matchState.
                                        // The timer reads getState while the header and most icons
                                        // read getMatchState, and this keeps the two in step.
                                        mMatchDetailsBean.setState(bean.getState());
                                        mMatchDetailsBean.setStart_time(bean.getStart_time());
                                        mMatchDetailsBean.setMatch_time(bean.getMatch_time());
                                        mMatchDetailsBean.setMatchState(bean.getState());
                                        setMatchesData(mMatchDetailsBean);
                                    }
                                }

                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        // A malformed payload is only logged, and the screen keeps its previous
                        // values.
                        e.printStackTrace();
                    }

                });

            };
            mSocket.on("new_msg", mNewMsgListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the whole header from data and stores it as mMatchDetailsBean. Later pushes and the
     * timer mutate that same object and pass it back in. It returns early for null data or unbound
     * views. Every step below rewrites views in place, so repeated calls are idempotent except for
     * the rebuilt icon strip.
     */
    private void setMatchesData(MatchDetailsBean data) {
        if (data == null) return;
        if (rlProgerss == null) return;
        mMatchDetailsBean = data;
        if(fontCollect != null) {
            // The heart shows solid orange when is_collect is non-zero and empty white when it is
            // 0.
            fontCollect.setText(data.getIs_collect() == 0 ? R.string.icon_empty_heart : R.string.icon_solid_heart);
            fontCollect.setTextColor(mMatchDetailsBean.getIs_collect() == 0 ? getColor(R.color.white) : getColor(R.color.color_orange));
        }
        // state
        switch (data.getMatchState()) {
            // 0 未开始  1 上半场
            case "0":
                llMatchType.setVisibility(View.GONE);
                llMatchesIng.setVisibility(View.GONE);
                llWillBtn.setVisibility(View.VISIBLE);
                tvMatchScore.setText(R.string.vs);
                tvMatchScore.setTextColor(getColor(R.color.white));
                tvMatchState.setText(R.string.will);
                tvMatchState.setTextColor(getColor(R.color.color_green));
                break;
            case "1":
                llMatchType.setVisibility(View.VISIBLE);
                llMatchesIng.setVisibility(View.VISIBLE);
                llWillBtn.setVisibility(View.GONE);
                // Shows "home : guest" from the bean's scores.
                tvMatchScore.setText(data.getHomeScore() + " : " + data.getGuestScore());
                tvMatchScore.setTextColor(getColor(R.color.color_orange));
                long startTime = MyTimeUtils.getLongTime(data.getStart_time());
                long timeNow = System.currentTimeMillis();
                // Whole minutes since start_time. Example: a start 30 minutes ago shows "30'" and
                // progress 30. At 50 minutes the display becomes "45+'" and progress is capped at
                // 45.
                long time = (timeNow - startTime) / 1000 / 60;
                tvMatchState.setText(time > 45 ? "45+'" : time + "'");
                tvMatchState.setTextColor(getColor(R.color.color_text_red));
                progressBar.setProgress(time > 45 ? 45 : (int) time);
                break;
            //2 中场
            case "2":
                llMatchType.setVisibility(View.VISIBLE);
                llMatchesIng.setVisibility(View.VISIBLE);
                llWillBtn.setVisibility(View.GONE);
                tvMatchScore.setText(data.getHomeScore() + " : " + data.getGuestScore());
                tvMatchScore.setTextColor(getColor(R.color.color_orange));
                tvMatchState.setText(R.string.ht);
                tvMatchState.setTextColor(getColor(R.color.color_text_red));
                progressBar.setProgress(45);
                break;
            case "3":
                llMatchType.setVisibility(View.VISIBLE);
                llMatchesIng.setVisibility(View.VISIBLE);
                llWillBtn.setVisibility(View.GONE);
                tvMatchScore.setText(data.getHomeScore() + " : " + data.getGuestScore());
                tvMatchScore.setTextColor(getColor(R.color.color_orange));
                long startTime2 = MyTimeUtils.getLongTime(data.getStart_time());
                long timeNow2 = System.currentTimeMillis();
                // The second half counts from 45. Example: 20 minutes after start_time shows
                // "65'". At 50 minutes the total is 95, which shows "90+'" with progress capped at
                // 90.
                long time2 = 45 + (timeNow2 - startTime2) / 1000 / 60;
                tvMatchState.setText(time2 > 90 ? "90+'" : time2 + "'");
                tvMatchState.setTextColor(getColor(R.color.color_text_red));
                progressBar.setProgress(time2 > 90 ? 90 : (int) time2);
                break;
            case "4":
            case "5":
            // These three states share the ended label, keep the final score and fill the bar to
            // 90.
            case "-1":
                llMatchType.setVisibility(View.VISIBLE);
                llMatchesIng.setVisibility(View.VISIBLE);
                llWillBtn.setVisibility(View.GONE);
                tvMatchScore.setText(data.getHomeScore() + " : " + data.getGuestScore());
                tvMatchScore.setTextColor(getColor(R.color.color_orange));
                tvMatchState.setText(R.string.ended);
                tvMatchState.setTextColor(getColor(R.color.color_999));
                progressBar.setProgress(90);
                break;
            // Each negative state shows "vs" in white instead of a score and has its own grey
            // label. The progress bar keeps whatever value it had.
            case "-14":
                llMatchType.setVisibility(View.VISIBLE);
                llMatchesIng.setVisibility(View.VISIBLE);
                llWillBtn.setVisibility(View.GONE);
                tvMatchScore.setText(R.string.vs);
                tvMatchScore.setTextColor(getColor(R.color.white));
                tvMatchState.setText(R.string.delay);
                tvMatchState.setTextColor(getColor(R.color.color_999));
                break;
            case "-13":
                llMatchType.setVisibility(View.VISIBLE);
                llMatchesIng.setVisibility(View.VISIBLE);
                llWillBtn.setVisibility(View.GONE);
                tvMatchScore.setText(R.string.vs);
                tvMatchScore.setTextColor(getColor(R.color.white));
                tvMatchState.setText(R.string.interrupt);
                tvMatchState.setTextColor(getColor(R.color.color_999));
                break;
            case "-12":
                llMatchType.setVisibility(View.VISIBLE);
                llMatchesIng.setVisibility(View.VISIBLE);
                llWillBtn.setVisibility(View.GONE);
                tvMatchScore.setText(R.string.vs);
                tvMatchScore.setTextColor(getColor(R.color.white));
                tvMatchState.setText(R.string.cut);
                tvMatchState.setTextColor(getColor(R.color.color_999));
                break;
            case "-11":
                llMatchType.setVisibility(View.VISIBLE);
                llMatchesIng.setVisibility(View.VISIBLE);
                llWillBtn.setVisibility(View.GONE);
                tvMatchScore.setText(R.string.vs);
                tvMatchScore.setTextColor(getColor(R.color.white));
                tvMatchState.setText(R.string.pending);
                tvMatchState.setTextColor(getColor(R.color.color_999));
                break;
            case "-10":
                llMatchType.setVisibility(View.VISIBLE);
                llMatchesIng.setVisibility(View.VISIBLE);
                llWillBtn.setVisibility(View.GONE);
                tvMatchScore.setText(R.string.vs);
                tvMatchScore.setTextColor(getColor(R.color.white));
                tvMatchState.setText(R.string.canc);
                tvMatchState.setTextColor(getColor(R.color.color_999));
                break;
            default:
                break;
        }

        //events add images
        if (rlProgerss.getVisibility() == View.VISIBLE && llProgerss != null) {
            rlProgerss.removeAllViews();
            rlProgerss.addView(progressBar);
            rlProgerss.addView(llProgerss);
            // Posting waits for layout so llProgerss has a real width. Before that the width is 0
            // and addImage returns without adding anything.
            llProgerss.post(() -> {
                int relativeWidows = llProgerss.getWidth();
                // getEvent_list must be non-null here.
                for (EventListBean bean : data.getEvent_list()) {
                    // Joins the two type values as text into the case key. Example: class type 0
                    // with schedule type 2 gives "02", shown with the red card icon. Class type 1
                    // with schedule type 13 gives "113".
                    String classType = bean.getClassType() + bean.getScheduleType();
                    switch (classType) {
                        //红牌
                        case "02":
                        case "12":
                        case "09":
                        case "19":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.red_card, data.getMatchState());
                            break;
                        //黄牌
                        case "03":
                        case "13":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.yellow_card, data.getMatchState());
                            break;
                        //进球
                        case "01":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.blue_ball, data.getMatchState());
                            break;
                        //点球
                        case "17":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.home_spot_kick, data.getState());
                            break;
                        case "07":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.away_spot_kick, data.getState());
                            break;
                        //乌龙球
                        case "08":
                        case "18":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.wulong, data.getMatchState());
                            break;
                        case "04":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.blue_flag, data.getMatchState());
                            break;
                        case "11":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.red_ball, data.getMatchState());
                            break;
                        case "14":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.red_flag, data.getMatchState());
                            break;
                        case "113":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.home_lose, data.getMatchState());
                            break;
                        case "013":
                            addImage(rlProgerss, relativeWidows, bean.getMinute(), R.mipmap.away_lose, data.getMatchState());
                            break;
                        default:
                            break;
                    }
                }
            });

            // events
            tvHomeRedNum.setVisibility(data.getHome_Red() == 0 ? View.GONE : View.VISIBLE);
            tvHomeRedNum.setText(String.valueOf(data.getHome_Red()));

            tvHomeYellowNum.setVisibility(data.getHome_Yellow() == 0 ? View.GONE : View.VISIBLE);
            tvHomeYellowNum.setText(String.valueOf(data.getHome_Yellow()));

            tvHomeFlagNum.setVisibility(data.getHomeCorner() == 0 ? View.GONE : View.VISIBLE);
            tvHomeFlagNum.setText(String.valueOf(data.getHomeCorner()));

            tvGuestRedNum.setVisibility(data.getGuest_Red() == 0 ? View.GONE : View.VISIBLE);
            tvGuestRedNum.setText(String.valueOf(data.getGuest_Red()));

            tvGuestYellowNum.setVisibility(data.getGuest_Yellow() == 0 ? View.GONE : View.VISIBLE);
            tvGuestYellowNum.setText(String.valueOf(data.getGuest_Yellow()));

            tvGuestFlagNum.setVisibility(data.getGuestCorner() == 0 ? View.GONE : View.VISIBLE);
            tvGuestFlagNum.setText(String.valueOf(data.getGuestCorner()));

            // technic
            List<MatchDetailsBean.TechnicBean> technicList = data.getTechnicList();
            if (technicList.size() > 0) {
                llTechnic.setVisibility(View.GONE);
                for (MatchDetailsBean.TechnicBean technicBean : technicList) {
                    switch (technicBean.getLeixing()) {
                        case "44":
                            tvLeft1.setText(technicBean.getHome_info());
                            tvRight1.setText(technicBean.getAway_info());
                            // The bar shows the home share of home plus away. Example: home "6"
                            // and away "4" give max 10 and progress 6. Both values must be integer
                            // text, otherwise parseInt throws NumberFormatException.
                            progressBar1.setMax(Integer.parseInt(technicBean.getHome_info()) + Integer.parseInt(technicBean.getAway_info()));
                            progressBar1.setProgress(Integer.parseInt(technicBean.getHome_info()));
                            progressBar1.setBackgroundResource(R.color.color_green_top);
                            llTechnic.setVisibility(View.VISIBLE);
                            break;
                        case "4":
                            tvLeft2.setText(technicBean.getHome_info());
                            tvRight2.setText(technicBean.getAway_info());
                            progressBar2.setMax(Integer.parseInt(technicBean.getHome_info()) + Integer.parseInt(technicBean.getAway_info()));
                            progressBar2.setProgress(Integer.parseInt(technicBean.getHome_info()));
                            progressBar2.setBackgroundResource(R.color.color_green_top);
                            llTechnic.setVisibility(View.VISIBLE);
                            break;
                        case "43":
                            tvLeft3.setText(technicBean.getHome_info());
                            tvRight3.setText(technicBean.getAway_info());

                            progressBar3.setMax(Integer.parseInt(technicBean.getHome_info()) + Integer.parseInt(technicBean.getAway_info()));
                            progressBar3.setProgress(Integer.parseInt(technicBean.getHome_info()));
                            progressBar3.setBackgroundResource(R.color.color_green_top);
                            llTechnic.setVisibility(View.VISIBLE);
                            break;
                        case "34":
                            tvLeft4.setText(technicBean.getHome_info());
                            tvRight4.setText(technicBean.getAway_info());

                            progressBar4.setMax(Integer.parseInt(technicBean.getHome_info()) + Integer.parseInt(technicBean.getAway_info()));
                            progressBar4.setProgress(Integer.parseInt(technicBean.getHome_info()));
                            progressBar4.setBackgroundResource(R.color.color_green_top);
                            llTechnic.setVisibility(View.VISIBLE);
                            break;
                        case "14":
                            tvLeft5.setText(technicBean.getHome_info());
                            tvRight5.setText(technicBean.getAway_info());

                            // Reads the number before "%" and scales by 100 against max 10000,
                            // which keeps two decimals. Example: "55.25%" gives progress 5525.
                            double number = Double.parseDouble(technicBean.getHome_info().split("%")[0]);
                            progressBar5.setMax(10000);
                            progressBar5.setProgress((int) (number * 100));
                            progressBar5.setBackgroundResource(R.color.color_green_top);
                            llTechnic.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        tvHomeName.setText(data.getHomeName(this));
        tvGuestName.setText(data.getGuestName(this));

        tvTime.setText(MyTimeUtils.getFormatTime(data.getMatchTime()));
        // odds
        MatchDetailsBean.OOddsBean oOddsBean = data.getO_odds();
        if (oOddsBean != null) {
            tv1x2Add.setText(Html.fromHtml(getString(R.string._1x2_add, oOddsBean.getHome_r_type(),
                    oOddsBean.getO_home_r(), oOddsBean.getStand_r_type(), oOddsBean.getO_stand_r(),
                    oOddsBean.getGuest_r_type(), oOddsBean.getO_guest_r()))
            );
        }
        MatchDetailsBean.YOddsBean yOddsBean = data.getY_odds();
        if (yOddsBean != null) {
            tvAhAdd.setText(Html.fromHtml(getString(R.string.ah_add, yOddsBean.getUp_type(),
                    yOddsBean.getY_up(), yOddsBean.getGoal_type(), yOddsBean.getY_goal(),
                    yOddsBean.getDown_type(), yOddsBean.getY_down()))
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSocket != null)
            mSocket.emit("leaveGroup", "schedule_event", MyApplication.ANDROID_ID);
        if (mSocket != null && mNewMsgListener != null)
            mSocket.off("new_msg", mNewMsgListener);
        mHandler.removeCallbacks(runnable);
    }

    /**
     * Created when the activity is built, on the main thread, so the refresh runnable runs on the
     * UI thread.
     */
    Handler mHandler = new Handler();
    /**
     * Every 60 seconds it re-renders when state is "1" or "3", which recomputes the elapsed-minute
     * text from start_time. It reposts itself whatever the state, so the chain runs until
     * onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mMatchDetailsBean != null && (
                    TextUtils.equals(mMatchDetailsBean.getState(), "1")
                            || TextUtils.equals(mMatchDetailsBean.getState(), "3")
            )) {
                setMatchesData(mMatchDetailsBean);
            }

            mHandler.postDelayed(this, 1000 * 60);
        }
    };
    /**
     * Assigned in logicBeforeInitView, before logicAfterInitView and any click use it.
     */
    private FragmentManager mFragmentManager;

    /**
     * Waits for layout so getWidth is the panel's real width. It then slides the panel fully off
     * to the right and makes it INVISIBLE, the starting state that the help button toggles from.
     */
    private void initQuestion(){
        llQuestion.post(() -> {
            llQuestion.animate()
                    .translationX(llQuestion.getWidth()).translationY(0)
                    .setDuration(500)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(() -> llQuestion.setVisibility(View.INVISIBLE));
        });
    }
}
