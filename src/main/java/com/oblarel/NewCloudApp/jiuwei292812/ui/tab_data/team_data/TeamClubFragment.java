/*
 * Shows a football team's club page: coach, founding date, country, stadium, capacity, a
 * horizontal player list and a panel for the team's first listed match. logicAfterInitView reads
 * the team id from the arguments and asks the presenter for the data. The presenter answers
 * through the TeamClubUi callbacks onTeamClub, onCollectMatches and fail. The loaded bean is kept
 * in mTeamClubBean, and the click handlers and onCollectMatches read it, so they must wait until
 * onTeamClub has run. Element 0 of the match list is what the panel shows, opens and marks as
 * collected.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.TeamMemberAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchListBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TeamClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.TeamClubPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.TeamClubUi;

import java.util.List;

public class TeamClubFragment extends BaseFragment implements TeamClubUi {


    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_ah_add)
    TextView tvAhAdd;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.iv_away_icon)
    ImageView ivAwayIcon;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.tv_gl_add)
    TextView tvGlAdd;
    @BindView(R.id.tv_collect_type)
    TextView tvCollectType;
    @BindView(R.id.iv_coach_photo)
    ImageView ivCoachPhoto;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.rv_team_member)
    RecyclerView rvTeamMember;
    @BindView(R.id.tv_head_coach)
    TextView tvHeadCoach;
    @BindView(R.id.tv_established_time)
    TextView tvEstablishedTime;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_stadium)
    TextView tvStadium;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.ll_next_will)
    LinearLayout llNextWill;

    /**
     * Assigned only in setPresenter, so that method must have run before logicAfterInitView or a
     * click uses it.
     */
    private TeamClubPresenter presenter;
    /**
     * Stays 0 when the fragment has no arguments; it is also passed to the line-up screen.
     */
    private int mTeamId;
    /**
     * Null until onTeamClub arrives; the click handlers check for null before using it.
     */
    private TeamClubBean mTeamClubBean;


    @Override
    protected void logicBeforInitView() {

        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {

        // Stores the presenter in the field and returns that same instance, so the base class and
        // this fragment share one presenter.
        return presenter = new TeamClubPresenter(this);
    }

    @Override
    protected View setView() {

        return View.inflate(getActivity(), R.layout.team_club_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {

        Bundle bundle = getArguments();
        // Without arguments no request is made and no loading indicator is shown, so the page
        // stays empty.
        if (bundle == null) {
            return;
        }
        // A bundle without "teamId" gives 0, and that id is still requested.
        mTeamId = bundle.getInt("teamId", 0);
        // The indicator shown here is hidden in onTeamClub or fail, whichever the presenter calls.
        loading();
        presenter.getTeamClub(mTeamId);
    }

    @OnClick({R.id.ll_matcher, R.id.ll_line_up, R.id.tv_collect_type, R.id.iv_coach_photo, R.id.tv_coach_name})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_matcher:
                // Ignores the tap until data has loaded and while the team has no match;
                // getMatchList() is expected to be non-null.
                if (mTeamClubBean == null || mTeamClubBean.getMatchList().size() == 0) {
                    return;
                }
                MatchListBean.ListBean bean = mTeamClubBean.getMatchList().get(0);
                startActivity(new Intent(getActivity(), MatchesDetailsActivity.class)
                        .putExtra("sch_id", bean.getMatchId())
                        .putExtra("state", Integer.parseInt(bean.getState())));
                break;
            case R.id.ll_line_up:
                // Needs only the team id, so it works even before the club data arrives.
                startActivity(new Intent(getActivity(), LineUpActivity.class).putExtra("teamId", mTeamId));
                break;
            case R.id.tv_collect_type:
                // Guests get the login dialog instead of a collect request.
                if (UserInfoHelper.getInstance().getUser() == null) {

                    MyDialogUtils.showLoginDialog(getActivity());
                    return;
                }
                if (mTeamClubBean == null || mTeamClubBean.getMatchList().size() == 0) {
                    return;
                }
                loading();
                // Collects or uncollects the first match; onCollectMatches then flips the local
                // flag to match.
                presenter.collectMatches(mTeamClubBean.getMatchList().get(0).getMatchId());
                break;
            case R.id.iv_coach_photo:
            case R.id.tv_coach_name:
               // A drillmaster id of 0 means there is no coach to open, so the tap is ignored.
               if(mTeamClubBean!=null&&mTeamClubBean.getDrillmasterId()!=0){
                   // The numeric id is sent as a String extra, the same type the player-list click
                   // sends.
                   getContext().startActivity(new Intent(getContext(), PlayerDetailsActivity.class).putExtra("playerId", String.valueOf(mTeamClubBean.getDrillmasterId())).putExtra("playerName", mTeamClubBean.getDrillmaster(getContext())));
               }
                break;
        }

    }

    @Override
    public void onTeamClub(TeamClubBean teamClubBean) {

        dismissLoad();
        mTeamClubBean = teamClubBean;

        Glide.with(this).load(teamClubBean.getDrillmasterImg()).placeholder(R.mipmap.photo_icon).into(ivCoachPhoto);
        // The same coach name fills both the header and the info row.
        tvCoachName.setText(teamClubBean.getDrillmaster(getActivity()));
        tvHeadCoach.setText(teamClubBean.getDrillmaster(getActivity()));
        tvEstablishedTime.setText(teamClubBean.getFound_date());
        tvCountry.setText(teamClubBean.getCountry(getActivity()));
        tvStadium.setText(teamClubBean.getGymnasium(getActivity()));
        tvCapacity.setText(teamClubBean.getCapacity());


        // A new layout manager and adapter are created on every call, replacing any earlier player
        // list.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTeamMember.setLayoutManager(manager);
        TeamMemberAdapter teamMemberAdapter = new TeamMemberAdapter(R.layout.item_team_member, teamClubBean.getPlayerList());
        rvTeamMember.setAdapter(teamMemberAdapter);
        teamMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TeamClubBean.PlayerListBean item = teamMemberAdapter.getItem(position);
                // Players without an id are listed but cannot be opened.
                if(TextUtils.isEmpty(item.getPlayerID())){
                    return;
                }
                getContext().startActivity(new Intent(getContext(), PlayerDetailsActivity.class).putExtra("playerId", item.getPlayerID()).putExtra("playerName", item.getPlayerName(TeamClubFragment.this.getContext())));
            }
        });

        List<MatchListBean.ListBean> matchList = teamClubBean.getMatchList();
        // The match panel is hidden when the team has no match and shown otherwise.
        if (matchList.size() > 0) {
            llNextWill.setVisibility(View.VISIBLE);
            MatchListBean.ListBean bean = matchList.get(0);
            // Shows the first handicap goal line in parentheses, e.g. 0.5 becomes "(0.5)".
            tv1.setText("(" + bean.getY_odds().getY_first_goal() + ")");
            tv2.setText("(" + bean.getTotal_score_odds().getFirst_total_score_goal() + ")");
            Glide.with(this).load(bean.getHome_img()).placeholder(R.mipmap.league_default_icon).into(ivHomeIcon);
            tvHomeName.setText(bean.getHome());
            Glide.with(this).load(bean.getAway_img()).placeholder(R.mipmap.league_default_icon).into(ivAwayIcon);
            tvAwayName.setText(bean.getAway());
            // The six odds values fill the ah_add format string, and Html.fromHtml applies any
            // markup it contains.
            tvAhAdd.setText(Html.fromHtml(getContext().getString(R.string.ah_add, bean.getY_odds().getUp_type(), bean.getY_odds().getY_up(), bean.getY_odds().getGoal_type(), bean.getY_odds().getY_goal(), bean.getY_odds().getDown_type(), bean.getY_odds().getY_down())));
            tvGlAdd.setText(Html.fromHtml(getContext().getString(R.string.gl_add, bean.getTotal_score_odds().getUp_type(), bean.getTotal_score_odds().getTotal_score_up(), bean.getTotal_score_odds().getGoal_type(), bean.getTotal_score_odds().getTotal_score_goal(), bean.getTotal_score_odds().getDown_type(), bean.getTotal_score_odds().getTotal_score_down())));
            tvTime.setText(MyTimeUtils.getFormatTime4(bean.getMatch_time()));
            // The plain yellow badge is used when the lightning count is 0 or the state is "-1",
            // "4" or "5". Otherwise the red badge shows the count: lightning "3" with state "1"
            // gives a red badge reading "3". A non-numeric lightning value throws here.
            if (Integer.parseInt(bean.getLightning()) == 0 || TextUtils.equals(bean.getState(), "-1") || TextUtils.equals(bean.getState(), "4") || TextUtils.equals(bean.getState(), "5")) {
                tvCollectType.setBackgroundResource(R.drawable.selector_yellow_collect);
                tvCollectType.setText("");
            } else {
                tvCollectType.setBackgroundResource(R.drawable.selector_red_collect);
                tvCollectType.setText(bean.getLightning());
            }
            // The selected state mirrors isCollect, where 1 means collected.
            tvCollectType.setSelected(bean.getIsCollect() == 1);
        } else {
            llNextWill.setVisibility(View.GONE);
        }


    }

    @Override
    public void onCollectMatches() {

        dismissLoad();
        // Flips the first match's flag (1 becomes 0, any other value becomes 1). This relies on
        // the click guard having confirmed a loaded bean with at least one match before the
        // request was sent.
        mTeamClubBean.getMatchList().get(0).setIsCollect(mTeamClubBean.getMatchList().get(0).getIsCollect() == 1 ? 0 : 1);
        tvCollectType.setSelected(mTeamClubBean.getMatchList().get(0).getIsCollect() == 1);
    }

    @Override
    public void fail(int tag, String msg) {

        // Every failure, whatever its tag, ends the same way: the indicator is hidden and the
        // message is shown as a toast.
        dismissLoad();
        toastShort(msg);
    }
}
