/*
 * Runs the app's main screen: six bottom tabs share the fl_data container, and switching tabs
 * shows one fragment while hiding the rest in a single transaction. The base class calls setup in
 * two phases. logicBeforeInitView creates the presenter and picks up fragments the manager already
 * holds. logicAfterInitView then requests a version check, selects the home tab, handles any push
 * payload and loads the animated badge. Push payloads and a new intent's "type" extra lead either
 * to detail screens or back to a tab here. A floating publish button shows once more than a day
 * has passed since a stored time; tapping it slides it away and back.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solvanex.zorelib.bean.VersionBean;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.AppTools;
import com.solvanex.zorelib.utils.DensityTools;
import com.solvanex.zorelib.utils.SPtools;
import com.oblarel.NewCloudApp.jiuwei292812.MyApplication;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MainPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ApplyResultActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.GroupMemberListActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.MemberTipsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.TipsterGroupActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.TabAccountFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order.TradingRecordActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_ai_tips.TabAiTipsFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.TabDataFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.AiTipsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MyWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.TabHomeFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.TabMatchesFragment;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.TabTipstersFragment;
import com.oblarel.NewCloudApp.jiuwei292812.view.MainUi;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements MainUi {
    @BindView(R.id.tv_tab_matches)
    TextView tvTabMatches;
    @BindView(R.id.tv_tab_home)
    TextView            tvTabHome;
    @BindView(R.id.tv_tab_ai_tips)
    TextView            tvTabAiTips;
    @BindView(R.id.tv_tab_data)
    TextView            tvTabData;
    @BindView(R.id.tv_tab_account)
    TextView            tvTabAccount;
    @BindView(R.id.fl_data)
    FrameLayout         flData;
    @BindView(R.id.tv_tab_tipsters)
    TextView            tvTabTipsters;
    @BindView(R.id.fl_publish_my_tips)
    FrameLayout         flPublishMyTips;
    @BindView(R.id.iv_gif)
    ImageView           ivGif;
    /**
     * Timer that slides the publish button back in. Each tap cancels it before a new one is made,
     * and onDestroy cancels it too, so at most one return is pending.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * One field per tab. Each stays null until that tab is first opened or found among restored
     * fragments. A null field is what tells onViewClicked to add the fragment instead of showing
     * it.
     */
    private TabMatchesFragment mTabMatchesFragment;
    private TabAiTipsFragment  mTabAiTipsFragment;
    private TabHomeFragment    mTabHomeFragment;
    private TabAccountFragment mTabAccountFragment;
    private TabTipstersFragment mTabTipstersFragment;
    private TabDataFragment     mTabDataFragment;
    private FragmentManager     mFragmentManager;
    private MainPresenter       presenter;
    /**
     * Set by the first back press and cleared two seconds later by a Timer. A second back press
     * while it is true finishes the activity.
     */
    private boolean             isExit;
    /**
     * Set from each new intent's "type" extra, even when that is null or empty. onViewClicked
     * reads it to pick a sub-view in the matches or AI tips tab. It keeps its value until the next
     * new intent, so later taps on those tabs still see it.
     */
    private String              mType;
    Handler mHandler = new Handler();
    /**
     * Restarts the badge gif if it has stopped and reposts itself every 10000 ms, so the loop runs
     * until removeCallbacks in onResume or onDestroy. A null drawable, as before Glide has loaded,
     * is skipped.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            GifDrawable gifDrawable = (GifDrawable) ivGif.getDrawable();
            if (gifDrawable != null && !gifDrawable.isRunning()) {
                gifDrawable.start();
            }
            mHandler.postDelayed(this, 10000);
        }
    };

    @Override
    protected void logicBeforeInitView() {
        registerEventBus();
        presenter = new MainPresenter(this);
        mFragmentManager = getSupportFragmentManager();
        // After a restore, the manager already holds the tab fragments it recreated. Picking them
        // up here stops onViewClicked from adding a second copy of a tab to fl_data.
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof TabMatchesFragment) {
                mTabMatchesFragment = (TabMatchesFragment) f;
            } else if (f instanceof TabAiTipsFragment) {
                mTabAiTipsFragment = (TabAiTipsFragment) f;
            } else if (f instanceof TabHomeFragment) {
                mTabHomeFragment = (TabHomeFragment) f;
            } else if (f instanceof TabAccountFragment) {
                mTabAccountFragment = (TabAccountFragment) f;
            } else if (f instanceof TabTipstersFragment) {
                mTabTipstersFragment = (TabTipstersFragment) f;
            } else if (f instanceof TabDataFragment) {
                mTabDataFragment = (TabDataFragment) f;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        // The presenter answers through onVersionUpdate, or through fail on error.
        presenter.getVersion();
        // Selecting home builds the first transaction, so home is the tab shown at launch.
        onViewClicked(tvTabHome);
        // A cold start from a notification carries the payload in the launch intent. onNewIntent
        // handles payloads that arrive later.
        initPushMsg(getIntent());
        Glide.with(this)
                .load(R.drawable.goaling)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable) resource).setLoopCount(0);
                        }
                        // Returning false from both callbacks lets Glide still set the drawable on
                        // ivGif itself.
                        return false;
                    }
                })
                .into(ivGif);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    // Get new FCM registration token
                    String token = task.getResult();
                    // The token is sent on every resume, not only when it changes. A failed task
                    // sends nothing.
                    presenter.registerPushToken(token, MyApplication.ANDROID_ID);
                });

        // The default of -1 applies when no time was ever saved, which keeps the button visible.
        // Example: a time stored 25 hours ago gives 90,000,000 ms, above the 86,400,000 ms limit,
        // so the button shows and the gif loop starts ten seconds later.
        long last = SPtools.getLong(this, "publish_tips_time", -1);
        if (System.currentTimeMillis() - last > 1000 * 60 * 60 * 24) {
            flPublishMyTips.setVisibility(View.VISIBLE);
            mHandler.postDelayed(mRunnable, 10000);
        } else {
            flPublishMyTips.setVisibility(View.GONE);
            // Removing the callbacks stops a loop left running from an earlier resume.
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push handling runs before the "type" switch, so a payload and a type in the same intent
        // both act.
        initPushMsg(intent);

        mType = intent.getStringExtra("type");
        if (TextUtils.isEmpty(mType)) {
            return;
        }
        // vipTips and aiTips open AiTipsActivity with its own type names ("vipTips" and
        // "todayTips"). The other known types switch tabs here, and unknown types do nothing.
        switch (mType) {
            //AI TIPS 页面
            case "vipTips":
                startActivity(new Intent(this, AiTipsActivity.class).putExtra("type", "vipTips"));
                break;
            case "aiTips":
                startActivity(new Intent(this, AiTipsActivity.class).putExtra("type", "todayTips"));
                break;
            //赛程
            case "matches":
            // matches_will takes the same tab switch; onViewClicked then reads mType and calls
            // toWill on the matches fragment.
            case "matches_will":
                onViewClicked(tvTabMatches);
                break;
            //我的账号
            case "account":
                onViewClicked(tvTabAccount);
                break;
            //Tipsters页面
            case "tipster":
                onViewClicked(tvTabTipsters);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the gif loop and the slide-back timer keeps them from reaching the views of a
        // destroyed activity.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

    }

    @OnClick({R.id.tv_tab_matches, R.id.tv_tab_tipsters, R.id.tv_tab_home,
            R.id.tv_tab_ai_tips, R.id.tv_tab_data, R.id.tv_tab_account})
    public void onViewClicked(View view) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.tv_tab_matches:
                initBottomView(tvTabMatches, ft);
                if (mTabMatchesFragment == null) {
                    mTabMatchesFragment = new TabMatchesFragment();
                    ft.add(R.id.fl_data, mTabMatchesFragment);
                } else {
                    ft.show(mTabMatchesFragment);
                }
                // Called in the same pass as add or show, before the transaction commits.
                if (TextUtils.equals(mType, "matches_will")) {
                    mTabMatchesFragment.toWill();
                }
                break;
            case R.id.tv_tab_tipsters:
                initBottomView(tvTabTipsters, ft);
                if (mTabTipstersFragment == null) {
                    mTabTipstersFragment = new TabTipstersFragment();
                    ft.add(R.id.fl_data, mTabTipstersFragment);
                } else {
                    ft.show(mTabTipstersFragment);
                }
                break;
            case R.id.tv_tab_home:
                initBottomView(tvTabHome, ft);
                if (mTabHomeFragment == null) {
                    mTabHomeFragment = new TabHomeFragment();
                    ft.add(R.id.fl_data, mTabHomeFragment);
                } else {
                    ft.show(mTabHomeFragment);
                }
                break;
            case R.id.tv_tab_ai_tips:
                initBottomView(tvTabAiTips, ft);
                if (mTabAiTipsFragment == null) {
                    mTabAiTipsFragment = new TabAiTipsFragment();
                    ft.add(R.id.fl_data, mTabAiTipsFragment);
                } else {
                    ft.show(mTabAiTipsFragment);
                }
                // Only the "vipTips" type gets this extra step; no current switch case in
                // onNewIntent routes here, so it runs when mType already holds that value.
                if (TextUtils.equals(mType, "vipTips")) {
                    mTabAiTipsFragment.toViewTips("vipTips");
                }
                break;
            case R.id.tv_tab_data:
                initBottomView(tvTabData, ft);
                if (mTabDataFragment == null) {
                    mTabDataFragment = new TabDataFragment();
                    ft.add(R.id.fl_data, mTabDataFragment);
                } else {
                    ft.show(mTabDataFragment);
                }
                break;
            case R.id.tv_tab_account:
                initBottomView(tvTabAccount, ft);
                if (mTabAccountFragment == null) {
                    mTabAccountFragment = new TabAccountFragment();
                    ft.add(R.id.fl_data, mTabAccountFragment);
                } else {
                    ft.show(mTabAccountFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets a tab switch go through after state has been saved, at the
        // cost of that switch possibly being lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有tab页面并设置底部tab选中状态
     *
     * @param tab    底部导航item
     * @param ft     FragmentTransaction
     */
    private void initBottomView(TextView tab, FragmentTransaction ft) {
        // A null field is skipped because that tab has never been created, so there is nothing to
        // hide.
        if (mTabMatchesFragment != null) {
            ft.hide(mTabMatchesFragment);
        }
        if (mTabAiTipsFragment != null) {
            ft.hide(mTabAiTipsFragment);
        }
        if (mTabHomeFragment != null) {
            ft.hide(mTabHomeFragment);
        }
        if (mTabAccountFragment != null) {
            ft.hide(mTabAccountFragment);
        }
        if (mTabTipstersFragment != null) {
            ft.hide(mTabTipstersFragment);
        }
        if (mTabDataFragment != null) {
            ft.hide(mTabDataFragment);
        }
        // All six labels are cleared before the chosen one is set, so exactly one label is
        // selected after each call.
        tvTabMatches.setSelected(false);
        tvTabTipsters.setSelected(false);
        tvTabHome.setSelected(false);
        tvTabAiTips.setSelected(false);
        tvTabData.setSelected(false);
        tvTabAccount.setSelected(false);
        tab.setSelected(true);
    }

    /**
     * 处理推送消息
     *
     * @param intent
     */
    private void initPushMsg(Intent intent) {
        // Maps the bundle's PusherType code to one target screen. When a required id is missing,
        // some codes fall back to a tab of this activity and others open nothing.
        Bundle bundle = intent.getBundleExtra("pushMsg");
        if (bundle != null) {
            String pusherType = bundle.getString("PusherType");
            if (pusherType == null || TextUtils.isEmpty(pusherType)) {
                return;
            }
            // Stays null when the code is unknown or a required field is empty, and then nothing
            // is started.
            Intent intent2 = null;
            switch (pusherType) {
                case "1": //vip会员推送
                    intent2 = new Intent(this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("type", "vipTips");
                    break;
                case "2":
                case "3":
                    // Without an ExpertId the tipsters tab opens through this activity. With one,
                    // the text id becomes an Integer for the detail screen.
                    String expertId = bundle.getString("ExpertId");
                    if (TextUtils.isEmpty(expertId)) {
                        intent2 = new Intent(this, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("type", "tipster");
                    } else {
                        intent2 = new Intent(this, ExpertDetailActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("id", Integer.valueOf(expertId));
                    }
                    break;
                case "4": //足球赛程更新
                case "5": //足球赛程更新
                case "6": //足球赛程更新
                    String matchId = bundle.getString("matchId");
                    String stateStr = bundle.getString("matchState");
                    // The detail screen needs both the match id and its state; if either is empty,
                    // the matches tab opens instead. The id is passed as text and the state as an
                    // Integer, so matchState "2" becomes 2.
                    if (TextUtils.isEmpty(matchId) || TextUtils.isEmpty(stateStr)) {
                        intent2 = new Intent(this, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("type", "matches");
                    } else {
                        intent2 = new Intent(this, MatchesDetailsActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("sch_id", matchId)
                                .putExtra("state", Integer.valueOf(stateStr));
                    }
                    break;
                case "7":
                    intent2 = new Intent(this, TradingRecordActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "8"://新成员入群申请推送
                case "11":
                    intent2 = new Intent(this, TipsterGroupActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "9"://入群申请审核推送
                    intent2 = new Intent(this, ApplyResultActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "10"://成员入群通知/被踢出群通知
                    intent2 = new Intent(this, GroupMemberListActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case "12"://m串关订单通知
                case "13"://m串关结单通知
                    String RoundId = bundle.getString("RoundId");
                    String Status = bundle.getString("Status");
                    // Unlike codes 2 to 6, there is no tab fallback here: an empty field leaves
                    // intent2 null and nothing opens.
                    if (TextUtils.isEmpty(RoundId) || TextUtils.isEmpty(Status)) {
                        break;
                    }
                    // These targets start without CLEAR_TOP, unlike the routes above. Both fields
                    // are parsed as ints, e.g. RoundId "7" gives round_id 7.
                    intent2 = new Intent(this, UnitsDetailsActivity.class)
                            .putExtra("round_id", Integer.parseInt(RoundId))
                            .putExtra("state", Integer.parseInt(Status));
                    break;
                case "15"://公告
                    String url = bundle.getString("url");
                    // The url field holds a path that is joined to a fixed base address before
                    // MyWebViewActivity gets it. An empty path opens nothing.
                    if (TextUtils.isEmpty(url)) {
                        break;
                    }
                    intent2 = new Intent(this, MyWebViewActivity.class)
                            .putExtra("url", "https://api.app-host.example/" + url);
                    break;
                case "16":
                    String roundId = bundle.getString("RoundId");
                    // A missing or "0" RoundId means a single tip, opened by RecommendId. In the
                    // other branch the round opens with its "state". A missing field opens nothing.
                    if (TextUtils.isEmpty(roundId) || TextUtils.equals(roundId, "0")) {
                        String recommendId = bundle.getString("RecommendId");
                        if (TextUtils.isEmpty(recommendId)) {
                            break;
                        }
                        intent2 = new Intent(this, MemberTipsDetailsActivity.class)
                                .putExtra("recommend_id", Integer.parseInt(recommendId));
                    } else {
                        // This branch reads the lower-case "state" key, while codes 12 and 13 read
                        // "Status". The extra type "tips" is sent only from this route.
                        String state = bundle.getString("state");
                        if (TextUtils.isEmpty(state)) {
                            break;
                        }
                        intent2 = new Intent(this, UnitsDetailsActivity.class)
                                .putExtra("type", "tips")
                                .putExtra("round_id", Integer.parseInt(roundId))
                                .putExtra("state", Integer.parseInt(state));
                    }
                    break;
                default:
                    break;
            }
            // After this, an empty bundle replaces the payload in getIntent(). A later call with
            // that intent finds no PusherType and returns early, so the same notification does not
            // open its screen twice.
            if (intent2 != null) {
                startActivity(intent2);
            }
            //移除推送消息，防止二次进入
            getIntent().putExtra("pushMsg", new Bundle());
        }
    }

    @Override
    public void onVersionUpdate(VersionBean version) {
        //是否需要跳转到新版本
        if (version.isTransferToNewVersion()) {
            MyDialogUtils.showNewVersionDialog(this, version);
        } else {
            //有新版本时提示更新
            int versionCode = AppTools.getAppVersionCode(this);
            // The update dialog shows only when the installed code is lower. For example,
            // installed 12 against server 13 shows it, while 13 against 13 shows nothing.
            if (versionCode < version.getVersionCode()) {
                MyDialogUtils.showVersionDialog(this, version);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes through exitBy2Click. super is never called for any key, and the
        // method returns false for all keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();//调用双击退出函数
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        Timer tExit = null;
        // The first press sets isExit, shows a toast and schedules a reset 2000 ms later. A second
        // press within that window finishes the activity. A press at 2.5 s finds the flag cleared
        // and starts over with a new toast.
        if (!isExit) {
            isExit = true; // 准备退出
            toastShort(R.string.out_msg);
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后重置退出标记
        } else {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    public void fail(int code, String message) {
        // Presenter errors show as a short toast with the message; the code is not used.
        toastShort(message);
    }

    @OnClick({R.id.fl_publish_my_tips, R.id.iv_publish_close})
    public void onClick(View view) {
        // Both views slide the publish button to the right by its width plus 10 dp in 500 ms. When
        // that slide ends, a 10000 ms timer brings it back in 1000 ms. Cancelling first means a
        // repeat tap replaces any pending return instead of adding a second one.
        switch (view.getId()) {
            case R.id.iv_publish_close:
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                flPublishMyTips.animate()
                        .translationX(flPublishMyTips.getWidth() + DensityTools.dp2px(this, 10))
                        .translationY(0f)
                        .setDuration(500)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(() -> {
                            mCountDownTimer = new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {}

                                @Override
                                public void onFinish() {
                                    // translationX 0 returns the button to its layout position.
                                    // onTick is empty because only the end of the ten seconds is
                                    // used.
                                    flPublishMyTips.animate()
                                            .translationX(0f)
                                            .translationY(0f)
                                            .setDuration(1000)
                                            .setInterpolator(new AccelerateDecelerateInterpolator());
                                }
                            }.start();
                        });
                break;
            case R.id.fl_publish_my_tips:
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                flPublishMyTips.animate()
                        .translationX(flPublishMyTips.getWidth() + DensityTools.dp2px(this, 10))
                        .translationY(0f)
                        .setDuration(500)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(() -> {
                            mCountDownTimer = new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {}

                                @Override
                                public void onFinish() {
                                    flPublishMyTips.animate()
                                            .translationX(0f)
                                            .translationY(0f)
                                            .setDuration(1000)
                                            .setInterpolator(new AccelerateDecelerateInterpolator());
                                }
                            }.start();
                        });
                // Starts this activity with type matches_will, the value that onNewIntent turns
                // into the matches tab plus a toWill call.
                startActivity(new Intent(this, MainActivity.class)
                        .putExtra("type", "matches_will"));
                break;
            default:
                break;
        }
    }
}
