/*
 * Lets a user publish a prediction on one match as a personal tip, as a tip for their expert
 * group, or both. On start it asks the presenter for match and user data by the "id" extra, and
 * onRecommendSchedule fills the team header, the three market panels and the coin grid, then
 * preselects a market. Each option tap records its code in mType, and setConsumePoints copies that
 * option's goal, odds, win condition and recommend type into fields, then runs initPublish to
 * decide whether publishing is allowed. Publishing sends those fields to the presenter,
 * onPublishReuslt routes by the server's result type, and onDoRoundRecommend handles the sync
 * offered in the hint dialog.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyNumUtils;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.solvanex.zorelib.utils.SPtools;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.PublishMyTipChargesAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PublishResultBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.RecommendScheduleBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SelectBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.FontIconView;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.PublishMyTipPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.playser.PlayerGroupDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.RankDesActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.PublishMyTipUi;

import java.util.ArrayList;
import java.util.List;

/**
 发布个人预测和建立专家预测
 */
public class PublishMyTipActivity extends BaseActivity implements PublishMyTipUi {

    @BindView(R.id.tv_top_title)
    TextView tvTitle;      //标题
    @BindView(R.id.font_top_right)
    FontIconView ivQuestion;  // 点击问号进入到排行榜说明
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;      //赛事名称
    @BindView(R.id.tv_time)
    TextView tvTime;       //比赛时间
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;    //主队图标
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;     //主队名称
    @BindView(R.id.iv_guest_icon)
    ImageView ivGuestIcon;    //客队图标
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;      //客队名称
    @BindView(R.id.tv_1x2)
    TextView tv1x2;        // 1X2
    /**
     * ll1x2, llAsiaHandicap and llGoalLine are the three option panels; initTopView hides all of
     * them and shows only the one for the tapped tab.
     */
    @BindView(R.id.ll_1x2)
    LinearLayout ll1x2;
    @BindView(R.id.tv_asia_handicap)
    TextView tvAsiaHandicap;       //亚盘
    @BindView(R.id.ll_asia_handicap)
    LinearLayout llAsiaHandicap;
    @BindView(R.id.tv_goal_line)
    TextView tvGoalLine;        //进球
    @BindView(R.id.ll_goal_line)
    LinearLayout llGoalLine;
    /**
     * The seven option views map to mType codes 1 to 7 in declaration order (1x2 home, draw, away,
     * handicap home, handicap away, over, under), and only initSelectView changes their selection,
     * keeping at most one selected.
     */
    @BindView(R.id.tv_1x2_1)
    TextView tv1x21;    //1X2 里面的 主胜
    @BindView(R.id.tv_1x2_2)
    TextView tv1x22;     //平局
    @BindView(R.id.tv_1x2_3)
    TextView tv1x23;     //客胜
    @BindView(R.id.tv_asia_handicap1)
    TextView tvAsiaHandicap1;      //主胜   包括盘口
    @BindView(R.id.tv_asia_handicap2)
    TextView tvAsiaHandicap2;     //客胜  包括盘口
    /**
     * tvGoalLine1 carries the over line and tvGoalLine2 the under line, as labelled in
     * onRecommendSchedule.
     */
    @BindView(R.id.tv_goal_line1)
    TextView tvGoalLine1;
    @BindView(R.id.tv_goal_line2)
    TextView tvGoalLine2;

    @BindView(R.id.et_reason_analysis)      //理由分析
    EditText etReasonAnalysis;
    @BindView(R.id.rv_coins)         //金币
    RecyclerView rvCoins;
    /**
     * The selected states of these two toggles become ty_flag when publishing, and initPublish
     * disables publishing when neither is selected.
     */
    @BindView(R.id.tv_my_personal_tip)   // 我的个人预测
    TextView tvMyPersonalTip;
    @BindView(R.id.tv_my_tipster_group)        //建立专家组
    TextView tvMyTipsterGroup;
    @BindView(R.id.tv_charges_des)         //付费
    TextView tvChargesDes;
    /**
     * Shows base_money and base_money multiplied by odds, written by setConsumePoints.
     */
    @BindView(R.id.tv_consume_points)      // 花费多少积分
    TextView tvConsumePoints;
    /**
     * Its selected state serves as the enabled flag: the publish click does nothing unless
     * initPublish left it selected.
     */
    @BindView(R.id.tv_publish)           //发布
    TextView tvPublish;
    /**
     * Null until onRecommendSchedule runs, and most click handlers return early while it is null;
     * an odds-change result writes the server's new values into this object.
     */
    private RecommendScheduleBean mScheduleBean;
    private PublishMyTipPresenter presenter;
    /**
     * mType is the selected option code 1 to 7, 0 before any selection; base_money, win_condition
     * and recommend_type are copied from the response by setConsumePoints for the publish request.
     */
    private int base_money, win_condition, mType, recommend_type;
    /**
     * Fee chosen in the coin grid; 0 is the free option and also makes the request's pay flag 0.
     */
    int coin_count = 0;
    private double odds;      //计算花费积分的方法使用
    /**
     * Handicap or goal line of the selected option as sent to the server; 1x2 options always use
     * "0".
     */
    private String goal;

    @Override
    public BasePresenterCml getPresenter() {
        // presenter is only assigned here; logicAfterInitView and the click handlers call it, so
        // they rely on this having run first.
        presenter = new PublishMyTipPresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_my_tip;
    }

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(R.string.publish_my_tip);        //标题
        ivQuestion.setVisibility(View.VISIBLE);    //点击问号
        // Match id from the launching intent; the answer arrives in onRecommendSchedule, which
        // dismisses the loading shown here.
        String id = getIntent().getStringExtra("id");
        loading();
        presenter.getRecommendSchedule(id);
    }

    @OnClick({R.id.tv_top_left, R.id.tv_1x2_1, R.id.tv_1x2_2, R.id.tv_1x2_3,
            R.id.tv_asia_handicap1, R.id.tv_asia_handicap2,  //客胜
            R.id.tv_goal_line1, R.id.tv_goal_line2, R.id.font_top_right,
            R.id.tv_1x2, R.id.tv_asia_handicap, R.id.tv_goal_line, R.id.tv_my_tipster_group,
            R.id.tv_my_personal_tip, R.id.tv_publish})
    public void onViewClicked(View view) {
        // Every market and option case first needs loaded data and the matching odds block;
        // without that block it shows the no_goal toast and leaves the current selection
        // unchanged.
        switch (view.getId()) {
            case R.id.tv_top_left:
                finish();
                break;
            case R.id.font_top_right:
                // The question icon opens the rank description with type "players".
                startActivity(new Intent(this, RankDesActivity.class).putExtra("type","players"));
                break;
            // Tapping a tab selects its first option, so the code passed is that option's: 1 for
            // 1x2 home win, 4 for the handicap home side, 6 for over.
            case R.id.tv_1x2: //1x2
                if (mScheduleBean == null) {
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getO_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initTopView(tv1x2, ll1x2, tv1x21);
                setConsumePoints(1);
                break;
            case R.id.tv_asia_handicap:    //亚盘
                if (mScheduleBean == null) {
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getY_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initTopView(tvAsiaHandicap, llAsiaHandicap, tvAsiaHandicap1);
                setConsumePoints(4);
                break;
            case R.id.tv_goal_line:         //进球盘口
                if (mScheduleBean == null) {
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getT_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initTopView(tvGoalLine, llGoalLine, tvGoalLine1);
                setConsumePoints(6);
                break;
            case R.id.tv_1x2_1:  //1x2  主胜
                if (mScheduleBean == null) {
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getO_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initSelectView(tv1x21);
                setConsumePoints(1); //记录选中的是哪一项，赔率变化时据此更新
                break;
            case R.id.tv_1x2_2:   //平局
                if (mScheduleBean == null) {
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getO_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initSelectView(tv1x22);
                setConsumePoints(2);
                break;
            case R.id.tv_1x2_3:   //客胜
                if (mScheduleBean == null) {
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getO_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initSelectView(tv1x23);
                setConsumePoints(3);
                break;
            case R.id.tv_asia_handicap1: //主胜
                if (mScheduleBean == null) {
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getY_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initSelectView(tvAsiaHandicap1);
                setConsumePoints(4);
                break;
            case R.id.tv_asia_handicap2:
                if (mScheduleBean == null) {  //客胜
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getY_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initSelectView(tvAsiaHandicap2);
                setConsumePoints(5);
                break;
            case R.id.tv_goal_line1:
                if (mScheduleBean == null) {     //大球
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getT_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initSelectView(tvGoalLine1);
                setConsumePoints(6);
                break;
            case R.id.tv_goal_line2:
                if (mScheduleBean == null) {         //小球
                    return;
                }
                if (mScheduleBean.getSchedule_info().getGoal_list().getT_odds() == null) {
                    toastShort(R.string.no_goal);
                    return;
                }
                initSelectView(tvGoalLine2);
                setConsumePoints(7);
                break;
            case R.id.tv_my_tipster_group:     //建立专家组
                if (mScheduleBean == null) {
                    return;
                }
                // The expert-group toggle only flips while the used count is below the limit, so
                // with limit 3 and count 3 the tap is ignored; both toggles rerun initPublish so
                // the odds rules see the new targets.
                RecommendScheduleBean.UserInfoBean user_info = mScheduleBean.getUser_info();
                if (user_info.getTipster_limit_count() > user_info.getTipster_recommend_count()) {
                    tvMyTipsterGroup.setSelected(!tvMyTipsterGroup.isSelected());
                    initPublish();
                }
                break;
            case R.id.tv_my_personal_tip:
                // Needs no loaded data; initPublish may clear this toggle again at once if the
                // selected 1x2 odds are too low for a paid tip.
                tvMyPersonalTip.setSelected(!tvMyPersonalTip.isSelected());
                initPublish();
                break;
            case R.id.tv_publish:
                if (mScheduleBean == null) {   //发布
                    return;
                }
                if (!tvPublish.isSelected()) {
                    return;
                }

                // All trade fields sent below come from the last setConsumePoints call, so they
                // describe whichever option is selected now.
                RecommendScheduleBean.ScheduleInfoBean schedule_info = mScheduleBean.getSchedule_info();
                String match_id = schedule_info.getMatch_id();
                String match_time = schedule_info.getMatch_time();
                String reason = etReasonAnalysis.getText().toString();
                // ty_flag lists the chosen targets: "1" personal, "2" expert group, "1,2" both; it
                // cannot stay empty here because initPublish disables publishing when neither
                // toggle is selected.
                String ty_flag = "";
                if (tvMyPersonalTip.isSelected()) {  // 我的个人预测
                    if (tvMyTipsterGroup.isSelected()) {   //我的专家组
                        ty_flag = "1,2";
                    } else {
                        ty_flag = "1";
                    }
                } else {
                    if (tvMyTipsterGroup.isSelected()) {
                        ty_flag = "2";
                    }
                }

                loading();
                presenter.doRecommendSchedule(match_id,
                        goal,
                        match_time,
                        reason,
                        recommend_type,
                        win_condition,
                        odds,
                        base_money,
                        coin_count > 0 ? 1 : 0,     //为1代表需要消耗积分
                        coin_count,
                        ty_flag);
                break;
        }
    }

    /**
     * Clears all three tabs and panels before showing the chosen one, so only one market is
     * visible; the first option passed in is selected through initSelectView.
     */
    private void initTopView(TextView tv, LinearLayout ll, TextView tv1) {  //切换顶部玩法并选中其第一项

        tv1x2.setSelected(false);
        tvAsiaHandicap.setSelected(false);
        tvGoalLine.setSelected(false);

        ll1x2.setVisibility(View.GONE);
        llAsiaHandicap.setVisibility(View.GONE);
        llGoalLine.setVisibility(View.GONE);

        initSelectView(tv1);

        tv.setSelected(true);
        ll.setVisibility(View.VISIBLE);
    }

    /**
     * Deselects all seven options across every panel, not just the visible one, then selects tv; a
     * null tv leaves nothing selected.
     */
    private void initSelectView(TextView tv) {
        tv1x21.setSelected(false);
        tv1x22.setSelected(false);
        tv1x23.setSelected(false);
        tvAsiaHandicap1.setSelected(false);
        tvAsiaHandicap2.setSelected(false);
        tvGoalLine1.setSelected(false);
        tvGoalLine2.setSelected(false);
        if (tv != null) {
            tv.setSelected(true);
        }
    }

    @Override
    public void onRecommendSchedule(RecommendScheduleBean scheduleBean) {
        dismissLoad();
        mScheduleBean = scheduleBean;

        // Header, labels and market preselection run only when schedule_info is present; the user
        // section below is handled independently.
        RecommendScheduleBean.ScheduleInfoBean schedule_info = scheduleBean.getSchedule_info();
        if (schedule_info != null) {
            tvLeagueName.setText(schedule_info.getSclass_name());            //赛事名字
            tvTime.setText(MyTimeUtils.getFormatTime(schedule_info.getMatch_time()));       //比赛时间
            Glide.with(this)
                    .load(schedule_info.getHome_img())
                    .placeholder(R.mipmap.league_default_icon)   //图片
                    .into(ivHomeIcon);                        //主队icon
            tvHomeName.setText(schedule_info.getHomeTeamName());                //主队名称
            Glide.with(this)
                    .load(schedule_info.getGuest_img())
                    .placeholder(R.mipmap.league_default_icon)
                    .into(ivGuestIcon);
            tvGuestName.setText(schedule_info.getGuestTeamName());              //客队名称

            RecommendScheduleBean.ScheduleInfoBean.GoalListBean goal_list = schedule_info.getGoal_list();
            if (goal_list != null) {
                RecommendScheduleBean.ScheduleInfoBean.GoalListBean.OOddsBean o_odds = goal_list.getO_odds();        //1x2
                RecommendScheduleBean.ScheduleInfoBean.GoalListBean.TOddsBean t_odds = goal_list.getT_odds();        //总进球
                // Markets are handled totals, handicap, then 1x2, and each present one is
                // auto-selected through onViewClicked, so the last present wins: with all three
                // present the 1x2 tab is shown with home win selected; with only totals present,
                // over is selected.
                if (t_odds != null) {
                    // Each label is the side name and line, then the odds formatted by get2Num on
                    // a new line; an absent market gets " - " placeholders instead.
                    tvGoalLine1.setText(getString(R.string.over) + " " + t_odds.getOver_r().getGoal() + "\n" + getString(R.string.odds_add, MyNumUtils.get2Num(t_odds.getOver_r().getOdds())));
                    tvGoalLine2.setText(getString(R.string.under) + " " + t_odds.getUnder_r().getGoal() + "\n" + getString(R.string.odds_add, MyNumUtils.get2Num(t_odds.getUnder_r().getOdds())));
                    onViewClicked(tvGoalLine);         //有就选中
                } else {
                    tvGoalLine1.setText(getString(R.string.over) + "  - \n" + getString(R.string.odds_add, " - "));
                    tvGoalLine2.setText(getString(R.string.under) + "  - \n" + getString(R.string.odds_add, " - "));
                }

                RecommendScheduleBean.ScheduleInfoBean.GoalListBean.YOddsBean y_odds = goal_list.getY_odds();        //亚盘
                if (y_odds != null) {
                    tvAsiaHandicap1.setText(getString(R.string.publish_home) + " " + y_odds.getHomewin_r().getGoal() + "\n" + getString(R.string.odds_add, MyNumUtils.get2Num(y_odds.getHomewin_r().getOdds())));
                    tvAsiaHandicap2.setText(getString(R.string.away) + " " + y_odds.getGuestwin_r().getGoal() + "\n" + getString(R.string.odds_add, MyNumUtils.get2Num(y_odds.getGuestwin_r().getOdds())));
                    onViewClicked(tvAsiaHandicap);         //有就选中
                } else {
                    tvAsiaHandicap1.setText(" -  " + getString(R.string.homewin) + "\n" + getString(R.string.odds_add, " - "));
                    tvAsiaHandicap2.setText(" -  " + getString(R.string.awaywin) + "\n" + getString(R.string.odds_add, " - "));
                }

                if (o_odds != null) {
                    tv1x21.setText(getString(R.string.homewin) + "\n" + getString(R.string.odds_add, MyNumUtils.get2Num(o_odds.getHomewin_r().getOdds())));
                    tv1x22.setText(getString(R.string.draw) + "\n" + getString(R.string.odds_add, MyNumUtils.get2Num(o_odds.getStandoff_r().getOdds())));
                    tv1x23.setText(getString(R.string.awaywin) + "\n" + getString(R.string.odds_add, MyNumUtils.get2Num(o_odds.getGuestwin_r().getOdds())));
                    onViewClicked(tv1x2);         //有就选中
                } else {
                    tv1x21.setText(getString(R.string.homewin) + "\n" + getString(R.string.odds_add, " - "));
                    tv1x22.setText(getString(R.string.draw) + "\n" + getString(R.string.odds_add, " - "));
                    tv1x23.setText(getString(R.string.awaywin) + "\n" + getString(R.string.odds_add, " - "));
                }
            }
        }

        RecommendScheduleBean.UserInfoBean user_info = scheduleBean.getUser_info();   //用户信息
        if (user_info != null) {
            tvChargesDes.setText(R.string.charges_des);
            tvMyTipsterGroup.setVisibility(user_info.getIs_tipster() == 0 ? View.GONE : View.VISIBLE);  //如果不是专家，就隐藏
            // Shows the used count and the limit that the expert-group toggle checks before
            // flipping.
            tvMyTipsterGroup.setText(Html.fromHtml(getString(R.string.my_expert_group_tip_add, user_info.getTipster_recommend_count(), user_info.getTipster_limit_count())));

            // Position 0 is always the free option with value 0; paid values from coin_pay_list
            // are appended only when recommend_item exists and the user's count is still below its
            // maximum.
            List<SelectBean> list = new ArrayList<>();
            list.add(new SelectBean(0, false));      //免费选项
            RecommendScheduleBean.UserInfoBean.RecommendItemBean recommend_item = user_info.getRecommend_item();
            if (recommend_item != null) {
                // The free-count description replaces the default text only when is_free is
                // nonzero.
                tvChargesDes.setText(user_info.getIs_free() == 0 ? getString(R.string.charges_des) : getString(R.string.charges_free_des, recommend_item.getMax_recommend_count()));
                if (recommend_item.getUser_recommend_count() < recommend_item.getMax_recommend_count()) {
                    for (Integer m : user_info.getCoin_pay_list()) {
                        list.add(new SelectBean(m.intValue(), false));//选中时为 true
                    }
                }
            }

            // With coin_pay_list 10, 20, 50 and quota left, the list is 0, 10, 20, 50 and
            // coin_count starts at 10; without quota the list is just 0 and coin_count is 0.
            if (list.size() > 1) {        //有付费选项，默认选第一个付费项
                list.get(1).setSelect(true);
                coin_count = list.get(1).getValue();
            } else {            //只有免费选项
                list.get(0).setSelect(true);
                coin_count = list.get(0).getValue();
            }

            PublishMyTipChargesAdapter adapter = new PublishMyTipChargesAdapter(R.layout.charges_item, list);

            // Three columns, so the free option and the first two paid values share the first row.
            rvCoins.setLayoutManager(new GridLayoutManager(this, 3));
            rvCoins.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    SelectBean item = adapter.getItem(position);
                    // Tapping the already selected cell does nothing; otherwise every cell is
                    // cleared first so exactly one stays selected.
                    if (item.isSelect()) {
                        return;
                    }
                    List<SelectBean> data = adapter.getData();
                    for (SelectBean m : data) {
                        m.setSelect(false);
                    }
                    SelectBean bean = data.get(position);
                    coin_count = bean.getValue();
                    bean.setSelect(true);
                    adapter.notifyDataSetChanged();

                    // Reruns the publish checks because switching to a paid fee can make a
                    // low-odds personal 1x2 tip unpublishable, and switching back to free can
                    // allow it again.
                    initPublish();
                }
            });
        }

    }

    @Override
    public void onPublishReuslt(PublishResultBean resultBean) {
        dismissLoad();
        String msg = resultBean.getMsg();
        // Type 0 is success, 4 means the odds changed, 2 offers a dialog leading to MainActivity's
        // account section, and 1, 3, 5 and 6 just show the server message.
        switch (resultBean.getType()) {
            case 0:      //发布成功
                // Stores the current time under the key publish_tips_time via SPtools.
                SPtools.put(this,"publish_tips_time",System.currentTimeMillis());
                // Expert-group success: an expert with a round (round_id above 0) that still has
                // room (recommend_count below plan_count, e.g. 2 of 5) gets the sync dialog, a
                // full round opens TipsterGroupActivity, and no round gives the create-unit
                // dialog; non-experts go to their own group details by user id.
                if (tvMyTipsterGroup.isSelected()) {          //专家组发布
                    if (resultBean.getIs_expert() == 1) {        //是专家
                        //判断专家是否成立专家组
                        PublishResultBean.DataBean data = resultBean.getData();
                        if (data.getRound_id() > 0) {
                            if (data.getRecommend_count() < data.getPlan_count()) {
                                showHintDialog(resultBean);
                            } else {
                                startActivity(new Intent(this, TipsterGroupActivity.class));
                            }
                        } else {
                            showHintDialog(null);
                        }
                    } else {   //不是专家时跳转到个人组详情
                        startActivity(new Intent(this, PlayerGroupDetailsActivity.class).
                                putExtra("user_id", UserInfoHelper.getInstance().getUser().getId()));

                    }
                } else {  //默认发布成功进入到详情页
                    // Personal-only success opens this match's details and closes this screen.
                    if (mScheduleBean != null) {
                        if (mScheduleBean.getSchedule_info() != null) {
                            RecommendScheduleBean.ScheduleInfoBean schedule_info = mScheduleBean.getSchedule_info();
                            startActivity(new Intent(this, MatchesDetailsActivity.class).
                                    putExtra("sch_id", schedule_info.getMatch_id()).putExtra("state", 0).putExtra("jumpType", 1));
                            finish();
                        }
                    }
                }
                break;
            case 1:      //提示弹框
            case 3:
            case 5:
            case 6:
                MyDialogUtils.showTextDialog(this, msg);
                break;
            case 2:   //提示跳转
                MyDialogUtils.showTextDialog(this, msg, "Get Points", new Intent(this, MainActivity.class).putExtra("type", "account"));
                break;

            case 4:
                //赔率变化
                MyDialogUtils.showTextDialog(this, msg);
                // Writes the server's new odds, and for handicap and totals also the new line,
                // into the stored option matching mType; setConsumePoints then reloads the fields
                // and reruns the checks so the next publish sends the updated values.
                RecommendScheduleBean.ScheduleInfoBean.GoalListBean goal_list = mScheduleBean.getSchedule_info().getGoal_list();
                switch (mType) {
                    case 1:
                        goal_list.getO_odds().getHomewin_r().setOdds(resultBean.getOdds());
                        break;
                    case 2:
                        goal_list.getO_odds().getStandoff_r().setOdds(resultBean.getOdds());
                        break;
                    case 3:
                        goal_list.getO_odds().getGuestwin_r().setOdds(resultBean.getOdds());
                        break;
                    case 4:
                        goal_list.getY_odds().getHomewin_r().setGoal(resultBean.getGoal());
                        goal_list.getY_odds().getHomewin_r().setOdds(resultBean.getOdds());
                        break;
                    case 5:
                        goal_list.getY_odds().getGuestwin_r().setGoal(resultBean.getGoal());
                        goal_list.getY_odds().getGuestwin_r().setOdds(resultBean.getOdds());
                        break;
                    case 6:
                        goal_list.getT_odds().getOver_r().setGoal(resultBean.getGoal());
                        goal_list.getT_odds().getOver_r().setOdds(resultBean.getOdds());
                        break;
                    case 7:
                        goal_list.getT_odds().getUnder_r().setGoal(resultBean.getGoal());
                        goal_list.getT_odds().getUnder_r().setOdds(resultBean.getOdds());
                        break;
                }
                setConsumePoints(mType);
                break;


        }
    }


    @Override
    public void onDoRoundRecommend(int round_id, int state) {

        dismissLoad();

        startActivity(new Intent(this, UnitsDetailsActivity.class).
                putExtra("type", "tips").
                putExtra("round_id", round_id).
                putExtra("state", state));
        finish();
    }

    /**
     * Stores type as mType even when the matching odds block is missing, in which case it returns
     * before both the points text and initPublish; otherwise it copies the chosen side's
     * recommend_type, goal, odds and win_condition into the fields used for publishing.
     */
    private void setConsumePoints(int type) {
        mType = type;
        if (mScheduleBean != null) {
            RecommendScheduleBean.ScheduleInfoBean.GoalListBean goal_list = mScheduleBean.getSchedule_info().getGoal_list();//赔率
            // base_money is reread from the user info on every call rather than kept from the
            // first load.
            base_money = mScheduleBean.getUser_info().getBase_money();   //基础钱
            switch (type) {
                case 1:    //1*2

                    if (goal_list.getO_odds() == null) {
                        return;
                    }
                    recommend_type = goal_list.getO_odds().getRecommend_type();
                    RecommendScheduleBean.ScheduleInfoBean.GoalListBean.OOddsBean.HomewinRBean home = goal_list.getO_odds().getHomewin_r();

                    goal = "0";
                    odds = home.getOdds();
                    win_condition = home.getWin_condition();

                    break;
                case 2:

                    if (goal_list.getO_odds() == null) {
                        return;
                    }
                    recommend_type = goal_list.getO_odds().getRecommend_type();
                    RecommendScheduleBean.ScheduleInfoBean.GoalListBean.OOddsBean.StandoffRBean standoff = goal_list.getO_odds().getStandoff_r();

                    goal = "0";
                    odds = standoff.getOdds();
                    win_condition = standoff.getWin_condition();

                    break;
                case 3:

                    if (goal_list.getO_odds() == null) {
                        return;
                    }
                    recommend_type = goal_list.getO_odds().getRecommend_type();
                    RecommendScheduleBean.ScheduleInfoBean.GoalListBean.OOddsBean.GuestwinRBean guestwin = goal_list.getO_odds().getGuestwin_r();

                    goal = "0";
                    odds = guestwin.getOdds();
                    win_condition = guestwin.getWin_condition();
                    break;
                case 4:

                    if (goal_list.getY_odds() == null) {
                        return;
                    }
                    recommend_type = goal_list.getY_odds().getRecommend_type();
                    RecommendScheduleBean.ScheduleInfoBean.GoalListBean.YOddsBean.HomewinRBeanX homewinX = goal_list.getY_odds().getHomewin_r();

                    goal = homewinX.getGoal();
                    odds = homewinX.getOdds();
                    win_condition = homewinX.getWin_condition();

                    break;
                case 5:

                    if (goal_list.getY_odds() == null) {
                        return;
                    }
                    recommend_type = goal_list.getY_odds().getRecommend_type();
                    RecommendScheduleBean.ScheduleInfoBean.GoalListBean.YOddsBean.GuestwinRBeanX guestwinX = goal_list.getY_odds().getGuestwin_r();

                    goal = guestwinX.getGoal();
                    odds = guestwinX.getOdds();
                    win_condition = guestwinX.getWin_condition();

                    break;
                case 6:

                    if (goal_list.getT_odds() == null) {
                        return;
                    }
                    recommend_type = goal_list.getT_odds().getRecommend_type();
                    RecommendScheduleBean.ScheduleInfoBean.GoalListBean.TOddsBean.OverRBean over = goal_list.getT_odds().getOver_r();

                    goal = over.getGoal();
                    odds = over.getOdds();
                    win_condition = over.getWin_condition();


                    break;
                case 7:

                    if (goal_list.getT_odds() == null) {
                        return;
                    }
                    recommend_type = goal_list.getT_odds().getRecommend_type();
                    RecommendScheduleBean.ScheduleInfoBean.GoalListBean.TOddsBean.UnderRBean under = goal_list.getT_odds().getUnder_r();

                    goal = under.getGoal();
                    odds = under.getOdds();
                    win_condition = under.getWin_condition();
                    break;
            }
            // Points are base_money times odds to one decimal: base_money 100 and odds 1.85 show
            // 185.0.
            tvConsumePoints.setText(Html.fromHtml(getString(R.string.consume_points_des, base_money, String.format("%.1f", base_money * odds))));

        }
        initPublish();
    }

    /**
     * Recomputes the publish button and the personal toggle's clickability from mType, odds,
     * coin_count and the two toggles; it runs after every option, toggle and fee change.
     */
    private void initPublish() {
        tvPublish.setSelected(mType != 0); //展示发布
        // Clickability is restored on every run, so the lock set below lasts only until the next
        // recalculation.
        tvMyPersonalTip.setClickable(true);  //我的个人预测

        // Minimum-odds rules apply only to 1x2 options, codes 1 to 3; handicap and totals options
        // go straight to the final target check.
        switch (mType) {
            case 1:
            case 2:
            case 3:
                { //1x2 最低赔率校验
                RecommendScheduleBean.UserInfoBean user_info = mScheduleBean.getUser_info();

                // Expert-group tips need odds of at least expert_fee_odds; otherwise odds must
                // reach free_odds, and a paid tip must also reach fee_odds or the personal toggle
                // is cleared and locked. Example: free_odds 1.5, fee_odds 1.8, odds 1.6 blocks at
                // coin_count 10 but passes at coin_count 0.
                if (tvMyTipsterGroup.isSelected()) {
                    if (odds < user_info.getExpert_fee_odds()) {
                        toastShort(getString(R.string.cannot_be_publish, String.valueOf(mScheduleBean.getUser_info().getExpert_fee_odds())));
                        tvPublish.setSelected(false);
                    }
                } else {
                    if (odds < user_info.getFree_odds()) {
                        toastShort(getString(R.string.cannot_be_publish, String.valueOf(mScheduleBean.getUser_info().getFree_odds())));
                        tvPublish.setSelected(false);
                    } else {
                        if (odds < user_info.getFee_odds()) {    //收费赔率
                            if (coin_count > 0) {       //收费预测
                                if (tvMyPersonalTip.isSelected()) {
                                    toastShort(getString(R.string.cannot_be_publish, String.valueOf(mScheduleBean.getUser_info().getFee_odds())));
                                    tvMyPersonalTip.setSelected(false);
                                }
                                tvMyPersonalTip.setClickable(false);
                                tvPublish.setSelected(false);
                            }
                        }
                    }
                }
                break;
                }

        }

        // Publishing needs at least one target; this also catches the personal toggle cleared just
        // above.
        if (!tvMyPersonalTip.isSelected() && !tvMyTipsterGroup.isSelected()) {
            tvPublish.setSelected(false);
        }

    }


    /**
     * A null result means no round exists, so the dialog offers creating a new unit; a non-null
     * result offers syncing this tip into the existing round through the presenter, answered by
     * onDoRoundRecommend.
     */
    public void showHintDialog(final PublishResultBean resultBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.publish_hint_dialog_layout, null);
        final AlertDialog dialog = builder.setView(view).show();
        // Transparent window background and full width let the inflated layout draw its own frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so it closes only through the close icon, which opens
        // TipsterGroupActivity and finishes, or the confirm button.
        dialog.setCancelable(false);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        tvMsg.setText(getString(resultBean == null ? R.string.create_a_new_expert_group_unit : R.string.synchronize_expert_group_unit));

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, TipsterGroupActivity.class));
            finish();
        });
        view.findViewById(R.id.tv_yes).setOnClickListener(v -> {
            dialog.dismiss();
            if (resultBean == null) {
                startActivity(new Intent(this, GreatNewUnitActivity.class));
                finish();
            } else {
                loading();
                presenter.doRoundRecommend(resultBean);
            }

        });
    }

    @Override
    public void fail(int code, String msg) {
        // Loading is dismissed first for every code; -1 shows the message in a dialog, -2 the
        // login dialog, 401 opens LoginActivity, and any other code a short toast.
        dismissLoad();
        switch (code) {
            case -1:
                MyDialogUtils.showTextDialog(this, msg);
                break;
            case -2:
                MyDialogUtils.showLoginDialog(this);
                break;
            case 401:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                toastShort(msg);
                break;
        }

    }

}
