/*
 * Shows a match's history in three sections (head-to-head, home team, guest team), each switchable
 * between an "all" tab and a "same" tab. logicBeforInitView reads the fragment arguments,
 * setPresenter creates the presenter, and logicAfterInitView sends the first analysis request. The
 * presenter answers through onMatchesDetailsAnalysis or fail. A successful response is kept in
 * mMatchesAnalysisBean and then drawn by calling onViewClicked for the three "all" tabs; later tab
 * clicks redraw from that stored response without a new request. initDes builds each team's
 * summary line from the rows in a section, and getShotBitmap renders the scroll view for sharing
 * unless every section is empty.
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
import com.oblarel.NewCloudApp.jiuwei292812.adapter.MatchesAnalysisAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisRankBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesAnalysisPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesAnalysisUi;

import java.util.ArrayList;

/**
 * Receives the MatchesAnalysisUi callbacks from MatchesAnalysisPresenter; the view fields below
 * are bound by ButterKnife from matches_analysis_history_matches_fragment.
 */
public class MatchesAnalysisHistoryMatchesFragment extends BaseFragment  implements
        MatchesAnalysisUi {

    /**
     * Created in setPresenter and handed to the base class; the initial load and pull-to-refresh
     * both use this same instance.
     */
    MatchesAnalysisPresenter presenter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_head_all)
    TextView tvHeadAll;
    @BindView(R.id.tv_head_same)
    TextView tvHeadSame;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_home_all)
    TextView tvHomeAll;
    @BindView(R.id.tv_home_same)
    TextView tvHomeSame;
    @BindView(R.id.tv_home_des)
    TextView tvHomeDes;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.tv_guest_all)
    TextView tvGuestAll;
    @BindView(R.id.tv_guest_same)
    TextView tvGuestSame;
    @BindView(R.id.tv_guest_des)
    TextView tvGuestDes;
    @BindView(R.id.rv_head_list)
    RecyclerView rvHeadList;
    @BindView(R.id.rv_home_list)
    RecyclerView rvHomeList;
    @BindView(R.id.rv_guest_list)
    RecyclerView rvGuestList;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_guest)
    LinearLayout llGuest;
    @BindView(R.id.ll_head_to_head)
    LinearLayout llHeadToHead;
    @BindView(R.id.all_empty)
    LinearLayout allEmpty;
    @BindView(R.id.head_empty)
    LinearLayout headEmpty;
    @BindView(R.id.home_empty)
    LinearLayout homeEmpty;
    @BindView(R.id.guest_empty)
    LinearLayout guestEmpty;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * The match id and time are passed unchanged to every getMatchesDetailsAnalysis call, for the
     * first load and for each refresh.
     */
    private String mMatchesId;
    private String mMatchesTime;
    /**
     * The team names are shown in the headers, passed to every adapter, and used by initDes to
     * decide which side of each row is the team being summarised.
     */
    private String homeName;
    private String guestName;

    /**
     * The last successful response. It stays null until the first answer arrives; while it is
     * null, every tab falls back to an empty list.
     */
    private MatchesAnalysisBean mMatchesAnalysisBean;
    /**
     * Read from the arguments but not used anywhere else in this class.
     */
    private String SclassID;

    /**
     * Reads the bundle keys "matchId", "mMatchesTime", "homeName", "guestName" and "SclassID". If
     * there are no arguments, all of these stay null, and the request is then sent with null id
     * and time.
     */
    @Override
    protected void logicBeforInitView() {
        registerEventBus();
        if (getArguments() != null) {
            mMatchesId = getArguments().getString("matchId");
            mMatchesTime = getArguments().getString("mMatchesTime");
            homeName = getArguments().getString("homeName");
            guestName = getArguments().getString("guestName");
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
        return View.inflate(getActivity(), R.layout.matches_analysis_history_matches_fragment, null);
    }

    /**
     * Runs after the views are bound, so the name TextViews and the refresh layout can be used
     * here. Pull-to-refresh repeats the exact request of the first load. Both callbacks call
     * dismissLoad, which closes the loading() started here.
     */
    @Override
    protected void logicAfterInitView() {
        tvHomeName.setText(homeName);
        tvGuestName.setText(guestName);
        refresh.setOnRefreshListener(() -> {
            presenter.getMatchesDetailsAnalysis(mMatchesId,mMatchesTime);
        });
        loading();
        presenter.getMatchesDetailsAnalysis(mMatchesId,mMatchesTime);
    }

    /**
     * The response is stored before the onViewClicked calls, because those calls read
     * mMatchesAnalysisBean. Calling the three "all" handlers resets every section to its "all" tab
     * after each load or refresh, even if the user had picked "same".
     */
    @Override
    public void onMatchesDetailsAnalysis(MatchesAnalysisBean matchesAnalysisBean) {
        dismissLoad();
        if (refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        mMatchesAnalysisBean = matchesAnalysisBean;

        onViewClicked(tvHeadAll);
        onViewClicked(tvHomeAll);
        onViewClicked(tvGuestAll);

        // This must run after the three calls above, because only the "all" cases set llHome,
        // llGuest and llHeadToHead. For example, if all three "all" lists are empty, all three
        // containers are GONE, allEmpty becomes VISIBLE, and getShotBitmap will return null.
        allEmpty.setVisibility(llHome.getVisibility() == View.GONE && llGuest.getVisibility() == View.GONE && llHeadToHead.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

    }

    /**
     * The rank callback is part of MatchesAnalysisUi but is ignored in this fragment.
     */
    @Override
    public void onDetailsAnalysisRank(MatchesAnalysisRankBean analysisRankBean) {

    }

    /**
     * Stops both the loading indicator and the refresh spinner so neither stays on after an error.
     * Code 401 also opens LoginActivity on top of the toast; mMatchesAnalysisBean keeps its
     * previous value.
     */
    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        if (refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        toastShort(msg);
        if (code == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Serves both real clicks and the programmatic calls from onMatchesDetailsAnalysis. Each tab
     * switch builds a new adapter, and in most branches a new layout manager, instead of replacing
     * data in an existing adapter. The "all" tabs read from getLs_list() and the "same" tabs read
     * from getHome_list().
     */
    @OnClick({R.id.tv_head_all, R.id.tv_head_same, R.id.tv_home_all, R.id.tv_home_same, R.id.tv_guest_all, R.id.tv_guest_same})
    public void onViewClicked(View view) {
        MatchesAnalysisAdapter  mHeadAllAdapter,mHomeAllAdapter,mGuestAllAdapter;
        switch (view.getId()) {
            // In the "all" branch the layout manager and adapter are set after the if/else, so
            // both the data path and the empty path share them.
            case R.id.tv_head_all:
                tvHeadAll.setSelected(true);
                tvHeadSame.setSelected(false);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getLs_list() != null){
                    MatchesAnalysisBean.LsListBean lsListBean = mMatchesAnalysisBean.getLs_list().getLs_list();
                    mHeadAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, lsListBean.getLs_list(),homeName,guestName);
                    // Tapping a row opens MatchesDetailsActivity for that row's schedule id, with
                    // state -1. The same listener is repeated for every list below.
                    mHeadAllAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = mHeadAllAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id",item.getScheduleID()).putExtra("state",-1));
                    });
                }else {
                    mHeadAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(),homeName,guestName);
                }
                rvHeadList.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvHeadList.setAdapter(mHeadAllAdapter);
                // The "all" cases also set the visibility of the section container. The "same"
                // cases only set the empty view, so the container keeps whatever visibility the
                // last "all" render gave it.
                headEmpty.setVisibility(mHeadAllAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                llHeadToHead.setVisibility(mHeadAllAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                break;
            // The "same" head-to-head tab reads getHome_list().getLs_list(). It does not call
            // initDes, because this section has no summary line.
            case R.id.tv_head_same:
                tvHeadAll.setSelected(false);
                tvHeadSame.setSelected(true);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getHome_list() != null){
                    MatchesAnalysisBean.LsListBean lsListBean = mMatchesAnalysisBean.getHome_list().getLs_list();
                    mHeadAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, lsListBean.getLs_list(),homeName,guestName);
                    rvHeadList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHeadList.setAdapter(mHeadAllAdapter);
                    mHeadAllAdapter.setOnItemClickListener((adapter, view2, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = mHeadAllAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id",item.getScheduleID()).putExtra("state",-1));
                    });
                    headEmpty.setVisibility(mHeadAllAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }else {
                    mHeadAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(),homeName,guestName);
                    rvHeadList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHeadList.setAdapter(mHeadAllAdapter);
                    headEmpty.setVisibility(mHeadAllAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            // Besides the list, the home section shows a summary line that initDes computes from
            // this tab's rows and the all_lv statistics, counted from homeName's side.
            case R.id.tv_home_all:
                tvHomeAll.setSelected(true);
                tvHomeSame.setSelected(false);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getLs_list() != null){
                    MatchesAnalysisBean.HomeTopListBean homeTopListBean = mMatchesAnalysisBean.getLs_list().getHome_top_list();
                    mHomeAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, homeTopListBean.getLs_list(),homeName,guestName);
                    rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHomeList.setAdapter(mHomeAllAdapter);
                    mHomeAllAdapter.setOnItemClickListener((adapter, view5, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = mHomeAllAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id",item.getScheduleID()).putExtra("state",-1));
                    });
                    initDes(homeTopListBean.getAll_lv(),mHomeAllAdapter,tvHomeDes,homeName);
                }else {
                    mHomeAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(),homeName,guestName);
                    rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHomeList.setAdapter(mHomeAllAdapter);
                    // A null statistics object makes initDes hide the summary line, so switching
                    // to an empty tab does not leave old figures on screen.
                    initDes(null,mHomeAllAdapter,tvHomeDes,homeName);
                }
                homeEmpty.setVisibility(mHomeAllAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                llHome.setVisibility(mHomeAllAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_home_same:
                tvHomeAll.setSelected(false);
                tvHomeSame.setSelected(true);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getHome_list() != null){
                    MatchesAnalysisBean.HomeTopListBean homeTopListBean = mMatchesAnalysisBean.getHome_list().getHome_top_list();
                    mHomeAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, homeTopListBean.getLs_list(),homeName,guestName);
                    rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHomeList.setAdapter(mHomeAllAdapter);
                    mHomeAllAdapter.setOnItemClickListener((adapter, view4, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = mHomeAllAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id",item.getScheduleID()).putExtra("state",-1));
                    });
                    initDes(homeTopListBean.getAll_lv(),mHomeAllAdapter,tvHomeDes,homeName);
                    homeEmpty.setVisibility(mHomeAllAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }else {
                    mHomeAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(),homeName,guestName);
                    rvHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHomeList.setAdapter(mHomeAllAdapter);
                    initDes(null,mHomeAllAdapter,tvHomeDes,homeName);
                    homeEmpty.setVisibility(mHomeAllAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }
                break;
            // The guest section works the same way, but it passes guestName to initDes so the
            // summed goals are counted from the guest team's side.
            case R.id.tv_guest_all:
                tvGuestAll.setSelected(true);
                tvGuestSame.setSelected(false);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getLs_list() != null){
                    MatchesAnalysisBean.GuestTopListBean guestTopListBean = mMatchesAnalysisBean.getLs_list().getGuest_top_list();
                    mGuestAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, guestTopListBean.getLs_list(),homeName,guestName);
                    rvGuestList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvGuestList.setAdapter(mGuestAllAdapter);
                    mGuestAllAdapter.setOnItemClickListener((adapter, view3, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = mGuestAllAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id",item.getScheduleID()).putExtra("state",-1));
                    });
                    initDes(guestTopListBean.getAll_lv(),mGuestAllAdapter,tvGuestDes,guestName);
                }else {
                    mGuestAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(),homeName,guestName);
                    rvGuestList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvGuestList.setAdapter(mGuestAllAdapter);
                    initDes(null,mGuestAllAdapter,tvGuestDes,guestName);
                }
                guestEmpty.setVisibility(mGuestAllAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                llGuest.setVisibility(mGuestAllAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
                break;
            // The "same" guest tab reads the guest list from getHome_list(), just as the "same"
            // home tab does.
            case R.id.tv_guest_same:
                tvGuestAll.setSelected(false);
                tvGuestSame.setSelected(true);
                if (mMatchesAnalysisBean != null && mMatchesAnalysisBean.getHome_list() != null){
                    MatchesAnalysisBean.GuestTopListBean guestTopListBean = mMatchesAnalysisBean.getHome_list().getGuest_top_list();
                    mGuestAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, guestTopListBean.getLs_list(),homeName,guestName);
                    rvGuestList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvGuestList.setAdapter(mGuestAllAdapter);
                    mGuestAllAdapter.setOnItemClickListener((adapter, view3, position) -> {
                        MatchesAnalysisBean.LsListBeanX item = mGuestAllAdapter.getItem(position);
                        startActivity(new Intent(getActivity(), MatchesDetailsActivity.class).putExtra("sch_id",item.getScheduleID()).putExtra("state",-1));
                    });
                    initDes(guestTopListBean.getAll_lv(),mGuestAllAdapter,tvGuestDes,guestName);
                    guestEmpty.setVisibility(mGuestAllAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }else {
                    mGuestAllAdapter = new MatchesAnalysisAdapter(R.layout.matches_analysis_item, new ArrayList<>(),homeName,guestName);
                    rvGuestList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvGuestList.setAdapter(mGuestAllAdapter);
                    initDes(null,mGuestAllAdapter,tvGuestDes,guestName);
                    guestEmpty.setVisibility(mGuestAllAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    /**
     * Hides the text when there are no statistics or no rows. For each row, if teamName equals the
     * row's home team, the home score counts as goals for and the guest score as goals against; if
     * it equals the guest team, the two are swapped. Rows matching neither team add nothing to the
     * sums but still count in the divisor used for averages. Integer.parseInt throws
     * NumberFormatException if a score is not numeric.
     */
    private void initDes(MatchesAnalysisBean.AllLvBean allLvBean, MatchesAnalysisAdapter mHomeAllAdapter, TextView tvHomeDes, String teamName) {
        if (allLvBean != null && mHomeAllAdapter.getData().size() > 0){
            int weShengFen = 0,duiShengFen = 0;
            for (MatchesAnalysisBean.LsListBeanX item : mHomeAllAdapter.getData()){
                if (TextUtils.equals(teamName,item.getHomeTeam(getActivity()))){
                    weShengFen += Integer.parseInt(item.getHomeScore());
                    duiShengFen += Integer.parseInt(item.getGuestScore());
                }else if (TextUtils.equals(teamName,item.getGuestTeam(getActivity()))){
                    weShengFen += Integer.parseInt(item.getGuestScore());
                    duiShengFen += Integer.parseInt(item.getHomeScore());
                }
            }
            tvHomeDes.setVisibility(View.VISIBLE);
            // The format arguments, in order, are: win, lose and draw counts; row count; goals
            // for; goals against; the two averages; and three percentage values with "%" appended.
            // Averages are rounded to two decimals by Math.round(x*100)/100.00. For example, 4
            // goals over 3 rows gives 133.33, which rounds to 133 and then divides to 1.33; an
            // even 3 over 3 prints as "1.0". Html.fromHtml renders any markup in the
            // home_guest_des resource.
            tvHomeDes.setText(Html.fromHtml(getString(R.string.home_guest_des, String.valueOf(allLvBean.getO_win_count()),String.valueOf(allLvBean.getO_lose_count()),String.valueOf(allLvBean.getO_draw_count()),mHomeAllAdapter.getData().size() + "",String.valueOf(weShengFen),String.valueOf(duiShengFen),String.valueOf(Math.round((double) weShengFen * 1.0 / (double) mHomeAllAdapter.getData().size() * 100) / 100.00),String.valueOf(Math.round((double) duiShengFen * 1.0 / (double) mHomeAllAdapter.getData().size() * 100) / 100.00),allLvBean.getO_home_lv() + "%",allLvBean.getY_home_lv() + "%", allLvBean.getQ_home_lv() + "%")));
        }else {
            tvHomeDes.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the all-empty placeholder is showing, so callers must handle a null
     * bitmap. Otherwise it captures the whole NestedScrollView through MyShotShareUtils, including
     * the parts scrolled off screen if that helper draws the full child.
     */
    public Bitmap getShotBitmap() {
        if (allEmpty.getVisibility() == View.VISIBLE){
            return null;
        }
        return MyShotShareUtils.getViewBitmap(scrollView);
    }

}
