/*
 * Shows one tipster's profile page: a header with avatar, follower count and 7, 30 and 90 day
 * statistics, then a paged list of their recommendations. The activity asks PlayerHomePresenter
 * for the detail, the list, follows and purchases, and gets the results back through the
 * PlayerHomeUi callbacks, including fail for errors. The presenter is built in logicBeforeInitView
 * so that getPresenter can return it, and logicAfterInitView starts the first detail and list
 * requests. The fields mPage and userId are shared by refresh, load-more and error handling. A
 * floating "publish tips" banner with a repeating GIF slides away when tapped and comes back after
 * a delay.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.playser;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.DensityTools;
import com.solvanex.zorelib.utils.SPtools;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.player_detaila_dapter.PlayerDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.BuyPlayerBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowPlayersBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerDetailBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerDetailListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.PlayerHomePresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.PlayerHomeUi;

public class PlayerHomeActivity extends BaseActivity implements PlayerHomeUi {

    @BindView(R.id.font_top_right)
    FontIconView ivQuestion;
    @BindView(R.id.tv_top_title)
    TextView      tvTitle;
    @BindView(R.id.ll_base_empty)
    LinearLayout ll_base_empty;
    @BindView(R.id.ll_base_error)
    LinearLayout ll_base_error;
    @BindView(R.id.ll_base_top)
    LinearLayoutCompat ll_base_top;
    @BindView(R.id.iv_top_right)
    ImageView iv_top_right;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.fl_publish_my_tips)
    FrameLayout flPublishMyTips;
    @BindView(R.id.iv_gif)
    ImageView   ivGif;

    /**
     * Created in logicBeforeInitView, before the base class asks getPresenter for it, and used by
     * every request below.
     */
    private PlayerHomePresenter presenter;
    private PlayerDetailAdapter mAdapter;
    /**
     * Page of the recommendation list that was last asked for, starting at 1. Refresh resets it to
     * 1, load-more raises it and fail lowers it again, so all three must stay in step.
     */
    private int mPage = 1;
    /**
     * Read from the "userId" int extra, so it is -1 when the extra is missing. It is also compared
     * with the logged-in user's id to tell the own profile from another player's.
     */
    private long userId;
    /**
     * Kept from the last detail response so the pay dialog can show the player's name. It stays
     * null until that response arrives.
     */
    private PlayerDetailBean.DetailBean mPlayerDeatailBean;
    @BindView(R.id.iv_icon)
    MyCircleImageView ivIcon;
    @BindView(R.id.iv_lv)
    ImageView         ivLv;
    @BindView(R.id.tv_name)
    TextView          tvName;
    @BindView(R.id.tv_fans_num)
    TextView          tvFansNum;
    @BindView(R.id.tv_follow_type)
    TextView          tvFollowType;
    @BindView(R.id.tv_week_num)
    TextView          tvWeekNum;
    @BindView(R.id.tv_week_win)
    TextView          tvWeekWin;
    @BindView(R.id.tv_week_profit)
    TextView          tvWeekProfit;
    @BindView(R.id.tv_week_rank)
    TextView          tvWeekRank;
    @BindView(R.id.tv_month_num)
    TextView          tvMonthNum;
    @BindView(R.id.tv_month_win)
    TextView          tvMonthWin;
    @BindView(R.id.tv_month_profit)
    TextView          tvMonthProfit;
    @BindView(R.id.tv_month_rank)
    TextView          tvMonthRank;
    @BindView(R.id.tv_season_num)
    TextView          tvSeasonNum;
    @BindView(R.id.tv_season_win)
    TextView          tvSeasonWin;
    @BindView(R.id.tv_season_profit)
    TextView          tvSeasonProfit;
    @BindView(R.id.tv_season_rank)
    TextView          tvSeasonRank;
    @BindView(R.id.iv_week)
    ImageView         ivWeek;
    @BindView(R.id.iv_month)
    ImageView         ivMonth;
    @BindView(R.id.iv_season)
    ImageView         ivSeason;
    @BindView(R.id.rv_data)
    RecyclerView      rvData;
    /**
     * Holds at most one pending slide-back of the publish banner. Each tap cancels the old timer
     * before a new one is made.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Bound to the looper of the thread that creates the activity. It drives mRunnable, and
     * onDestroy clears it.
     */
    Handler mHandler = new Handler();

    /**
     * Reposts itself every 10000 ms and restarts the GIF in ivGif if it has stopped. Once it is
     * started the loop goes on until removeCallbacks runs in onDestroy or in the branch where the
     * banner is hidden.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //一直循环播放gif
            GifDrawable gifDrawable = (GifDrawable) ivGif.getDrawable();
            if (gifDrawable != null && !gifDrawable.isRunning()) {
                gifDrawable.start();
            }
            mHandler.postDelayed(mRunnable, 10000);
        }
    };

    @Override
    protected void logicBeforeInitView() {
        presenter = new PlayerHomePresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        // When the user opens their own profile, ll_top is hidden and the top-right icon becomes
        // the group icon. Later, in onViewClicked, ll_top's visibility serves as the flag for
        // whether this is another player's page.
        tvTitle.setText(R.string.player_home_page);
        ivQuestion.setVisibility(View.VISIBLE);
        userId = getIntent().getIntExtra("userId", -1);

        if (UserInfoHelper.getInstance().getUser() != null && UserInfoHelper.getInstance().getUser().getId() == userId) {
            ll_top.setVisibility(View.GONE);
            ivQuestion.setText(R.string.group);
        } else {
            ll_top.setVisibility(View.VISIBLE);
            ivQuestion.setText(R.string.icon_question);
        }

        // The detail request and page 1 of the list are sent together. Only onPlayerDeatilList and
        // fail dismiss the loading indicator, so it stays up until the list answers.
        loading();
        presenter.playerDetail(userId);
        presenter.playerDetailList(userId, mPage);
        Glide.with(this)
                .load(R.drawable.goaling)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource,Object model,Target<Drawable> target,DataSource dataSource,boolean isFirstResource) {
                        // The loop count is changed only when the decoded resource is an animated
                        // GIF. Both callbacks return false, so Glide still puts the drawable into
                        // ivGif itself.
                        if (resource instanceof GifDrawable) {
                            ((GifDrawable)resource).setLoopCount(0);//设置循环播放的次数
                        }
                        return false;
                    }
                    @Override
                    public boolean onLoadFailed(GlideException e,Object model,Target<Drawable> target,boolean isFirstResource) {
                        return false;
                    }
                })
                .into(ivGif);

        // The stored time defaults to -1, so a user with no saved value always sees the banner.
        // Otherwise it shows once more than 86,400,000 ms (24 h) have passed since that time; for
        // example, a value saved 90,000,000 ms ago shows it again.
        long publishTipsTime = SPtools.getLong(this, "publish_tips_time", -1);
        if (System.currentTimeMillis() - publishTipsTime > 24 * 60 * 60 * 1000) {//显示发布动画
            flPublishMyTips.setVisibility(View.VISIBLE);
            mHandler.postDelayed(mRunnable, 10000);
        } else {
            flPublishMyTips.setVisibility(View.GONE);
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @OnClick({R.id.tv_top_left, R.id.tv_follow_type, R.id.tv_refresh, R.id.iv_top_right, R.id.fl_publish_my_tips, R.id.iv_publish_close, R.id.font_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            // Setting mPage back to 1 makes onPlayerDeatilList build a new adapter, so the
            // refreshed list replaces the old rows instead of being added after them.
            case R.id.tv_refresh:
                loading();
                mPage = 1;
                presenter.playerDetail(userId);
                presenter.playerDetailList(userId, mPage);
                break;
            case R.id.iv_top_right:
                if (rvData == null) return;
                loading();
                // The header and the list are captured as separate bitmaps and merged into one
                // image for the share sheet. The Handler callback dismisses the loading indicator
                // once the share step sends its message.
                Bitmap topBitmap = MyShotShareUtils.getViewBitmap(ll_base_top);
                Bitmap bottomBitmap = MyShotShareUtils.getViewBitmap(rvData);
                Bitmap bitmap = MyShotShareUtils.mergeBitmap(topBitmap, bottomBitmap);
                MyShotShareUtils.showShotShare(this, bitmap, new Handler(msg -> {
                    dismissLoad();
                    return false;
                }));
                break;
            case R.id.tv_follow_type:
                // Following needs a logged-in user, so guests get the login dialog and no request
                // is sent. onFollowPlayer then flips the button state.
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(this);
                    return;
                }

                loading();
                presenter.followPlayer(userId);
                break;
            case R.id.fl_publish_my_tips:
                // The banner slides off to the right by its own width plus 10 dp. Ten seconds
                // after that slide ends, the timer slides it back to x = 0. MainActivity is
                // started at once, without waiting for the animation.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                flPublishMyTips.animate()
                        .translationX(flPublishMyTips.getWidth() + DensityTools.dp2px(this, 10))
                        .translationY(0)
                        .setDuration(500)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(() -> {
                            mCountDownTimer = new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    // The timer can fire after the page has gone, so the banner
                                    // reference is checked before it is animated.
                                    if (flPublishMyTips == null) return;
                                    flPublishMyTips.animate()
                                            .translationX(0)
                                            .translationY(0)
                                            .setDuration(1000)
                                            .setInterpolator(new AccelerateDecelerateInterpolator());
                                }
                            };
                            mCountDownTimer.start();
                        });
                startActivity(new Intent(this, MainActivity.class).putExtra("type", "matches_will"));
                break;
            // Same slide-out and 10-second return as the banner tap, but with no navigation, so
            // close only hides the banner for a while.
            case R.id.iv_publish_close:
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                flPublishMyTips.animate()
                        .translationX(flPublishMyTips.getWidth() + DensityTools.dp2px(this, 10))
                        .translationY(0)
                        .setDuration(500)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                mCountDownTimer = new CountDownTimer(10000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        if (flPublishMyTips == null) return;
                                        flPublishMyTips.animate()
                                                .translationX(0)
                                                .translationY(0)
                                                .setDuration(1000)
                                                .setInterpolator(new AccelerateDecelerateInterpolator());
                                    }
                                };
                                mCountDownTimer.start();
                            }
                        });
                break;
            case R.id.font_top_right:
                // A visible ll_top means this is another player's page, which opens the ranking
                // explanation. On the user's own page the group details open, with userId cast
                // back to int.
                if (ll_top.getVisibility() == View.VISIBLE) {
                    startActivity(new Intent(this, RankDesActivity.class).putExtra("type", "players"));
                } else {
                    startActivity(new Intent(this, PlayerGroupDetailsActivity.class).putExtra("user_id", (int) userId));
                }
                break;
        }
    }

    @Override
    public void onPlayerDeatil(PlayerDetailBean playerDetailBean) {
        // Returns quietly when the response has no detail, leaving the header empty and the share
        // button hidden. The share button appears only after valid detail has arrived.
        mPlayerDeatailBean = playerDetailBean.getDetail();
        if (mPlayerDeatailBean == null) return;
        iv_top_right.setImageResource(R.mipmap.share_icon);
        iv_top_right.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(mPlayerDeatailBean.getAvator())
                .placeholder(R.mipmap.photo_icon)
                .into(ivIcon);

        // role 1 puts the level badge in its selected state. Follow state works the same way with
        // is_follow 1, and the button text is then chosen from that selected state.
        ivLv.setSelected(mPlayerDeatailBean.getRole() == 1);

        tvName.setText(mPlayerDeatailBean.getUsername());
        tvFansNum.setText(String.valueOf(mPlayerDeatailBean.getFans_count()));

        tvFollowType.setSelected(mPlayerDeatailBean.getIs_follow() == 1);
        tvFollowType.setText(tvFollowType.isSelected() ? R.string.followed : R.string.add_follow);

        tvWeekNum.setText(getString(R.string.add_tips, mPlayerDeatailBean.getLast_7_day_recommend_count()));
        tvWeekWin.setText(mPlayerDeatailBean.getLast_7_day_count_lv());
        tvWeekProfit.setText(mPlayerDeatailBean.getLast_7_day_profit_lv());
        // A rank is shown only when the sort value is positive. Zero or a negative value hides
        // both the rank icon and the number. The month and season blocks below follow the same
        // rule.
        if (mPlayerDeatailBean.getWeek_bang_sort() > 0) {
            ivWeek.setVisibility(View.VISIBLE);
            tvWeekRank.setVisibility(View.VISIBLE);
            tvWeekRank.setText(String.valueOf(mPlayerDeatailBean.getWeek_bang_sort()));
        } else {
            ivWeek.setVisibility(View.GONE);
            tvWeekRank.setVisibility(View.GONE);
        }

        tvMonthNum.setText(getString(R.string.add_tips, mPlayerDeatailBean.getLast_30_day_recommend_count()));
        tvMonthWin.setText(mPlayerDeatailBean.getLast_30_day_count_lv());
        tvMonthProfit.setText(mPlayerDeatailBean.getLast_30_day_profit_lv());
        if (mPlayerDeatailBean.getMonth_bang_sort() > 0) {
            ivMonth.setVisibility(View.VISIBLE);
            tvMonthRank.setVisibility(View.VISIBLE);
            tvMonthRank.setText(String.valueOf(mPlayerDeatailBean.getMonth_bang_sort()));
        } else {
            ivMonth.setVisibility(View.GONE);
            tvMonthRank.setVisibility(View.GONE);
        }

        tvSeasonNum.setText(getString(R.string.add_tips, mPlayerDeatailBean.getLast_90_day_recommend_count()));
        tvSeasonWin.setText(mPlayerDeatailBean.getLast_90_day_count_lv());
        tvSeasonProfit.setText(mPlayerDeatailBean.getLast_90_day_profit_lv());
        if (mPlayerDeatailBean.getQuarter_bang_sort() > 0) {
            ivSeason.setVisibility(View.VISIBLE);
            tvSeasonRank.setVisibility(View.VISIBLE);
            tvSeasonRank.setText(String.valueOf(mPlayerDeatailBean.getQuarter_bang_sort()));
        } else {
            ivSeason.setVisibility(View.GONE);
            tvSeasonRank.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerDeatilList(PlayerDetailListBean listBean) {
        // If a load-more was in progress, it is marked complete first, so the list can ask for the
        // next page again.
        dismissLoad();
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Page 1, or the first response, gets a fresh adapter. Later pages are added to the
        // existing data.
        if (mAdapter == null || mPage == 1) {
            mAdapter = new PlayerDetailAdapter();
            rvData.setLayoutManager(new LinearLayoutManager(this));
            rvData.setAdapter(mAdapter);
        }
        mAdapter.addData(listBean.getList());

        // The listener is replaced on every response, so it always checks the newest page. A full
        // page of 10 items asks for the next one. For example, page 1 with 10 rows asks for page
        // 2, and page 2 with 4 rows ends loading.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (listBean.getList().size() == 10) {
                presenter.playerDetailList(userId, ++mPage);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });

        // Tapping a row's match header opens match details. Tapping a recommendation's description
        // either starts an unlock or shows its remark.
        mAdapter.addChildClickViewIds(R.id.ll_top, R.id.ll_describe);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BaseNode baseNode = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_top:
                    if (baseNode instanceof PlayerDetailListBean.ListBean) {
                        PlayerDetailListBean.ListBean listBean1 = (PlayerDetailListBean.ListBean) baseNode;
                        startActivity(new Intent(this, MatchesDetailsActivity.class)
                                .putExtra("sch_id", String.valueOf(listBean1.getMatch_id()))
                                .putExtra("state", Integer.valueOf(listBean1.getMatchState())));
                    }
                    break;
                case R.id.ll_describe:
                    if (baseNode instanceof PlayerDetailListBean.ListBean.RecommendListBean) {
                        PlayerDetailListBean.ListBean.RecommendListBean recommendListBean = (PlayerDetailListBean.ListBean.RecommendListBean) baseNode;
                        // is_visible 0 marks a locked recommendation. Guests are sent to log in,
                        // and logged-in users get the pay dialog with the coin cost and the player
                        // name, which is empty if detail hasn't loaded yet. The row position is
                        // passed on so the purchase result can update that row.
                        if (recommendListBean.getIs_visible() == 0) {
                            if (UserInfoHelper.getInstance().getUser() == null) {
                                MyDialogUtils.showLoginDialog(this);
                                return;
                            }
                            showPayDialog(recommendListBean.getId(),
                                    String.valueOf(recommendListBean.getCoin_count()),
                                    mPlayerDeatailBean != null ? mPlayerDeatailBean.getUsername() : "", position);
                        } else {
                            MyDialogUtils.showTextDialog(this, recommendListBean.getRemark());
                        }
                    }
                    break;
            }
        });
        // A tap on the whole row follows the same locked or unlocked rule. An unlocked
        // recommendation opens its own tip page instead of the remark dialog.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseNode baseNode = mAdapter.getItem(position);
            if (baseNode instanceof PlayerDetailListBean.ListBean.RecommendListBean) {
                PlayerDetailListBean.ListBean.RecommendListBean recommendListBean = (PlayerDetailListBean.ListBean.RecommendListBean) baseNode;
                if (recommendListBean.getIs_visible() == 0) {
                    if (UserInfoHelper.getInstance().getUser() == null) {
                        MyDialogUtils.showLoginDialog(this);
                        return;
                    }
                    showPayDialog(recommendListBean.getId(),
                            String.valueOf(recommendListBean.getCoin_count()), mPlayerDeatailBean != null ? mPlayerDeatailBean.getUsername() : "", position);
                } else {
                    startActivity(new Intent(this, PlayerTipActivity.class).putExtra("id", String.valueOf(recommendListBean.getId())));
                }
            }
        });

        ll_base_error.setVisibility(View.GONE);
        // The empty view depends on everything in the adapter, not on this page alone. A short
        // later page therefore never hides rows that are already shown.
        if (mAdapter.getData().size() == 0) {
            ll_base_empty.setVisibility(View.VISIBLE);
        } else {
            ll_base_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBuyPlayerSuccess(BuyPlayerBean playerBean, int position) {
        dismissLoad();
        BuyPlayerBean.DetailBean detailBean = playerBean.getDetail();
        // The position is the one saved when the pay dialog opened. The row's visibility and
        // recommendation text are copied from the response in place, and only that row is redrawn.
        PlayerDetailListBean.ListBean.RecommendListBean recommendListBean = (PlayerDetailListBean.ListBean.RecommendListBean) mAdapter.getItem(position);
        recommendListBean.setIs_visible(detailBean.getIs_visible());
        recommendListBean.setRecommend_info(detailBean.getRecommend_info());
        recommendListBean.setSmall_recommend_info(detailBean.getSmall_recommend_info());
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onFollowPlayer(FollowPlayersBean followPlayersBean) {
        dismissLoad();
        // The fan count comes from the response, but the follow state is switched locally. Each
        // successful call therefore flips between followed and not followed.
        tvFansNum.setText(String.valueOf(followPlayersBean.getFans_count()));
        tvFollowType.setSelected(!tvFollowType.isSelected());
        tvFollowType.setText(tvFollowType.isSelected() ? R.string.followed : R.string.add_follow);
    }

    /**
     * The message is HTML formatted with the coin amount and player name. Only Confirm closes the
     * dialog, shows loading and sends the purchase request, whose result arrives in
     * onBuyPlayerSuccess or fail.
     */
    public void showPayDialog(int id, String money, String name, int position) {
        AlertDialog.Builder anDialog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.cancel_ok_dialog_layout, null);
        AlertDialog ad = anDialog.setView(view).show();

        TextView tvDes = view.findViewById(R.id.tv_des);
        tvDes.setText(Html.fromHtml(getString(R.string.pay_add_coins_unlock_add, money, name)));

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setText(R.string.cancel);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvOk.setText(R.string.confirm);

        tvCancel.setOnClickListener(v -> ad.dismiss());
        tvOk.setOnClickListener(v -> {
            ad.dismiss();
            loading();

            //购买推介
            presenter.buyPlayerRecommend(id, position);
        });
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        // A failed load-more gives back the page number it had claimed. For example, if loading
        // page 3 fails, mPage goes back to 2 and the next scroll asks for page 3 again.
        if (mAdapter != null && mAdapter.getLoadMoreModule().isLoading()) {
            mPage--;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // -1 shows the message, -2 asks for login and -3 opens the deposit dialog. Any other code
        // shows the error layout and a toast. A 401 falls into that default branch and then also
        // opens the login screen.
        switch (code) {
            case -1:
                MyDialogUtils.showTextDialog(this, msg);
                break;
            case -2:
                MyDialogUtils.showLoginDialog(this);
                break;
            case -3:
                MyDialogUtils.showDepositDialog(this, msg);
                break;
            default:
                ll_base_error.setVisibility(View.VISIBLE);
                toastShort(msg);
                break;
        }

        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting GIF loop and any pending banner slide-back, so neither runs
        // after the activity is destroyed.
        if(mHandler != null) mHandler.removeCallbacks(mRunnable);
        if(mCountDownTimer != null) mCountDownTimer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_home;
    }
}
