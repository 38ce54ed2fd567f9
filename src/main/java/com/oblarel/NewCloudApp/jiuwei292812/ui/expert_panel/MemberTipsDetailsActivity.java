/*
 * Shows one member's tip for a match. After the view is set up, it reads the recommend_id extra,
 * shows a loading state and asks the presenter for the details. The presenter answers through
 * onMemberTipsDetails on success or through fail on error, and both of these dismiss the loading
 * state. onMemberTipsDetails keeps the bean in mDetailsBean and fills every bound view from it and
 * from its match detail. onClick reads that stored bean to open the member, league and match
 * screens, so those taps do nothing until a response has arrived; the other three buttons open
 * fixed screens.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyNumUtils;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MebmberTipsDetailsBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MemberTipsDetailsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MemberTipsDetailsUi;

/**
 * 成员推荐详情
 */
public class MemberTipsDetailsActivity extends BaseActivity implements MemberTipsDetailsUi {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_photo)
    MyCircleImageView ivPhoto;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.iv_league_icon)
    ImageView ivLeagueIcon;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.tv_league_time)
    TextView tvLeagueTime;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;
    @BindView(R.id.tv_vs)
    TextView tvVs;
    @BindView(R.id.iv_guest_icon)
    ImageView ivGuestIcon;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.ll_home_guest)
    LinearLayoutCompat llHomeGuest;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_now_des)
    TextView tvNowDes;
    @BindView(R.id.tv_analysis_des)
    TextView tvAnalysisDes;
    @BindView(R.id.ll_tips_analysis)
    LinearLayoutCompat ll_tips_analysis;

    /**
     * Set only by getPresenter, and logicAfterInitView calls it, so getPresenter must have run
     * before that step.
     */
    private MemberTipsDetailsPresenter presenter;
    /**
     * Stays null until the first successful response; onClick checks it before any navigation that
     * needs member or match ids.
     */
    private MebmberTipsDetailsBean mDetailsBean;

    @Override
    protected BasePresenterCml getPresenter() {
        // Creates the presenter and stores it in the field in the same expression, so the base
        // class and this activity hold the same instance.
        return presenter = new MemberTipsDetailsPresenter(this);
    }

    @Override
    protected void logicBeforeInitView() {
    }

    @Override
    protected void logicAfterInitView() {
        // If the extra is missing, the default 0 is still sent to the presenter.
        int recommendId = getIntent().getIntExtra("recommend_id", 0);
        // The loading state started here is dismissed in both onMemberTipsDetails and fail,
        // whichever answers.
        loading();
        presenter.getMemberTipsDetails(recommendId);
    }

    /**
     * All six views route here; the member, league and match cases return early while mDetailsBean
     * is null, and the other three work at any time.
     */
    @OnClick({R.id.font_home, R.id.tv_create_new_unit, R.id.tv_my_group, R.id.ll_home_guest, R.id.ll_league, R.id.tv_member_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_member_name:
                if (mDetailsBean == null) {
                    return;
                }
                // status is always 1 when the member screen is opened from this entry point.
                startActivity(new Intent(this, GroupMemberDetailsActivity.class).putExtra("user_id", mDetailsBean.getRecommend_user_id()).putExtra("status", 1));
                break;
            case R.id.ll_league:
                if (mDetailsBean == null) {
                    return;
                }
                // The league id is passed as a string, e.g. 36 becomes "36", so the receiving
                // screen must read a string extra.
                startActivity(new Intent(this, LeaguerHomeActivity.class).putExtra("sclassId", String.valueOf(mDetailsBean.getMatchDetail().getSclassID())));
                break;
            case R.id.ll_home_guest:
                if (mDetailsBean == null) {
                    return;
                }
                // The schedule id goes as a string, but the match state is passed as the int it
                // holds.
                startActivity(new Intent(this, MatchesDetailsActivity.class).putExtra("sch_id", String.valueOf(mDetailsBean.getMatchDetail().getScheduleID())).putExtra("state", mDetailsBean.getMatchDetail().getMatchState()));
                break;
            case R.id.font_home:
                // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing MainActivity in the
                // task are finished, so going back does not return to this screen.
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.tv_create_new_unit:
                startActivity(new Intent(this, GreatNewUnitActivity.class));
                break;
            case R.id.tv_my_group:
                startActivity(new Intent(this, TipsterGroupActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_tips_details;
    }


    @Override
    public void onMemberTipsDetails(MebmberTipsDetailsBean detailsBean) {
        dismissLoad();
        // Stored before the views are filled, so the click handlers can use it once this method
        // returns.
        mDetailsBean = detailsBean;
        tvTopTitle.setText(getString(R.string.add_tips2, detailsBean.getNickname()));
        // 圆形头像
        Glide.with(this).load(mDetailsBean.getAvatar()).placeholder(R.mipmap.photo_icon).into(ivPhoto);
        tvMemberName.setText(mDetailsBean.getNickname());
        tvAnalysisDes.setText(detailsBean.getRecommend_content());
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the whole
        // analysis section.
        ll_tips_analysis.setVisibility(TextUtils.isEmpty(detailsBean.getRecommend_content()) ? View.GONE : View.VISIBLE);

        // The league, teams, tip type, score, result, odds and times below all come from this
        // nested object.
        MebmberTipsDetailsBean.MatchDetailBean matchDetailBean = detailsBean.getMatchDetail();
        Glide.with(this).load(matchDetailBean.getLeague_img()).placeholder(R.mipmap.league_default_icon).into(ivLeagueIcon);
        Glide.with(this).load(matchDetailBean.getHomeTeamImg()).placeholder(R.mipmap.league_default_icon).into(ivHomeIcon);
        Glide.with(this).load(matchDetailBean.getGuestTeamImg()).placeholder(R.mipmap.league_default_icon).into(ivGuestIcon);

        // 盘口 1 欧赔(1x2) 2 亚盘 3 大小球
        switch (matchDetailBean.getRecommend_type()) {
            // Values other than 1, 2 and 3 match no case, so tvType keeps the text and style it
            // already had.
            case 1://1x2型号
                tvType.setText(R.string._1x2_short);
                tvType.setBackgroundResource(R.drawable.shape_empty_yellow_yuan);
                tvType.setTextColor(getColor(R.color.color_orange));
                break;
            case 2:// 亚盘
                tvType.setText(R.string.ah);
                tvType.setBackgroundResource(R.drawable.shape_empty_red_yuan);
                tvType.setTextColor(getColor(R.color.color_text_red));
                break;
            case 3://大小
                tvType.setText(R.string.gl);
                tvType.setBackgroundResource(R.drawable.shape_empty_blue_yuan);
                tvType.setTextColor(getColor(R.color.color_blue));
                break;
        }

        // 比赛状态为 -1 时显示比分
        if (matchDetailBean.getMatchState() == -1) {
            // For example, home 2 and guest 1 pass "2" and "1" into the _score_ format; every
            // other state shows the plain vs text.
            tvVs.setText(getString(R.string._score_, String.valueOf(matchDetailBean.getHomeScore()), String.valueOf(matchDetailBean.getGuestScore())));
        } else {
            tvVs.setText(R.string.vs);
        }

        // -1取消 1、2赢 3平 4、5输 其余不显示
        tvResult.setVisibility(View.VISIBLE);
        // The badge is made visible before the switch, so a later response can show it again; only
        // the default branch hides it.
        switch (matchDetailBean.getIsSuccess()) {
            case 1:
            case 2://赢
                tvResult.setText(R.string.win);
                tvResult.setTextColor(getColor(R.color.white));
                tvResult.setBackgroundResource(R.drawable.shape_green_8);
                break;
            case -1://取消
                tvResult.setText(R.string.canc);
                tvResult.setTextColor(getColor(R.color.color_text_black));
                tvResult.setBackgroundResource(R.drawable.shape_f1f1f1_8);
                break;
            case 4:
            case 5://输
                tvResult.setText(R.string.lose);
                tvResult.setTextColor(getColor(R.color.white));
                tvResult.setBackgroundResource(R.drawable.shape_red_8);
                break;
            case 3://平
                tvResult.setText(R.string.push);
                tvResult.setTextColor(getColor(R.color.white));
                tvResult.setBackgroundResource(R.drawable.shape_yellow_8);
                break;
            default://无
                tvResult.setVisibility(View.GONE);
                break;
        }

        tvLeagueName.setText(matchDetailBean.getLeague_name());
        // The match time and the add time below are both formatted by MyTimeUtils, this one with
        // the year and the later one without.
        tvLeagueTime.setText(MyTimeUtils.getTime("yyyy/MM/dd HH:mm", matchDetailBean.getMatchTimeTimestamp()));
        tvHomeName.setText(matchDetailBean.getHomeTeamName());
        tvGuestName.setText(matchDetailBean.getGuestTeamName());
        tv1.setText(matchDetailBean.getRecommend_item().getRecommend_result());
        // Html.fromHtml renders the markup in add_odds_add_red, with result_info and the odds
        // filled in; the odds go in through String.valueOf, while the current odds below go
        // through MyNumUtils.get2Num.
        tv2.setText(Html.fromHtml(getString(R.string.add_odds_add_red, matchDetailBean.getRecommend_item().getResult_info(), String.valueOf(matchDetailBean.getOdds()))));
        tvTime.setText(MyTimeUtils.getTime("MM/dd HH:mm", matchDetailBean.getAdd_time_timestamp()));
        // Builds the current line from the now string, a colon and the current result_info, e.g.
        // now + ":" + info, then adds now_odds converted to a double and formatted by get2Num.
        tvNowDes.setText(getString(R.string.add_odds_add, getString(R.string.now) + ":" + matchDetailBean.getNow_recommend_item().getResult_info(), MyNumUtils.get2Num(matchDetailBean.getNow_odds().doubleValue())));
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // On 401 the message is still shown first, and the login screen then opens on top of this
        // one without finishing it.
        if (code == 401) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
