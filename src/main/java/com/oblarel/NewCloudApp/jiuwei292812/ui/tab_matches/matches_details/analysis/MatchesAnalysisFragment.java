/*
 * Shows the analysis tab of a match details screen: past head-to-head meetings, each team's recent
 * matches, and a score-ranking block. Match id, time, team names, icons and league id come from
 * the fragment arguments, and two presenter requests, one for the analysis and one for the ranks,
 * are sent on start and again on each pull-to-refresh. The analysis reply is stored and pushed
 * into the three lists by calling the same tab-click handler the user triggers, so the tab buttons
 * and the first load share one code path. Each reply then rechecks whether all four sections are
 * hidden to decide if the whole-page empty view shows.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.analysis;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.AnalysisRankAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesAnalysisAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisRankBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesAnalysisPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesAnalysisUi;

import java.util.ArrayList;
import java.util.List;

public class MatchesAnalysisFragment extends BaseFragment implements MatchesAnalysisUi {

    /**
     * Created in setPresenter with this fragment as its view, so replies come back through
     * onMatchesDetailsAnalysis, onDetailsAnalysisRank and fail.
     */
    MatchesAnalysisPresenter presenter;

    /**
     * Views bound by ButterKnife from matches_analysis_fragment; each section has a container, a
     * RecyclerView, an All/Same tab pair and an empty placeholder.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_head_all)
    TextView tvHeadAll;
    @BindView(R.id.tv_head_same)
    TextView tvHeadSame;
    @BindView(R.id.rv_head_list)
    RecyclerView rvHeadList;
    @BindView(R.id.ll_head_to_head)
    LinearLayout llHeadToHead;
    @BindView(R.id.tv_home_all)
    TextView tvHomeAll;
    @BindView(R.id.tv_home_same)
    TextView tvHomeSame;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_home_des)
    TextView tvHomeDes;
    @BindView(R.id.rv_home_list)
    RecyclerView rvHomeList;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_guest_all)
    TextView tvGuestAll;
    @BindView(R.id.tv_guest_same)
    TextView tvGuestSame;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.tv_guest_des)
    TextView tvGuestDes;
    @BindView(R.id.rv_guest_list)
    RecyclerView rvGuestList;
    @BindView(R.id.ll_guest)
    LinearLayout llGuest;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.all_empty)
    LinearLayout allEmpty;
    @BindView(R.id.rv_score_ranking)
    RecyclerView rvScoreRanking;
    @BindView(R.id.ll_score_ranking)
    LinearLayout llScoreRanking;
    @BindView(R.id.home_empty)
    LinearLayout homeEmpty;
    @BindView(R.id.guest_empty)
    LinearLayout guestEmpty;
    @BindView(R.id.head_empty)
    LinearLayout headEmpty;
    /**
     * Values copied from the arguments in logicBeforInitView; they stay null when no arguments
     * were set.
     */
    private String mMatchesId;
    private String mMatchesTime;
    private String homeName;
    private String guestName;
    private String homeIcon;
    private String guestIcon;
    /**
     * Last analysis reply, null until the first one arrives; every list tab reads from it, so
     * clicking a tab before then builds empty lists.
     */
    private MatchesAnalysisBean mMatchesAnalysisBean;
    private String sclassPic;
    private String SclassID;

    @Override
    protected void logicBeforInitView() {
        // Arguments are read here, before the views exist, because logicAfterInitView already
        // needs the ids and team names.
        registerEventBus();
        if (getArguments() != null) {
            mMatchesId = getArguments().getString("matchId");
            mMatchesTime = getArguments().getString("mMatchesTime");
            homeName = getArguments().getString("homeName");
            guestName = getArguments().getString("guestName");
            homeIcon = getArguments().getString("homeIcon");
            guestIcon = getArguments().getString("guestIcon");
            sclassPic = getArguments().getString("sclassPic");
            SclassID = getArguments().getString("SclassID");
        }
    }


    @Override
    protected BasePresenterCml setPresenter() {
        presenter = new MatchesAnalysisPresenter(this);
        return presenter;
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.matches_analysis_fragment, null);
    }

    /**
     * Runs after the views are bound; the refresh listener repeats the same two requests as the
     * first load.
     */
    @Override
    protected void logicAfterInitView() {
        tvHomeName.setText(homeName);
        tvGuestName.setText(guestName);
        refresh.setOnRefreshListener(() -> {
            presenter.getMatchesDetailsAnalysis(mMatchesId, mMatchesTime);
            presenter.getDetailsAnalysisRank(mMatchesId);
        });
        // The loading view is dismissed in onMatchesDetailsAnalysis or fail, not when the rank
        // reply arrives.
        loading();
        presenter.getMatchesDetailsAnalysis(mMatchesId, mMatchesTime);
        presenter.getDetailsAnalysisRank(mMatchesId);
    }

    /**
     * Handles the analysis reply: stops both progress indicators, stores the data and rebuilds the
     * three lists.
     */
    @Override
    public void onMatchesDetailsAnalysis(MatchesAnalysisBean matchesAnalysisBean) {
        dismissLoad();
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        mMatchesAnalysisBean = matchesAnalysisBean;
        // Calling the click handler with the three All tabs selects them and fills the lists; only
        // the All branches set the section containers' visibility, so these calls decide whether
        // the head-to-head, home and guest sections show.
        onViewClicked(tvHeadAll);
        onViewClicked(tvHomeAll);
        onViewClicked(tvGuestAll);
        // The two replies can arrive in either order, so both handlers run this same check; the
        // page-wide empty view shows only when all four section containers are GONE.
        allEmpty.setVisibility(
                llHome.getVisibility() == View.GONE && llGuest.getVisibility() == View.GONE
                        && llHeadToHead.getVisibility() == View.GONE && llScoreRanking.getVisibility() == View.GONE
                        ? View.VISIBLE : View.GONE
        );


    }

    /**
     * Builds the ranking rows from the rank reply, keeping a team only when its getAll() is
     * non-null. For example, with home data present and away data null, the list has one row and
     * the section shows; with both null it is hidden.
     */
    @Override
    public void onDetailsAnalysisRank(MatchesAnalysisRankBean analysisRankBean) {
        List<MatchesAnalysisRankBean.AnalysisRankBean> list=new ArrayList<>();
        MatchesAnalysisRankBean.AnalysisRankBean homeRank = analysisRankBean.getHomeRank();
        if (homeRank.getAll()!=null){
            // Team icon, team name and league icon are filled in from the fragment arguments
            // before the row is handed to the adapter.
            homeRank.setTeamIcon(homeIcon);
            homeRank.setTeamName(homeName);
            homeRank.setLeagueIcon(sclassPic);
            list.add(homeRank);
        }
        MatchesAnalysisRankBean.AnalysisRankBean awayRank = analysisRankBean.getAwayRank();
        if (awayRank.getAll()!=null){
            awayRank.setTeamIcon(guestIcon);
            awayRank.setTeamName(guestName);
            awayRank.setLeagueIcon(sclassPic);
            list.add(awayRank);
        }
        // A new layout manager and adapter are set on each reply, so a refresh replaces the old
        // rows.
        if (list.size()>0){
            llScoreRanking.setVisibility(View.VISIBLE);
            rvScoreRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
            AnalysisRankAdapter adapter=new AnalysisRankAdapter(R.layout.item_score_ranking,list);
            rvScoreRanking.setAdapter(adapter);
        }else{
            llScoreRanking.setVisibility(View.GONE);
        }

        // Same all-sections-hidden check as in onMatchesDetailsAnalysis, so whichever reply comes
        // last sets the final state.
        allEmpty.setVisibility(
                llHome.getVisibility() == View.GONE && llGuest.getVisibility() == View.GONE
                        && llHeadToHead.getVisibility() == View.GONE && llScoreRanking.getVisibility() == View.GONE
                        ? View.VISIBLE : View.GONE
        );

    }

    /**
     * Failure from either request: clears both progress indicators and shows the message; code 401
     * also opens the login screen, while other codes only show the toast.
     */
    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        toastShort(msg);
        switch (code) {
            case 401:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    /**
     * Handles the six list tabs and the ranking "more" link; also called directly from
     * onMatchesDetailsAnalysis with the All tabs.
     */
    @OnClick({R.id.tv_head_all, R.id.tv_head_same, R.id.tv_home_all, R.id.tv_home_same, R.id.tv_guest_all, R.id.tv_guest_same
    ,R.id.tv_score_ranking_more})
    public void onViewClicked(View v) {
        // Declared outside the switch and reassigned in a branch, so it is not effectively final
        // and cannot be used in a lambda; each branch copies it to clickAdapter for the item-click
        // listener.
        MatchesAnalysisAdapter mHomeSameAdapter = null;
        switch (v.getId()) {
            // Head-to-head All tab: the rows come from getLs_list().getLs_list(); with no stored
            // data an empty adapter is used instead.
            case R.id.tv_head_all:
                tvHeadAll.setSelected(true);
                tvHeadSame.setSelected(false);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getLs_list() != null) {
                    MatchesAnalysisBean.LsListBean ls_list = mMatchesAnalysisBean.getLs_list().getLs_list();
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, ls_list.getLs_list(), homeName, guestName);
                    MatchesAnalysisAdapter clickAdapter = mHomeSameAdapter;
                    // Tapping a row opens that match's details screen with its schedule id and
                    // state -1.
                    mHomeSameAdapter.setOnItemClickListener((adapter, view, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = clickAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", item.getScheduleID()).putExtra("state", -1));
                    });
                } else {
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(), homeName, guestName);
                }
                rvHeadList.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvHeadList.setAdapter(mHomeSameAdapter);
                // The placeholder and the container follow the row count: zero rows shows the
                // placeholder and hides the whole head-to-head section.
                headEmpty.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                llHeadToHead.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                break;
            // Head-to-head Same tab: the rows come from getHome_list().getLs_list(). Unlike the
            // All tab, only the placeholder is updated, so the section container keeps the
            // visibility set by the last All call.
            case R.id.tv_head_same:
                tvHeadAll.setSelected(false);
                tvHeadSame.setSelected(true);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getHome_list() != null) {
                    MatchesAnalysisBean.LsListBean ls_list = mMatchesAnalysisBean.getHome_list().getLs_list();
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, ls_list.getLs_list(), homeName, guestName);
                    rvHeadList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHeadList.setAdapter(mHomeSameAdapter);
                    MatchesAnalysisAdapter clickAdapter = mHomeSameAdapter;
                    mHomeSameAdapter.setOnItemClickListener((adapter, view, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = clickAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", item.getScheduleID()).putExtra("state", -1));
                    });
                    headEmpty.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(), homeName, guestName);
                    rvHeadList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHeadList.setAdapter(mHomeSameAdapter);
                    headEmpty.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            // Home All tab: the rows come from getLs_list().getHome_top_list(), and initDes writes
            // the summary line from its getAll_lv() counts.
            case R.id.tv_home_all:
                tvHomeAll.setSelected(true);
                tvHomeSame.setSelected(false);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getLs_list() != null) {
                    MatchesAnalysisBean.HomeTopListBean home_top_list = mMatchesAnalysisBean.getLs_list().getHome_top_list();
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, home_top_list.getLs_list(), homeName, guestName);
                    rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHomeList.setAdapter(mHomeSameAdapter);
                    MatchesAnalysisAdapter clickAdapter = mHomeSameAdapter;
                    mHomeSameAdapter.setOnItemClickListener((adapter, view, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = clickAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", item.getScheduleID()).putExtra("state", -1));
                    });
                    // The adapter is passed in because initDes totals goals from the adapter's
                    // rows.
                    initDes(home_top_list.getAll_lv(), mHomeSameAdapter, tvHomeDes, homeName);
                } else {
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(), homeName, guestName);
                    rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHomeList.setAdapter(mHomeSameAdapter);
                    initDes(null, mHomeSameAdapter, tvHomeDes, homeName);
                }
                // An empty list hides the whole home section and shows its placeholder.
                homeEmpty.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                llHome.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                break;
            // Home Same tab: same as the All tab but reads getHome_list().getHome_top_list(), and
            // it sets only the placeholder, not llHome.
            case R.id.tv_home_same:
                tvHomeAll.setSelected(false);
                tvHomeSame.setSelected(true);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getHome_list() != null) {
                    MatchesAnalysisBean.HomeTopListBean home_top_list = mMatchesAnalysisBean.getHome_list().getHome_top_list();
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, home_top_list.getLs_list(), homeName, guestName);
                    rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHomeList.setAdapter(mHomeSameAdapter);
                    MatchesAnalysisAdapter clickAdapter = mHomeSameAdapter;
                    mHomeSameAdapter.setOnItemClickListener((adapter, view, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = clickAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", item.getScheduleID()).putExtra("state", -1));
                    });
                    initDes(home_top_list.getAll_lv(), mHomeSameAdapter, tvHomeDes, homeName);
                    homeEmpty.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(), homeName, guestName);
                    rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHomeList.setAdapter(mHomeSameAdapter);
                    initDes(null, mHomeSameAdapter, tvHomeDes, homeName);
                    homeEmpty.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            // Guest All tab: the rows come from getLs_list().getGuest_top_list(), and the summary
            // uses the guest name to find the team's side in each match.
            case R.id.tv_guest_all:
                tvGuestAll.setSelected(true);
                tvGuestSame.setSelected(false);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getLs_list() != null) {
                    MatchesAnalysisBean.GuestTopListBean guest_top_list = mMatchesAnalysisBean.getLs_list().getGuest_top_list();
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, guest_top_list.getLs_list(), homeName, guestName);
                    rvGuestList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvGuestList.setAdapter(mHomeSameAdapter);
                    MatchesAnalysisAdapter clickAdapter = mHomeSameAdapter;
                    mHomeSameAdapter.setOnItemClickListener((adapter, view, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = clickAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", item.getScheduleID()).putExtra("state", -1));
                    });
                    initDes(guest_top_list.getAll_lv(), mHomeSameAdapter, tvGuestDes, guestName);
                } else {
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(), homeName, guestName);
                    rvGuestList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvGuestList.setAdapter(mHomeSameAdapter);
                    initDes(null, mHomeSameAdapter, tvGuestDes, guestName);
                }
                // An empty list hides the whole guest section and shows its placeholder.
                guestEmpty.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                llGuest.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                break;
            // Guest Same tab: reads getHome_list().getGuest_top_list() and, like the other Same
            // tabs, updates only the placeholder.
            case R.id.tv_guest_same:
                tvGuestAll.setSelected(false);
                tvGuestSame.setSelected(true);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getHome_list() != null) {
                    MatchesAnalysisBean.GuestTopListBean guest_top_list = mMatchesAnalysisBean.getHome_list().getGuest_top_list();
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, guest_top_list.getLs_list(), homeName, guestName);
                    rvGuestList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvGuestList.setAdapter(mHomeSameAdapter);
                    MatchesAnalysisAdapter clickAdapter = mHomeSameAdapter;
                    mHomeSameAdapter.setOnItemClickListener((adapter, view, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = clickAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id", item.getScheduleID()).putExtra("state", -1));
                    });
                    initDes(guest_top_list.getAll_lv(), mHomeSameAdapter, tvGuestDes, guestName);
                    guestEmpty.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    mHomeSameAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(), homeName, guestName);
                    rvGuestList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvGuestList.setAdapter(mHomeSameAdapter);
                    initDes(null, mHomeSameAdapter, tvGuestDes, guestName);
                    guestEmpty.setVisibility(mHomeSameAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            // Opens the league page for the league id taken from the arguments.
            case R.id.tv_score_ranking_more:
                startActivity(new Intent(getActivity(), LeaguerHomeActivity.class).putExtra("sclassId",SclassID));
                break;
        }
    }


    /**
     * Fills the summary text (record, goals scored and conceded, averages and rates)
     * for the team's matches in the adapter, or hides it when there is nothing to show.
     */
    private void initDes(MatchesAnalysisBean.AllLvBean all_lv, MatchesAnalysisAdapter mHomeSameAdapter, TextView tv, String teamName) {
        // team_s totals the team's goals scored and team_j its goals conceded across the listed
        // matches.
        int team_s = 0, team_j = 0;
        // A null summary or an empty list hides the text; this guard also keeps the averages below
        // from dividing by zero.
        if (all_lv == null || mHomeSameAdapter.getData().size() <= 0) {
            tv.setVisibility(View.GONE);
        } else {
            for (MatchesAnalysisBean.LsListBeanX data : mHomeSameAdapter.getData()) {
                // The team's side is found by comparing its name with each match's home and guest
                // names; a match where neither name matches adds no goals but still counts in the
                // match total. Scores go through Integer.parseInt, which throws
                // NumberFormatException on text that is not a whole number.
                if (TextUtils.equals(teamName, data.getHomeTeam(getActivity()))) {
                    team_s += Integer.parseInt(data.getHomeScore());
                    team_j += Integer.parseInt(data.getGuestScore());
                } else if (TextUtils.equals(teamName, data.getGuestTeam(getActivity()))) {
                    team_s += Integer.parseInt(data.getGuestScore());
                    team_j += Integer.parseInt(data.getHomeScore());
                }
            }
            tv.setVisibility(View.VISIBLE);
            // Html.fromHtml renders the markup in the home_guest_des string. The arguments fill it
            // in order: wins, losses, draws, match count, goals for, goals against, their
            // per-match averages, then three rates from all_lv with a percent sign added.
            tv.setText(Html.fromHtml(getString(R.string.home_guest_des,
                    String.valueOf(all_lv.getO_win_count())
                    , String.valueOf(all_lv.getO_lose_count())
                    , String.valueOf(all_lv.getO_draw_count())
                    , "" + mHomeSameAdapter.getData().size()
                    , String.valueOf(team_s)
                    , String.valueOf(team_j)
                    , String.valueOf(Math.round(team_s * 1.0 / mHomeSameAdapter.getData().size() * 100) / 100.0)
                    , String.valueOf(Math.round(team_j * 1.0 / mHomeSameAdapter.getData().size() * 100) / 100.0)
                    , all_lv.getO_home_lv() + "%"
                    , all_lv.getY_home_lv() + "%"
                    , all_lv.getQ_home_lv() + "%")));
        }
    }

    /**
     * 获取截屏
     */
    public Bitmap getShotBitmap() {
        // Returns null when the page-wide empty view is showing, so callers must handle a null
        // bitmap.
        if(allEmpty.getVisibility()==View.VISIBLE){
            return null;
        }
        // Captures the scroll view's content as a bitmap through MyShotShareUtils.
        Bitmap viewBitmap = MyShotShareUtils.getViewBitmap(scrollView);
        return viewBitmap;
    }
}
