/*
 * Shows a league's top scorers for one season and opens the player detail screen when a row is
 * tapped. It reads sclassId and season from the fragment arguments and asks the presenter for the
 * list on start, on pull-to-refresh and whenever a season event brings a different season. The
 * presenter answers with onTopScrores or fail.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.league_data;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.adapter.LeagueTopScorersAdapter;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LeaguerTopScorersBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.LeagueTablesUpdataBean;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.LeaguerTopScorersPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data.PlayerDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.LeagueTopScorersUi;

import org.greenrobot.eventbus.Subscribe;

/**
 * 射手榜
 */

public class LeagueTopScorersFragment extends BaseFragment implements LeagueTopScorersUi {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private String sclassId;
    /**
     * The "0" default is replaced in logicAfterInitView by the "season" argument, which is null if
     * that argument is missing.
     */
    private String season="0";
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private LeaguerTopScorersPresenter presenter;

    @Override
    protected void logicBeforInitView() {
        // Registered before the view is built, so onMessageEvent receives season changes.
        registerEventBus();
    }

    @Override
    protected BasePresenterCml setPresenter() {
        return presenter = new LeaguerTopScorersPresenter(this);
    }

    @Override
    protected View setView() {
        return View.inflate(getActivity(), R.layout.league_top_scorers_fragment, null);
    }

    @Override
    protected void logicAfterInitView() {
        sclassId = getArguments().getString("sclassId");
        season = getArguments().getString("season");
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reads the season field when the refresh fires, so after a season event it
                // reloads the new season.
                presenter.getTopScrorers(sclassId, season);
            }
        });

        //初始化数据
        loading();
        presenter.getTopScrorers(sclassId, season);
    }


    @Subscribe
    public void onMessageEvent(LeagueTablesUpdataBean entity) {

        // Example: season "2023" and an event carrying "2023" returns early; "2024" replaces the
        // field and triggers a new request.
        if (TextUtils.equals(season, entity.getSeason())) {
            return;
        }
        //数据有变化刷新
        season = entity.getSeason();
        loading();
        presenter.getTopScrorers(sclassId, season);
    }


    @Override
    public void onTopScrores(LeaguerTopScorersBean topScorersBean) {

        dismissLoad();
        // A null refreshLayout means the views were released before the response arrived, so it is
        // ignored.
        if (refreshLayout == null) {
            return;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // Each response builds a fresh layout manager and adapter rather than updating the old
        // list.
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        LeagueTopScorersAdapter mAdapter = new LeagueTopScorersAdapter(R.layout.item_league_top_scorers, topScorersBean.getList());
        rvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LeaguerTopScorersBean.ListBean item = mAdapter.getItem(position);
                // The detail screen receives the tapped row's playerId and localized playerName as
                // extras.
                startActivity(new Intent(getActivity(), PlayerDetailsActivity.class).putExtra("playerId", item.getPlayerId()).putExtra("playerName",item.getPlayerName(getActivity())));
            }
        });

        // The empty-state view shows only when the returned list has no rows.
        llEmpty.setVisibility(mAdapter.getData().size()==0?View.VISIBLE:View.GONE);
    }

    @Override
    public void fail(int code, String msg) {
        dismissLoad();
        toastShort(msg);
        // The refresh animation is stopped on failure too, guarded in case the views are already
        // gone.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

}
