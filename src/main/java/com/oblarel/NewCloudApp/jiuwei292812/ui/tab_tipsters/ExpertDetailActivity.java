/*
 * Shows one expert's profile with the current round, the pre-sale (next) round and past rounds,
 * and lets the user follow the expert, unlock or pre-order a round, apply to join the expert's
 * group, or share a screenshot. On start it reads the "id" extra and asks ExpertDetailPresenter
 * for the detail; the presenter answers through the ExperDetailUi callbacks. onExpertDetail stores
 * the result in expert_detail, and every click handler and dialog reads that stored bean, so it
 * stays null until the first successful load. Follow, pay and join requests open a loading
 * indicator, and their callbacks close it; a successful payment reloads the whole detail and posts
 * a RefreshDataBean on EventBus.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.ExpertDetailMembersAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.ExpertDetailsResultAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.LastUnitsAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.RoundStateAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.ExpertDetailInfo;
import com.oblarel.NewCloudApp.jiuwei292812.bean.FollowExpertBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.RefreshDataBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.ExpertDetailPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.ExperDetailUi;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every ExperDetailUi callback below calls dismissLoad first, which closes the indicator opened by
 * loading() before the request that produced it.
 */
public class ExpertDetailActivity extends BaseActivity implements ExperDetailUi {


    @BindView(R.id.font_top_right)
    FontIconView fontQuestion;
    @BindView(R.id.iv_top_right)
    ImageView iv_top_right;
    @BindView(R.id.tv_top_title)
    TextView tvTitle;
    @BindView(R.id.rl_base_top)
    RelativeLayout rvBaseTop;
    /**
     * Bottom bar with the round price and unlock label; it is shown only while the current round
     * is locked and not ended, and it is also one of the three views stitched into the share
     * screenshot.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBootom;
    @BindView(R.id.iv_photo)
    MyCircleImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_steeak)
    TextView tvSteeak;
    @BindView(R.id.tv_last_profit)
    TextView tvLastProfit;
    @BindView(R.id.tv_follow_type)
    TextView tvFollowType;
    @BindView(R.id.tv_followed_num)
    TextView tvFollowedNum;
    @BindView(R.id.font_up_down)
    FontIconView fontUpDown;
    @BindView(R.id.tv_expert_des)
    TextView tvExpertDes;
    @BindView(R.id.iv_leader_photo)
    MyCircleImageView ivLeaderPhoto;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv_members_list)
    RecyclerView rvMembersList;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_today_loss_refund)
    LinearLayout llTodayLossRefund;
    @BindView(R.id.view_today_loss_refund)
    View viewTodayLossRefund;
    @BindView(R.id.rv_round_state)
    RecyclerView rvRoundState;
    @BindView(R.id.tv_today_num)
    TextView tvTodayNum;

    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_today_unit)
    TextView tvTodayUnit;
    @BindView(R.id.tv_predicted)
    TextView tvPredicted;
    @BindView(R.id.ll_pay_type)
    LinearLayoutCompat llPayType;
    @BindView(R.id.tv_today_pay_type)
    TextView tvTodayPayType;
    @BindView(R.id.tv_today_period)
    TextView tvTodayPeriod;
    @BindView(R.id.tv_today_coins_num)
    TextView tvTodayCoinsNum;
    @BindView(R.id.tv_today_plan_predict)
    TextView tvTodayPlanPredict;
    @BindView(R.id.rv_today_match_list)
    RecyclerView rvTodayMatchList;
    @BindView(R.id.ll_toady_data)
    LinearLayout llTodayData;

    @BindView(R.id.ll_next_loss_refund)
    LinearLayout llNextLossRefund;
    @BindView(R.id.view_next_loss_refund)
    View viewNextLossRefund;
    @BindView(R.id.tv_next_num)
    TextView tvNextNum;
    @BindView(R.id.tv_next_pay_type)
    TextView tvNextPayType;
    @BindView(R.id.tv_next_unit)
    TextView tvNextUnit;
    @BindView(R.id.tv_next_period)
    TextView tvNextPeriod;
    @BindView(R.id.tv_next_coins_num)
    TextView tvNextCoinsNum;
    @BindView(R.id.tv_next_plan_predict)
    TextView tvNextPlanPredict;
    @BindView(R.id.rv_next_match_list)
    RecyclerView rvNextMatchList;
    @BindView(R.id.ll_next_data)
    LinearLayout llNextData;
    @BindView(R.id.ll_base_empty)
    LinearLayout llBaseEmpty;

    @BindView(R.id.rv_last_10_units)
    RecyclerView rvLast10Units;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_butoom_pay_type)
    TextView tvButoomPayType;
    @BindView(R.id.tv_bottom_num)
    TextView tvBottomNum;


    /**
     * Created in logicBeforeInitView, so it already exists when logicAfterInitView requests the
     * detail.
     */
    private ExpertDetailPresenter presenter;
    /**
     * Last loaded detail, replaced on every onExpertDetail; click handlers, dialogs and list
     * listeners read it at click time, so they see the latest reload.
     */
    private ExpertDetailInfo.ExpertDetailBean expert_detail;


    @Override
    protected void logicBeforeInitView() {
        presenter = new ExpertDetailPresenter(this);
    }

    @Override
    protected BasePresenterCml getPresenter() {
        return presenter;
    }

    @Override
    protected void logicAfterInitView() {
        // Falls back to -1 when the launching intent carries no "id", and that value is still
        // passed to the presenter.
        int id = getIntent().getIntExtra("id", -1);
        loading();
        presenter.getExpertDetail(id);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_detail;
    }


    /**
     * One handler for all ButterKnife-bound clicks, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_top_left, R.id.font_top_right, R.id.tv_add, R.id.font_up_down, R.id.tv_follow_type, R.id.iv_top_right, R.id.tv_today_pay_type, R.id.ll_pay_type, R.id.tv_next_pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.font_top_right:
                startActivity(new Intent(this, RankDesActivity.class).putExtra("type", "tipsters"));
                break;
            case R.id.tv_add:
                // A signed-out user is sent straight to LoginActivity, and the join dialog is not
                // opened.
                if (UserInfoHelper.getInstance().getUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                ExpertDetailInfo.ExpertDetailBean.ExpertBean expertBean = expert_detail.getExpert();
                if (expertBean != null)
                    showJoinGroupDialog(expertBean.getAvatar(), expertBean.getNick_name(), expertBean.getExpert_id());
                break;
            case R.id.font_up_down:
                // Toggles the description between 2 and 20 visible lines, and the arrow icon
                // follows the state: up while expanded, down while collapsed.
                if (tvExpertDes.getMaxLines() == 2) {
                    tvExpertDes.setMaxLines(20);
                    fontUpDown.setText(R.string.icon_up_bold);
                } else {
                    tvExpertDes.setMaxLines(2);
                    fontUpDown.setText(R.string.icon_down_bold);
                }
                break;
            case R.id.tv_follow_type:

                // Unlike the join button, a signed-out user gets the login dialog here instead of
                // a direct jump to the login screen.
                if (UserInfoHelper.getInstance().getUser() == null) {
                    MyDialogUtils.showLoginDialog(this);
                    return;
                }

                // The same call both follows and unfollows; onFollowExpert works out which one
                // happened by flipping the cached is_follow flag.
                if (expert_detail != null) {
                    loading();
                    presenter.followExpert(expert_detail.getExpert().getExpert_id());
                }
                break;
            case R.id.iv_top_right:
                // Screenshot share: it captures the top bar, the scrolled content and the bottom
                // bar, merges top with content and then that image with the bottom bar, so the
                // result stacks them in that order.
                loading();
                Bitmap viewBitmap = MyShotShareUtils.getViewBitmap(rvBaseTop);
                Bitmap viewBitmap_2 = MyShotShareUtils.getViewBitmap(scrollView);
                Bitmap viewBitmap_3 = MyShotShareUtils.getViewBitmap(rlBootom);
                Bitmap bgBitmap = MyShotShareUtils.mergeBitmap(viewBitmap, viewBitmap_2);

                Bitmap resultBitmap = MyShotShareUtils.mergeBitmap(bgBitmap, viewBitmap_3);
                // Closes the loading indicator when MyShotShareUtils sends this handler a message;
                // returning false lets the Handler's own handleMessage run too.
                Handler handler = new Handler(msg -> {
                    dismissLoad();
                    return false;
                });
                MyShotShareUtils.showShotShare(this, resultBitmap, handler);
                break;
            // Tapping the current round's unlock area opens the price dialog only while the round
            // has not ended (is_end 0); for an ended round it offers to follow the expert.
            case R.id.ll_pay_type:
            case R.id.tv_today_pay_type:
                if (expert_detail != null) {
                    if (expert_detail.getCurr_round().getIs_end() == 0) {
                        int expert_id = expert_detail.getExpert().getExpert_id();
                        String name = expert_detail.getExpert().getNick_name();
                        ExpertDetailInfo.ExpertDetailBean.CurrRoundBean currRoundBean = expert_detail.getCurr_round();
                        showPriceDialog(currRoundBean.getFee(), name, currRoundBean.getRound_no(), expert_id);
                    } else
                        showFollowDialog();

                }
                break;

            // The pre-order button always opens the price dialog for the next round, with the next
            // round's fee and round number.
            case R.id.tv_next_pay_type:
                if (expert_detail != null) {
                    int expert_id = expert_detail.getExpert().getExpert_id();
                    String name = expert_detail.getExpert().getNick_name();
                    ExpertDetailInfo.ExpertDetailBean.CurrRoundBean currRoundBean = expert_detail.getNext_round();
                    showPriceDialog(currRoundBean.getFee(), name, currRoundBean.getRound_no(), expert_id);
                }
                break;
        }
    }


    /**
     * Fills the whole screen from one response: the header from the expert bean, then the current
     * round, the next round and history. Each round and history section is shown only when both
     * its own data and the expert bean are present. It can run several times, for example after a
     * payment, so each run resets visibility and selection instead of relying on the layout
     * defaults.
     */
    @Override
    public void onExpertDetail(ExpertDetailInfo expertDetailInfo) {
        dismissLoad();

        // Stored first so the click handlers and the list listeners created below can read it.
        expert_detail = expertDetailInfo.getExpert_detail();

        //基本信息
        ExpertDetailInfo.ExpertDetailBean.ExpertBean expertBean = expert_detail.getExpert();
        if (expertBean != null) {

            tvTitle.setText(expertBean.getNick_name());
            tvName.setText(expertBean.getNick_name());
            fontQuestion.setVisibility(View.VISIBLE);
            iv_top_right.setImageResource(R.mipmap.share_icon);
            iv_top_right.setVisibility(View.VISIBLE);
            Glide.with(this).load(expertBean.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
            tvNum.setText(getString(R.string.num_add, expertBean.getExpert_HexId()));
            // The streak label is hidden when the expert has no recommendations (recommend_count 0
            // or less).
            tvSteeak.setVisibility(expertBean.getRecommend_count() > 0 ? View.VISIBLE : View.GONE);
            // With is_continuous_award 0 the label shows success and recommendation counts;
            // otherwise a continuous run of at least 3 shows the winning-streak text (for example
            // 5 gives the streak text with 5), and a run of 2 falls back to the counts.
            if (expertBean.getIs_continuous_award() == 0)
                tvSteeak.setText(getString(R.string.steeak_text, expertBean.getSuccess_count(), expertBean.getRecommend_count()));
            else {
                if (expertBean.getContinuous_success_count()>=3)
                    tvSteeak.setText(getString(R.string.add_winning_steeak, expertBean.getContinuous_success_count()));
                else
                    tvSteeak.setText(getString(R.string.steeak_text, expertBean.getSuccess_count(), expertBean.getRecommend_count()));
            }
            tvLastProfit.setText(expertBean.getLast_round_profit());
            if (expertBean.getIs_follow() == 0) {
                tvFollowType.setText(R.string.add_follow);
                tvFollowType.setSelected(false);
            }
            else {
                tvFollowType.setText(R.string.followed);
                tvFollowType.setSelected(true);
            }

            // Caps the displayed follower count: 9999 shows "9999", 12000 shows "9999+".
            tvFollowedNum.setText(expertBean.getFollower() > 9999 ? "9999+" : String.valueOf(expertBean.getFollower()));
            if (TextUtils.isEmpty(expertBean.getRemark())) {
                tvExpertDes.setVisibility(View.GONE);
                fontUpDown.setVisibility(View.GONE);
            } else {
                tvExpertDes.setText(expertBean.getRemark());
                // Line count is known only after the text has been laid out, so the check is
                // posted to run later; the expand arrow appears only when the remark needs more
                // than 2 lines.
                tvExpertDes.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvExpertDes.getLineCount() > 2) {
                            fontUpDown.setText(R.string.icon_down_bold);
                            fontUpDown.setVisibility(View.VISIBLE);
                        } else {
                            fontUpDown.setVisibility(View.GONE);
                        }
                    }
                });

            }


            // The leader avatar loads only when leader detail exists; the group join button
            // (tv_add) below is shown only when is_join is 1.
            ExpertDetailInfo.ExpertDetailBean.ExpertBean.LeaderDetailBean leaderDetailBean = expertBean.getLeader_detail();
            if (leaderDetailBean != null) {
                Glide.with(this).load(leaderDetailBean.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivLeaderPhoto);
            }

            //判断是否加入了群组
            if (expertBean.getIs_join()==1)
                tvAdd.setVisibility(View.VISIBLE);
            else
                tvAdd.setVisibility(View.GONE);

            //会员列表
            List<ExpertDetailInfo.ExpertDetailBean.ExpertBean.MembersListBean> members_list = expertBean.getMembers_list();
            // Member avatars scroll horizontally; a new adapter is built on every load, so
            // reloading replaces the list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvMembersList.setLayoutManager(layoutManager);
            ExpertDetailMembersAdapter membersAdapter = new ExpertDetailMembersAdapter(R.layout.expert_detail_members_item, members_list);
            rvMembersList.setAdapter(membersAdapter);

        }

        //是否今日有数据
        ExpertDetailInfo.ExpertDetailBean.CurrRoundBean currRoundBean = expert_detail.getCurr_round();
        if (currRoundBean != null && expertBean != null) {
            llTodayData.setVisibility(View.VISIBLE);
            // The loss-refund banner and its divider are shown together only when is_refund is 1.
            if (currRoundBean.getIs_refund() == 1) {
                llTodayLossRefund.setVisibility(View.VISIBLE);
                viewTodayLossRefund.setVisibility(View.VISIBLE);
            } else {
                llTodayLossRefund.setVisibility(View.GONE);
                viewTodayLossRefund.setVisibility(View.GONE);
            }

            //当期进度
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRoundState.setLayoutManager(layoutManager);
            RoundStateAdapter stateAdapter = new RoundStateAdapter(R.layout.round_state_item, currRoundBean.getRound_state());
            rvRoundState.setAdapter(stateAdapter);
            // The round-progress strip is hidden when the adapter holds no state items.
            rvRoundState.setVisibility(stateAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);

            // The round label is the expert's hex id, a dash, then the round number; the same
            // label goes on the current round card and on the bottom bar.
            tvTodayNum.setText(getString(R.string.num_add, expertBean.getExpert_HexId() + "-" + currRoundBean.getRound_no()));
            tvBottomNum.setText(getString(R.string.num_add,expertBean.getExpert_HexId() + "-" + currRoundBean.getRound_no()));
            tvProfit.setText(currRoundBean.getProfit_rate() + "%");
            // The formatted strings are parsed as HTML before display; times are formatted as
            // MM/dd HH:mm.
            tvTodayUnit.setText(Html.fromHtml(getString(R.string.today_unit_add, currRoundBean.getPlan_count(), MyTimeUtils.getTime("MM/dd HH:mm", currRoundBean.getEnd_time()))));
            tvPredicted.setText(Html.fromHtml(getString(R.string.predicted_add, currRoundBean.getRecommend_count(), currRoundBean.getEnd_count())));
            tvTodayPeriod.setText(getString(R.string.start_end, MyTimeUtils.getTime("MM/dd HH:mm", currRoundBean.getStart_time()), MyTimeUtils.getTime("MM/dd HH:mm", currRoundBean.getEnd_time())));
            tvTodayCoinsNum.setText(String.valueOf(currRoundBean.getFee()));
            tvTodayPlanPredict.setText(getString(R.string.add_tips,currRoundBean.getPlan_count()));
            tvPrice.setText(String.valueOf(currRoundBean.getFee()));
            // isResult decides whether the match list shows results: true when the round is
            // visible to everyone (is_visible 1) or the user is a current member.
            boolean isResult =false;
            // Reset on every load because the selected state persists on the view between reloads.
            tvTodayPayType.setSelected(false);
            // An unlocked round hides both the unlock button and the bottom bar.
            if (currRoundBean.getIs_visible() == 1 || expertBean.getIs_current_member() == 1) {
                tvTodayNum.setSelected(false);
                llPayType.setSelected(false);
                tvTodayPayType.setVisibility(View.GONE);
                rlBootom.setVisibility(View.GONE);
                isResult = true;
            } else {
                tvTodayPayType.setVisibility(View.VISIBLE);
                // A locked round that is still open shows the unlock label on the card and on the
                // bottom bar; a locked round that has ended keeps the unlock label but hides the
                // bottom bar, and tapping it then leads to the follow dialog.
                if (currRoundBean.getIs_end() == 0) {
                    tvTodayNum.setSelected(false);
                    tvTodayPayType.setText(getString(R.string.unlock));
                    llPayType.setSelected(false);
                    tvButoomPayType.setText(getString(R.string.unlock));
                    rlBootom.setVisibility(View.VISIBLE);
                } else {
                    tvTodayNum.setSelected(false);
                    tvTodayPayType.setText(getString(R.string.unlock));
                    llPayType.setSelected(false);
                    rlBootom.setVisibility(View.GONE);
                }
            }

            List<ExpertDetailInfo.ScheduleBean> scheduleBeans = currRoundBean.getSchedule_list();

            rvTodayMatchList.setLayoutManager(new LinearLayoutManager(this));
            // isResult is handed to the adapter, so locked rounds render their matches in the
            // not-unlocked form.
            ExpertDetailsResultAdapter detailsResultAdapter = new ExpertDetailsResultAdapter(R.layout.expert_detail_result_item, scheduleBeans, isResult);

            rvTodayMatchList.setAdapter(detailsResultAdapter);

            detailsResultAdapter.addChildClickViewIds(R.id.ll_describe);
            // An effectively final copy is needed because isResult is reassigned above and the
            // anonymous listener can only capture effectively final locals.
            boolean isTodayShowResult = isResult;
            detailsResultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.ll_describe) {
                        ExpertDetailInfo.ScheduleBean scheduleBean = detailsResultAdapter.getItem(position);
                        // Items with isSuccess -1 or 0 show their remark only when results are
                        // unlocked, otherwise the tap opens the unlock price dialog; any other
                        // isSuccess value always shows the remark.
                        if (scheduleBean.getIsSuccess() == -1 || scheduleBean.getIsSuccess() == 0) {
                            if (isTodayShowResult)
                                MyDialogUtils.showTextDialog(ExpertDetailActivity.this, scheduleBean.getRemark());
                            else {
                                if (expert_detail != null) {
                                    int expert_id = expert_detail.getExpert().getExpert_id();
                                    String name = expert_detail.getExpert().getNick_name();
                                    // Reads the current round from expert_detail at tap time
                                    // instead of the local captured when the listener was built.
                                    ExpertDetailInfo.ExpertDetailBean.CurrRoundBean currRoundBean = expert_detail.getCurr_round();
                                    showPriceDialog(currRoundBean.getFee(), name, currRoundBean.getRound_no(), expert_id);
                                }
                            }
                        }
                        else {
                            MyDialogUtils.showTextDialog(ExpertDetailActivity.this, scheduleBean.getRemark());
                        }

                    }
                }
            });
        } else {
            // No current round (or no expert bean) hides the whole today section.
            llTodayData.setVisibility(View.GONE);
        }

        //是否有预售数据
        ExpertDetailInfo.ExpertDetailBean.CurrRoundBean nextroundBean = expert_detail.getNext_round();
        // The next round repeats the current-round logic, with a pre-order button in place of
        // unlock and no bottom-bar changes.
        if (nextroundBean != null && expertBean != null) {
            llNextData.setVisibility(View.VISIBLE);

            if (nextroundBean.getIs_refund() == 1) {
                llNextLossRefund.setVisibility(View.VISIBLE);
                viewNextLossRefund.setVisibility(View.VISIBLE);
            } else {
                llNextLossRefund.setVisibility(View.GONE);
                viewNextLossRefund.setVisibility(View.GONE);
            }

            tvNextNum.setText(getString(R.string.num_add, expertBean.getExpert_HexId() + "-" + nextroundBean.getRound_no()));
            boolean isResult=false;
            // Unlike the current round, a locked next round marks its button and number label as
            // selected, and an unlocked one clears both.
            if (nextroundBean.getIs_visible() == 1 || expertBean.getIs_current_member() == 1) {
                isResult = true;
                tvNextPayType.setSelected(false);
                tvNextNum.setSelected(false);
                tvNextPayType.setVisibility(View.GONE);
            } else {
                tvNextPayType.setVisibility(View.VISIBLE);
                tvNextPayType.setSelected(true);
                tvNextNum.setSelected(true);
                tvNextPayType.setText(getString(R.string.pre_order));
            }

            tvNextUnit.setText(Html.fromHtml(getString(R.string.next_unit_add, nextroundBean.getPlan_count(), MyTimeUtils.getTime("MM/dd HH:mm", nextroundBean.getEnd_time()))));
            tvNextPeriod.setText(getString(R.string.start_end, MyTimeUtils.getTime("MM/dd HH:mm", nextroundBean.getStart_time()), MyTimeUtils.getTime("MM/dd HH:mm", nextroundBean.getEnd_time())));
            tvNextCoinsNum.setText(String.valueOf(nextroundBean.getFee()));
            tvNextPlanPredict.setText(getString(R.string.add_tips, nextroundBean.getPlan_count()));


            // The next round's schedule gets its own adapter instance, independent of the current
            // round's list.
            List<ExpertDetailInfo.ScheduleBean> scheduleBeanList = nextroundBean.getSchedule_list();

            rvNextMatchList.setLayoutManager(new LinearLayoutManager(this));
            ExpertDetailsResultAdapter detailsResultAdapter = new ExpertDetailsResultAdapter(R.layout.expert_detail_result_item, scheduleBeanList, isResult);

            rvNextMatchList.setAdapter(detailsResultAdapter);
            detailsResultAdapter.addChildClickViewIds(R.id.ll_describe);
            // Same effectively final copy as for the current round, for capture by the listener
            // below.
            boolean isNextShowResult = isResult;
            detailsResultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.ll_describe) {
                        ExpertDetailInfo.ScheduleBean scheduleBean = detailsResultAdapter.getItem(position);
                        // Same rule as the current round: isSuccess -1 or 0 shows the remark only
                        // when unlocked, otherwise it opens the pre-order price dialog for the
                        // next round.
                        if (scheduleBean.getIsSuccess() == -1 || scheduleBean.getIsSuccess() == 0) {
                            if (isNextShowResult)
                                MyDialogUtils.showTextDialog(ExpertDetailActivity.this, scheduleBean.getRemark());
                            else {
                                if (expert_detail != null) {
                                    int expert_id = expert_detail.getExpert().getExpert_id();
                                    String name = expert_detail.getExpert().getNick_name();
                                    ExpertDetailInfo.ExpertDetailBean.CurrRoundBean currRoundBean = expert_detail.getNext_round();
                                    showPriceDialog(currRoundBean.getFee(), name, currRoundBean.getRound_no(), expert_id);
                                }
                            }
                        }
                        else {MyDialogUtils.showTextDialog(ExpertDetailActivity.this, scheduleBean.getRemark());
                        }
                    }
                }
            });
        } else {
            // No next round (or no expert bean) hides the pre-sale section.
            llNextData.setVisibility(View.GONE);
        }

        // With both round sections hidden the bottom bar is hidden too, since the today block,
        // which normally sets it, did not run in that case.
        if (llTodayData.getVisibility() == View.GONE && llNextData.getVisibility() == View.GONE)
            rlBootom.setVisibility(View.GONE);

        //历史
        List<ExpertDetailInfo.ExpertDetailBean.HistoryRoundBean> historyRoundBeanList = expert_detail.getHistory_round();
        // History is listed only when the list has entries and the expert bean exists; otherwise
        // the empty placeholder is shown.
        if (historyRoundBeanList.size() > 0 && expertBean != null) {
            llBaseEmpty.setVisibility(View.GONE);
            rvLast10Units.setLayoutManager(new LinearLayoutManager(this));
            // The adapter also receives the expert hex id, presumably to build the same round
            // labels used above.
            LastUnitsAdapter unitsAdapter = new LastUnitsAdapter(R.layout.last_units_item, historyRoundBeanList, expertBean.getExpert_HexId());
            rvLast10Units.setAdapter(unitsAdapter);
            unitsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Opens the chosen round's detail; the extras are keyed "round_on" (round
                    // number) and "round_id".
                    startActivity(new Intent(ExpertDetailActivity.this, NumDetailActivity.class)
                            .putExtra("round_on", unitsAdapter.getItem(position).getRound_no())
                            .putExtra("round_id", unitsAdapter.getItem(position).getRound_id())
                    );

                }
            });
        } else {
            llBaseEmpty.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Payment succeeded: it reloads the detail by expert id, so the round sections redraw through
     * onExpertDetail, and it posts RefreshDataBean for any EventBus subscribers.
     */
    @Override
    public void onExpertPay() {
        dismissLoad();
        //重新刷新专家详情
        if (expert_detail != null) {
            // No loading indicator is shown for this reload; the one from the payment was closed
            // just above.
            presenter.getExpertDetail(expert_detail.getExpert().getExpert_id());

            EventBus.getDefault().post(new RefreshDataBean());
        }
    }

    /**
     * The response bean is not read; the new state is derived by flipping the cached is_follow and
     * adjusting the cached follower count by one.
     */
    @Override
    public void onFollowExpert(FollowExpertBean followExpertBean) {
        dismissLoad();

        if (expert_detail != null) {
            ExpertDetailInfo.ExpertDetailBean.ExpertBean expertBean = expert_detail.getExpert();
            // Example: not followed with 9999 followers becomes followed with 10000, and the label
            // below then shows "9999+".
            if (expertBean.getIs_follow() == 0 ){
                expertBean.setFollower(expertBean.getFollower() + 1);
                expertBean.setIs_follow(1);
                tvFollowType.setText(R.string.followed);
                tvFollowType.setSelected(true);
            }
            else {
                expertBean.setIs_follow(0);
                expertBean.setFollower(expertBean.getFollower() - 1);
                tvFollowType.setText(R.string.add_follow);
                tvFollowType.setSelected(false);
            }

            // Same 9999 cap as in onExpertDetail.
            tvFollowedNum.setText(expertBean.getFollower() > 9999 ? "9999+" : String.valueOf(expertBean.getFollower()));
        }
    }

    /**
     * Join request accepted; only a toast is shown and the detail is not reloaded.
     */
    @Override
    public void onJoinGroup() {
        dismissLoad();
        toastShort(R.string.successful_application);
    }

    /**
     * Any failure closes the loading indicator; codes -1, -2 and -3 get a text dialog, a login
     * dialog or a deposit dialog, and any other code only closes the indicator.
     */
    @Override
    public void fail(int code, String errorMsg) {
        dismissLoad();
        switch (code) {
            case -1://弹窗提示
                MyDialogUtils.showTextDialog(this, errorMsg);
                break;
            case -2://去登入
                MyDialogUtils.showLoginDialog(this);
                break;

            case -3://去充值
                MyDialogUtils.showDepositDialog(this, errorMsg);
                break;
        }
    }


    /**
     * 立即解锁
     */
    private void showPriceDialog(int price, String name, String num,int expertid) {
        // Confirmation for unlocking or pre-ordering a round. price fills the coin text, num is
        // the round number shown after the expert's hex id, and on confirm expertPay is sent with
        // expertid and num. Success returns through onExpertPay; failures go to fail, where -3
        // opens the deposit dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.price_text_dialog_layout, null);

        AlertDialog alertDialog = builder.setView(inflate).show();

        TextView tvPriceText = inflate.findViewById(R.id.tv_price_text);
        TextView tvDialogName = inflate.findViewById(R.id.tv_name);
        TextView tvDialogNum = inflate.findViewById(R.id.tv_num);
        tvPriceText.setText(Html.fromHtml(getString(R.string.pay_add_coins_unlock, price)));
        tvDialogName.setText(name);
        // Reads the hex id from expert_detail, so this dialog is only opened after a detail has
        // loaded.
        tvDialogNum.setText(getString(R.string.num_add,expert_detail.getExpert().getExpert_HexId() + "-" + num));
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> alertDialog.dismiss());

        // The dialog is dismissed before loading() so the indicator is not covered by it.
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            alertDialog.dismiss();
            loading();
            presenter.expertPay(expertid,num);
        });
    }

    /**
     * Asks whether to join the expert's group; picUrl loads into the dialog avatar with the same
     * placeholder as the profile photo, and confirming sends joinGroup, answered by onJoinGroup or
     * fail.
     */
    public void showJoinGroupDialog(String picUrl, String name, int expertid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.join_group_dialog_layout, null);

        AlertDialog alertDialog = builder.setView(inflate).show();
        ImageView imageView = inflate.findViewById(R.id.iv_photo);
        Glide.with(this).load(picUrl).placeholder(R.mipmap.photo_icon).into(imageView);
        TextView textView = inflate.findViewById(R.id.tv_des);
        textView.setText(Html.fromHtml(getString(R.string.add_s_group, name)));
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setText(R.string.no_thanks);
        TextView tvOk = inflate.findViewById(R.id.tv_ok);
        tvOk.setText(R.string.yes_i_want);
        tvCancel.setOnClickListener(v -> alertDialog.dismiss());

        // Closes the dialog, shows loading, then sends the request, in the same order as the price
        // dialog.
        tvOk.setOnClickListener(v -> {
            alertDialog.dismiss();
            loading();
            presenter.joinGroup(expertid);
        });
    }

    /**
     * Shown when an ended, locked current round is tapped; offers to follow the expert instead of
     * unlocking.
     */
    private void showFollowDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = getLayoutInflater().inflate(R.layout.cancel_ok_dialog_layout, null);

        AlertDialog alertDialog = builder.setView(inflate).show();

        TextView textView = inflate.findViewById(R.id.tv_des);
        textView.setText(R.string.expert_detail_followed);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel.setText(R.string.no_thanks);
        TextView tvOk = inflate.findViewById(R.id.tv_ok);
        tvOk.setText(R.string.add_follow);
        tvCancel.setOnClickListener(v -> alertDialog.dismiss());

        tvOk.setOnClickListener(v -> {
            alertDialog.dismiss();
            // Login is checked only after the user confirms, so a signed-out user still sees this
            // dialog first.
            if (UserInfoHelper.getInstance().getUser() == null) {
                MyDialogUtils.showLoginDialog(this);
                return;
            }
            // Follows only when not already following, so unlike the header button this dialog
            // never unfollows.
            if (expert_detail!=null&&expert_detail.getExpert().getIs_follow()==0){
                loading();
                presenter.followExpert(expert_detail.getExpert().getExpert_id());
            }

        });
    }


}
