/*
 * Shows the league score ranking of the two teams in a match and lets the user open the league
 * page. Match id, team names and icons, league picture and league id arrive as fragment arguments.
 * After the view is set up the presenter is asked for ranking data, and the answer comes back
 * through onDetailsAnalysisRank or fail. The same request is repeated on pull-to-refresh, and
 * getShotBitmap exposes the rendered content as a bitmap.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.analysis;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.MatchesAnalysisRankBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.MatchesAnalysisPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.login_register.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data.LeaguerHomeActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.MatchesAnalysisUi;

import java.util.ArrayList;
import java.util.List;

public class MatchesAnalysisScoreRankingFragment extends BaseFragment implements MatchesAnalysisUi {

    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;
    @BindView(R.id.ll_guest)
    LinearLayout llGuest;
    @BindView(R.id.rv_score_ranking)
    RecyclerView rvScoreRanking;
    @BindView(R.id.ll_score_ranking)
    LinearLayout llScoreRanking;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ll_head_to_head)
    LinearLayout llHeadToHead;
    /**
     * Created in setPresenter and used for every ranking request, so it must exist before
     * logicAfterInitView runs.
     */
    MatchesAnalysisPresenter presenter;
    @BindView(R.id.all_empty)
    LinearLayout allEmpty;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Filled from the fragment arguments; all stay null when no arguments are supplied.
     */
    private String mMatchesId;
    private String mMatchesTime;
    private String homeName;
    private String guestName;
    private String homeIcon;
    private String guestIcon;
    private String sclassPic;
    private String SclassID;

    @Override
    protected void logicBeforInitView() {
        registerEventBus();
        // Keys must match what the caller puts into the arguments bundle. A missing key leaves its
        // field null, which shows as empty text in the name views.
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
        return View.inflate(getActivity(), R.layout.matches_analysis_score_ranking_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        tvHomeName.setText(homeName);
        tvGuestName.setText(guestName);

        // Pull-to-refresh repeats the same request; its spinner is stopped in both
        // onDetailsAnalysisRank and fail.
        refresh.setOnRefreshListener(() -> {
            presenter.getDetailsAnalysisRank(mMatchesId);
        });

        // The first load uses the loading indicator instead of the refresh spinner; both callbacks
        // dismiss it.
        loading();
        presenter.getDetailsAnalysisRank(mMatchesId);
    }

    @Override
    public void onDetailsAnalysisRank(MatchesAnalysisRankBean analysisRankBean) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        //赛果排名
        List<MatchesAnalysisRankBean.AnalysisRankBean> dataBeans = new ArrayList<>();
        // A side is listed only when its getAll() is non-null, and its team name, team icon and
        // league icon are overwritten with the values from the arguments. For example, if only the
        // home rank has data, the list holds one entry and the ranking section still shows; if
        // neither has data, the section is hidden.
        MatchesAnalysisRankBean.AnalysisRankBean beanHomeRank = analysisRankBean.getHomeRank();
        if (beanHomeRank.getAll() != null) {
            beanHomeRank.setTeamIcon(homeIcon);
            beanHomeRank.setTeamName(homeName);
            beanHomeRank.setLeagueIcon(sclassPic);
            dataBeans.add(beanHomeRank);
        }

        MatchesAnalysisRankBean.AnalysisRankBean beanAwayRank = analysisRankBean.getAwayRank();
        if (beanAwayRank.getAll() != null) {
            beanAwayRank.setTeamIcon(guestIcon);
            beanAwayRank.setTeamName(guestName);
            beanAwayRank.setLeagueIcon(sclassPic);
            dataBeans.add(beanAwayRank);
        }
        if (dataBeans.size() > 0) {
            llScoreRanking.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are set on every response, so a refresh replaces
            // the previous list rather than appending to it.
            rvScoreRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
            AnalysisRankAdapter scoreRankAdapter = new AnalysisRankAdapter(R.layout.item_score_ranking, dataBeans);
            rvScoreRanking.setAdapter(scoreRankAdapter);
        } else {
            llScoreRanking.setVisibility(View.GONE);
        }

        //如果都没数据，则显示空布局
        if (llHome.getVisibility() == View.GONE && llGuest.getVisibility() == View.GONE && llHeadToHead.getVisibility() == View.GONE && llScoreRanking.getVisibility() == View.GONE) {
            allEmpty.setVisibility(View.VISIBLE);
        } else {
            allEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void fail(int status, String message) {
        dismissLoad();
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        toastShort(message);
        // A 401 status opens the login screen after the message is shown; any other status only
        // shows the message.
        if (status == 401) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onMatchesDetailsAnalysis(MatchesAnalysisBean analysisBean) {

    }

    @OnClick({R.id.tv_score_ranking_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_score_ranking_more:
                // The league id is passed under the key sclassId, not the SclassID key it was read
                // with.
                startActivity(new Intent(getActivity(), LeaguerHomeActivity.class).putExtra("sclassId", SclassID));
                break;
        }
    }

    public Bitmap getShotBitmap() {
        // Returns null when the empty placeholder is visible, so callers must handle a null
        // bitmap; otherwise the whole scroll view content is captured.
        return allEmpty.getVisibility() == View.VISIBLE ? null : MyShotShareUtils.getViewBitmap(scrollView);
    }
}
